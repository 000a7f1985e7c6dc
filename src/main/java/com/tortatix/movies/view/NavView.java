/*
 * A row view inflated from a layout, with a title, a value text that can show a hint, an optional
 * leading icon and a trailing image. init inflates the layout, binds the four child views,
 * overrides resource-based defaults with any styled attributes, and then applies all values to the
 * views in one pass. The setters later update both the cached strings and the views, so getValue
 * reports what was last set through them.
 */
package com.tortatix.movies.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;

public class NavView extends LinearLayout {

  @InjectView(R.id.tv_title) TextView tvTitle;
  @InjectView(R.id.tv_value) TextView tvValue;
  @InjectView(R.id.iv_icon) ImageView ivIcon;
  @InjectView(R.id.iv_nav) ImageView ivNav;


  /**
   * Field initializers run after super() and before init, so these resource values act as defaults
   * that the attributes may replace.
   */
  private int titleColor = getResources().getColor(R.color.color_222833);
  private float titleSize = getResources().getDimension(R.dimen.d15);

  private int hintColor = getResources().getColor(R.color.color_7d838e);

  private int valueColor = getResources().getColor(R.color.color_222833);
  private float valueSize = getResources().getDimension(R.dimen.d14);

  private float iconMargin = getResources().getDimension(R.dimen.d14);

  private String title;
  private String hint;
  private String value;

  private Drawable navDrawable;
  private Drawable iconDrawable;

  public NavView(Context context) {
    super(context);
    init(null, 0);
  }

  public NavView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public NavView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  private void init(AttributeSet attrs, int defStyle) {
    inflate(getContext(), R.layout.view_nav_item, this);
    // Binding must follow inflation, because the annotated views exist only once the layout has
    // been added to this view.
    ButterKnife.inject(this, this);

    // Load attributes
    final TypedArray a = getContext().obtainStyledAttributes(
            attrs, R.styleable.NavView, defStyle, 0);

    title = a.getString(0);
    // Each getter falls back to the current field value, so attributes that are absent keep the
    // resource default.
    titleColor = a.getColor(2, titleColor);
    titleSize = a.getDimension(1, titleSize);

    hint = a.getString(6);
    hintColor = a.getColor(7, hintColor);

    value = a.getString(3);
    valueColor = a.getColor(5, valueColor);
    valueSize = a.getDimension(4, valueSize);

    iconMargin = a.getDimension(9, iconMargin);

    // Drawables are read only when present; otherwise the fields stay null and
    // invalidateTextPaintAndMeasurements leaves the image views alone or hides the icon.
    if(a.hasValue(8)) {
      navDrawable = a.getDrawable(8);
    }

    if(a.hasValue(10)) {
      iconDrawable = a.getDrawable(10);
    }

    a.recycle();

    invalidateTextPaintAndMeasurements();
  }

  private void invalidateTextPaintAndMeasurements() {
    // title
    tvTitle.setText(title);
    tvTitle.setTextColor(titleColor);
    // Sizes are applied in pixels because getDimension already converted them from their declared
    // unit.
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    // value or hint
    tvValue.setHint(hint);
    tvValue.setHintTextColor(hintColor);
    tvValue.setText(value);
    tvValue.setTextColor(valueColor);
    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
    // image
    if(navDrawable != null) {
      ivNav.setImageDrawable(navDrawable);
    }
    if(iconDrawable == null) {
      // With no icon drawable the icon is removed from layout entirely, so it takes no space.
      ivIcon.setVisibility(View.GONE);
    } else {
      ivIcon.setVisibility(View.VISIBLE);
      ivIcon.setImageDrawable(iconDrawable);
      // The cast relies on the icon's parent using LinearLayout parameters; the margin takes
      // effect in the layout pass that follows.
      LayoutParams params = ((LayoutParams) ivIcon.getLayoutParams());
      params.rightMargin = (int) iconMargin;
    }
  }

  public String getValue() {
    return value;
  }

  public void setTitle(String text) {
    title = text;
    tvTitle.setText(text);
  }

  public void setText(String text) {
    value = text;
    tvValue.setText(text);
  }

  public void setText(@StringRes int res) {
    // Stores the resolved string so getValue returns text rather than the resource id.
    value = getContext().getString(res);
    tvValue.setText(res);
  }
}
