/*
 * Binds a coupon detail screen to a CouponDetailViewModel2 and a Skin. It fills a header, a coupon
 * summary item and several title/content rows from the view model's coupon value object, and sends
 * three click listeners back to the view model. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the view model and writes only the views whose bits were set. Each included child
 * binding is invalidated, checked, given the lifecycle owner and executed along with this one, so
 * the whole tree binds as one unit.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.CouponDetailViewModel2;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Inherits header, mineCouponItem, backImage, shareImage and the mViewModel, mSkin and mTitle
 * fields from CouponBaseBinding. It implements OnClickListener.Listener so the three click
 * callbacks created in the constructor land in _internalCallbackOnClick.
 */
public class CouponDetailBinding extends CouponBaseBinding implements OnClickListener.Listener {
    /**
     * Describes 24 binding slots. Each setIncludes entry in the static block maps a parent view
     * slot to the included layouts it holds and to the slots their bindings occupy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 0x1 view model, 0x2 mineCouponItem, 0x4 header, 0x8 ruleTitle,
     * 0x10 couponVo, 0x20 headerViewModel, 0x80 skin, 0x100 full invalidation. It starts at -1
     * (all bits set), and every write to it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ScrollView mboundView1;
    @NonNull
    private final ExpandableTextView descriptionText;
    @NonNull
    private final LinearLayout filmVersionsLayout;
    @Nullable
    private final CouponItemBinding dimensionItem;
    @NonNull
    private final LinearLayout hallTagsLayout;
    @Nullable
    private final CouponItemBinding hallItem;
    @NonNull
    private final LinearLayout showtimeLayout;
    @Nullable
    private final CouponItemBinding showtimeItem;
    @NonNull
    private final LinearLayout policyLayout;
    @NonNull
    private final TextView policyDescText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout onlineOnlyLayout;
    @NonNull
    private final TextView couponCodeText;
    @NonNull
    private final LinearLayout mineCouponLayout;
    @Nullable
    private final CouponItemBinding typeItem;
    @Nullable
    private final CouponItemBinding useTypeItem;
    @NonNull
    private final LinearLayout cinemasLayout;
    @Nullable
    private final CheckableItemBinding cinemaItem;
    @NonNull
    private final LinearLayout filmNamesLayout;
    /**
     * Created with source ids 1, 2 and 3 in the constructor. _internalCallbackOnClick switches on
     * these ids, so the numbers must stay in step with its cases.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // Slot 7, mineCouponLayout, holds two listitem_title_content includes at slots 18 and 19.
        // The constructor casts these to typeItem and useTypeItem.
        sIncludes.setIncludes(7, new String[]{ "listitem_title_content", "listitem_title_content" }, new int[]{ 18, 19 }, new int[]{ R.layout.listitem_title_content, R.layout.listitem_title_content });
        // Slot 2, contentLayout, includes the mine-coupon item at slot 17, which goes to the
        // superclass as mineCouponItem.
        sIncludes.setIncludes(2, new String[]{ "listitem_mine_coupon" }, new int[]{ 17 }, new int[]{ R.layout.listitem_mine_coupon });
        // Slot 8, cinemasLayout, includes member_card_intro_title_item at slot 20. This becomes
        // the CheckableItemBinding cinemaItem, not a CouponItemBinding.
        sIncludes.setIncludes(8, new String[]{ "member_card_intro_title_item" }, new int[]{ 20 }, new int[]{ R.layout.member_card_intro_title_item });
        // Slots 11, 12 and 13 each include one listitem_title_content, at 21, 22 and 23. These
        // become dimensionItem, hallItem and showtimeItem in that order.
        sIncludes.setIncludes(11, new String[]{ "listitem_title_content" }, new int[]{ 21 }, new int[]{ R.layout.listitem_title_content });
        // Slot 0, the root RelativeLayout, includes the common header at slot 16, which is passed
        // to the superclass as header.
        sIncludes.setIncludes(0, new String[]{ "include_header_common_mvvm2" }, new int[]{ 16 }, new int[]{ R.layout.include_header_common_mvvm2 });
        sIncludes.setIncludes(13, new String[]{ "listitem_title_content" }, new int[]{ 23 }, new int[]{ R.layout.listitem_title_content });
        sIncludes.setIncludes(12, new String[]{ "listitem_title_content" }, new int[]{ 22 }, new int[]{ R.layout.listitem_title_content });
        // No views are bound by id alone; every slot comes from a layout tag or an include.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills a 24-entry array indexed by the slot numbers used in
     * sIncludes. The private constructor then unpacks that array.
     */
    public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots this binding can register listeners in, matching
        // localFieldIds 0 to 5 in onFieldChange. Slots 16, 17, 5 and 6 go to the superclass as
        // header, mineCouponItem, backImage and shareImage.
        super(bindingComponent, root, 6
            , (HeaderCommonBinding) bindings[16]
            , (MineCouponItemBinding) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Clears the tag mapBindings used to find each bound view once the view has been taken
        // from the array.
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionText = (ExpandableTextView) bindings[10];
        this.descriptionText.setTag(null);
        this.filmVersionsLayout = (LinearLayout) bindings[11];
        this.filmVersionsLayout.setTag(null);
        this.dimensionItem = (CouponItemBinding) bindings[21];
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.dimensionItem);
        this.hallTagsLayout = (LinearLayout) bindings[12];
        this.hallTagsLayout.setTag(null);
        this.hallItem = (CouponItemBinding) bindings[22];
        setContainedBinding(this.hallItem);
        this.showtimeLayout = (LinearLayout) bindings[13];
        this.showtimeLayout.setTag(null);
        this.showtimeItem = (CouponItemBinding) bindings[23];
        setContainedBinding(this.showtimeItem);
        this.policyLayout = (LinearLayout) bindings[14];
        this.policyLayout.setTag(null);
        this.policyDescText = (TextView) bindings[15];
        this.policyDescText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.onlineOnlyLayout = (LinearLayout) bindings[3];
        this.onlineOnlyLayout.setTag(null);
        this.couponCodeText = (TextView) bindings[4];
        this.couponCodeText.setTag(null);
        this.mineCouponLayout = (LinearLayout) bindings[7];
        this.mineCouponLayout.setTag(null);
        this.typeItem = (CouponItemBinding) bindings[18];
        setContainedBinding(this.typeItem);
        this.useTypeItem = (CouponItemBinding) bindings[19];
        setContainedBinding(this.useTypeItem);
        this.cinemasLayout = (LinearLayout) bindings[8];
        this.cinemasLayout.setTag(null);
        // cinemaItem is the only checkable row; executeBindings marks it checked and gives it the
        // click callback with id 3.
        this.cinemaItem = (CheckableItemBinding) bindings[20];
        setContainedBinding(this.cinemaItem);
        this.filmNamesLayout = (LinearLayout) bindings[9];
        this.filmNamesLayout.setTag(null);
        // Tags root with this binding so later lookups on the view return it.
        setRootTag(root);
        // listeners
        this.mCallback10 = new OnClickListener(this, 1);
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 3);
        // Sets the full-invalidation bit so the first executeBindings writes every view, listener
        // and title.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it, replacing any finer bits, because 0x100 is part of every
     * mask tested in executeBindings. Each included binding is invalidated next, then one rebind
     * is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        header.invalidateAll();
        mineCouponItem.invalidateAll();
        typeItem.invalidateAll();
        useTypeItem.invalidateAll();
        cinemaItem.invalidateAll();
        dimensionItem.invalidateAll();
        hallItem.invalidateAll();
        showtimeItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as there is pending work anywhere. It checks this binding's own flags
     * under the lock first, then each included binding in a fixed order, stopping at the first
     * that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mineCouponItem.hasPendingBindings()) {
            return true;
        }
        if (typeItem.hasPendingBindings()) {
            return true;
        }
        if (useTypeItem.hasPendingBindings()) {
            return true;
        }
        if (cinemaItem.hasPendingBindings()) {
            return true;
        }
        if (dimensionItem.hasPendingBindings()) {
            return true;
        }
        if (hallItem.hasPendingBindings()) {
            return true;
        }
        if (showtimeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 131 for the view model, 224 for the title, 210 for the skin. Any
     * other id returns false so the caller knows the variable was not accepted. A value of the
     * wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (131 == variableId) {
            setViewModel((CouponDetailViewModel2) variable);
        } else if (224 == variableId) {
            setTitle((String) variable);
        } else {
            if (210 != variableId) {
                return false;
            }
            setSkin((Skin) variable);
        }
        return true;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener from the old view model to the new one,
     * so its later changes reach onChangeViewModel. Bit 0x1 then makes executeBindings re-read
     * ruleTitle, couponVo, headerViewModel and the loading value.
     */
    @Override
    public void setViewModel(@Nullable CouponDetailViewModel2 viewModel) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    /**
     * Bit 0x80 is covered only by the 0x180 mask in executeBindings, so a skin change reaches the
     * header and nothing else.
     */
    @Override
    public void setSkin(@Nullable Skin skin) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to all eight included bindings so they share this binding's lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mineCouponItem.setLifecycleOwner(lifecycleOwner);
        typeItem.setLifecycleOwner(lifecycleOwner);
        useTypeItem.setLifecycleOwner(lifecycleOwner);
        cinemaItem.setLifecycleOwner(lifecycleOwner);
        dimensionItem.setLifecycleOwner(lifecycleOwner);
        hallItem.setLifecycleOwner(lifecycleOwner);
        showtimeItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 the view model, 3 ruleTitle, 4
     * couponVo, 5 headerViewModel, with 1 and 2 routing the two included bindings. Each handler
     * returns true only when it recorded a change, which tells the caller to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CouponDetailViewModel2) object, fieldId);
            case 1:
                return onChangeMineCouponItem((MineCouponItemBinding) object, fieldId);
            case 2:
                return onChangeHeader((HeaderCommonBinding) object, fieldId);
            case 3:
                return onChangeViewModelRuleTitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelCouponVo((OnlineCouponVo) object, fieldId);
            case 5:
                return onChangeViewModelHeaderViewModel((CinemaInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CouponDetailViewModel2 viewModel, int fieldId) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        // Only fieldId 0, the data binding id meaning all properties, counts as a change here and
        // in the handlers below. A notification naming a single property returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMineCouponItem(MineCouponItemBinding mineCouponItem, int fieldId) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeader(HeaderCommonBinding header, int fieldId) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reaches executeBindings through the 0x109 mask, which re-reads the rule title into
     * cinemaItem.
     */
    private boolean onChangeViewModelRuleTitle(ObservableField<String> ruleTitle, int fieldId) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 selects the 0x111 block, refreshing every coupon-derived text and visibility.
     */
    private boolean onChangeViewModelCouponVo(OnlineCouponVo couponVo, int fieldId) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 selects the 0x121 block, which passes the header view model on to header.
     */
    private boolean onChangeViewModelHeaderViewModel(CinemaInfoViewModel headerViewModel, int fieldId) {
        dex2jar3.setFlag(dex2jar3.getFlag() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen together under the lock. A change arriving while views are
        // being written sets fresh bits in mDirtyFlags and gets its own later pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both fields are read once, so a setter running during this pass cannot swap the objects
        // halfway through the bind.
        CouponDetailViewModel2 viewModel = this.mViewModel;
        Skin skin = this.mSkin;
        Boolean noLoadingValue = null;
        int visible = 0;
        OnlineCouponVo couponVo;
        String suitFilmVersions;
        CinemaInfoViewModel headerViewModel;
        String ruleTitle;
        int onlineOnlyVisibility;
        int scrollVisibility;
        int hallTagsVisibility;
        int filmVersionsVisibility;
        String couponCode;
        String couponTypeName;
        String suitHallTags;
        String policyDesc;
        String suitTime;
        int filmNamesVisibility;
        Spanny suitFilmNamesSpanny;
        String useTypeDesc;
        int cinemasVisibility;
        int policyDescVisibility;
        // 0x139 is the union of the view-model-derived masks below (0x1, 0x8, 0x10, 0x20 and
        // 0x100). If none is set, every derived value keeps a default from the final else, and
        // none of them is written to a view.
        if ((0x139L & dirtyFlags) != 0L) {
            // Example: after setViewModel only bit 0x1 is set; 0x1 & 0x109 is nonzero, so the rule
            // title is read from the new view model even though the field itself sent no change.
            if ((dirtyFlags & 0x109L) != 0L) {
                ObservableField<String> viewModelRuleTitle;
                if (viewModel != null) {
                    viewModelRuleTitle = viewModel.ruleTitle;
                } else {
                    viewModelRuleTitle = null;
                }
                // Re-registering slot 3 on each pass keeps the listener on the current view
                // model's ruleTitle field, or drops it when there is no view model.
                updateRegistration(3, viewModelRuleTitle);
                if (viewModelRuleTitle != null) {
                    ruleTitle = viewModelRuleTitle.get();
                } else {
                    ruleTitle = null;
                }
            } else {
                ruleTitle = null;
            }
            long couponVoDirty = dirtyFlags & 0x111L;
            if (couponVoDirty != 0L) {
                if (viewModel != null) {
                    couponVo = viewModel.couponVo;
                } else {
                    couponVo = null;
                }
                // Slot 4 listens on the current coupon value object, so its change notifications
                // set bit 0x10.
                updateRegistration(4, couponVo);
                boolean onlyOnlineUse;
                boolean hasSuitHallTags;
                boolean hasSuitFilmVersions;
                boolean hasSuitFilmNames;
                boolean hasPolicyDesc;
                boolean hasSuitCinemas;
                // All texts, the film-names spanny and the six boolean flags are read in one step.
                // With no coupon, every text is null and every flag false.
                if (couponVo != null) {
                    suitFilmVersions = couponVo.getSuitFilmVersions();
                    onlyOnlineUse = couponVo.isOnlyOnlineUse();
                    couponCode = couponVo.getCouponCode();
                    couponTypeName = couponVo.getCouponTypeName();
                    suitHallTags = couponVo.getSuitHallTags();
                    policyDesc = couponVo.getPolicyDesc();
                    suitTime = couponVo.getSuitTime();
                    hasSuitHallTags = couponVo.getHasSuitHallTags();
                    hasSuitFilmVersions = couponVo.getHasSuitFilmVersions();
                    suitFilmNamesSpanny = couponVo.getSuitFilmNamesSpanny();
                    useTypeDesc = couponVo.getUseTypeDesc();
                    hasSuitFilmNames = couponVo.getHasSuitFilmNames();
                    hasPolicyDesc = couponVo.getHasPolicyDesc();
                    hasSuitCinemas = couponVo.getHasSuitCinemas();
                } else {
                    suitFilmVersions = null;
                    couponCode = null;
                    couponTypeName = null;
                    suitHallTags = null;
                    policyDesc = null;
                    suitTime = null;
                    suitFilmNamesSpanny = null;
                    useTypeDesc = null;
                    onlyOnlineUse = false;
                    hasSuitHallTags = false;
                    hasSuitFilmVersions = false;
                    hasSuitFilmNames = false;
                    hasPolicyDesc = false;
                    hasSuitCinemas = false;
                }
                // Bits from 0x200 upward record which branch each flag took. They are set on the
                // local copy only; mDirtyFlags is not touched.
                if (couponVoDirty != 0L) {
                    if (onlyOnlineUse) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (hasSuitHallTags) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (hasSuitFilmVersions) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (hasSuitFilmNames) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (hasPolicyDesc) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x111L) != 0L) {
                    if (hasSuitCinemas) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0 is View.VISIBLE, 8 is View.GONE
                if (onlyOnlineUse) {
                    // The online-only layout works the other way from the other sections. It is
                    // hidden when onlyOnlineUse is true and shown otherwise, including when there
                    // is no coupon.
                    onlineOnlyVisibility = 8;
                } else {
                    onlineOnlyVisibility = 0;
                }
                // Each remaining section is shown only when its has-flag is true. A missing coupon
                // therefore hides hall tags, film versions, film names, policy and cinemas alike.
                if (hasSuitHallTags) {
                    hallTagsVisibility = 0;
                } else {
                    hallTagsVisibility = 8;
                }
                if (hasSuitFilmVersions) {
                    filmVersionsVisibility = 0;
                } else {
                    filmVersionsVisibility = 8;
                }
                if (hasSuitFilmNames) {
                    filmNamesVisibility = 0;
                } else {
                    filmNamesVisibility = 8;
                }
                if (hasPolicyDesc) {
                    policyDescVisibility = 0;
                } else {
                    policyDescVisibility = 8;
                }
                if (hasSuitCinemas) {
                    cinemasVisibility = 0;
                } else {
                    cinemasVisibility = 8;
                }
            } else {
                // These defaults are never written, because the view updates below test the same
                // 0x111 mask that skipped the branch above.
                couponVo = null;
                suitFilmVersions = null;
                couponCode = null;
                couponTypeName = null;
                suitHallTags = null;
                policyDesc = null;
                suitTime = null;
                suitFilmNamesSpanny = null;
                useTypeDesc = null;
                onlineOnlyVisibility = 0;
                hallTagsVisibility = 0;
                filmVersionsVisibility = 0;
                filmNamesVisibility = 0;
                policyDescVisibility = 0;
                cinemasVisibility = 0;
            }
            // Slot 5 follows the view model's headerViewModel. A change there sets 0x20 and reruns
            // only this lookup and header.setViewModel.
            if ((dirtyFlags & 0x121L) != 0L) {
                if (viewModel != null) {
                    headerViewModel = viewModel.headerViewModel;
                } else {
                    headerViewModel = null;
                }
                updateRegistration(5, headerViewModel);
            } else {
                headerViewModel = null;
            }
            long loadingDirty = dirtyFlags & 0x101L;
            if (loadingDirty != 0L) {
                // safeUnbox turns a null loading value, or the null noLoadingValue used when there
                // is no view model, into false.
                boolean loading = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getLoadingValue() : noLoadingValue);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: loading true gives visible (0) and shows the ScrollView; false or null
                // gives 8 and hides it.
                scrollVisibility = !loading ? 8 : visible;
            } else {
                scrollVisibility = 0;
            }
        } else {
            // Nothing view-model-derived is dirty. These defaults go unused, since every block
            // that would write them is skipped by a mask inside 0x139.
            couponCode = null;
            suitFilmNamesSpanny = null;
            couponVo = null;
            suitTime = null;
            suitFilmVersions = null;
            suitHallTags = null;
            headerViewModel = null;
            policyDesc = null;
            couponTypeName = null;
            useTypeDesc = null;
            ruleTitle = null;
            policyDescVisibility = 0;
            filmVersionsVisibility = 0;
            hallTagsVisibility = 0;
            onlineOnlyVisibility = 0;
            cinemasVisibility = 0;
            filmNamesVisibility = 0;
            scrollVisibility = 0;
        }
        // 0x180 combines the skin bit with the full-invalidation bit, so the header gets the skin
        // on the first pass as well as after setSkin.
        long skinDirty = dirtyFlags & 0x180L;
        // One-time setup that runs only after invalidateAll: click listeners, row titles taken
        // from string resources, and cinemaItem's checked state. None of it depends on the view
        // model, so a plain view model change skips this block.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.header.setLeftClickListener(mCallback10);
            this.header.setRightClickListener(mCallback11);
            this.dimensionItem.setTitle(getRoot().getResources().getString(R.string.can_use_dimension));
            this.hallItem.setTitle(getRoot().getResources().getString(R.string.can_use_hall));
            this.showtimeItem.setTitle(getRoot().getResources().getString(R.string.can_use_showtime));
            this.typeItem.setTitle(getRoot().getResources().getString(R.string.coupon_type));
            this.useTypeItem.setTitle(getRoot().getResources().getString(R.string.can_use_good));
            this.cinemaItem.setChecked(true);
            this.cinemaItem.setOnClickListener(mCallback1);
            this.cinemaItem.setTitle(getRoot().getResources().getString(R.string.can_use_cinema));
        }
        if (skinDirty != 0L) {
            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.header.setViewModel(headerViewModel);
        }
        // Every coupon-derived view is written together, even if only one value changed, because
        // they all share the 0x111 mask.
        if ((dirtyFlags & 0x111L) != 0L) {
            this.mineCouponItem.setViewModel(couponVo);
            // couponCode is handed to BindingAdapters twice, as a barcode for backImage and as a
            // QR code for shareImage. It is also shown as text in couponCodeText further down.
            BindingAdapters.setBarcode(this.backImage, couponCode);
            BindingAdapters.setQrCode(this.shareImage, couponCode);
            // descriptionText receives the film-names spanny, not a separate description string.
            BindingAdapters.setSpannyText(this.descriptionText, suitFilmNamesSpanny);
            this.filmVersionsLayout.setVisibility(filmVersionsVisibility);
            this.dimensionItem.setContent(suitFilmVersions);
            this.hallTagsLayout.setVisibility(hallTagsVisibility);
            this.hallItem.setContent(suitHallTags);
            this.showtimeItem.setContent(suitTime);
            this.policyLayout.setVisibility(policyDescVisibility);
            TextViewBindingAdapter.setText(this.policyDescText, policyDesc);
            this.onlineOnlyLayout.setVisibility(onlineOnlyVisibility);
            TextViewBindingAdapter.setText(this.couponCodeText, couponCode);
            this.typeItem.setContent(couponTypeName);
            this.useTypeItem.setContent(useTypeDesc);
            this.cinemasLayout.setVisibility(cinemasVisibility);
            this.filmNamesLayout.setVisibility(filmNamesVisibility);
        }
        // Writes the scroll visibility computed from the loading value. The 0x101 mask matches
        // that computation, so the default 0 is never applied.
        if ((0x101L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(scrollVisibility);
        }
        // cinemaItem's content is the view model's rule title, refreshed whenever bit 0x8, 0x1 or
        // 0x100 is set.
        if ((dirtyFlags & 0x109L) != 0L) {
            this.cinemaItem.setContent(ruleTitle);
        }
        // Each included binding flushes its own pending changes right after this one, in the same
        // order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(header);
        executeBindingsOn(mineCouponItem);
        executeBindingsOn(typeItem);
        executeBindingsOn(useTypeItem);
        executeBindingsOn(cinemaItem);
        executeBindingsOn(dimensionItem);
        executeBindingsOn(hallItem);
        executeBindingsOn(showtimeItem);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 the header's left
        // button, 2 its right button, 3 the cinemaItem row. The view model is read once per click,
        // and a click with no view model does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CouponDetailViewModel2 viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CouponDetailViewModel2 viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.ensure();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CouponDetailViewModel2 viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickSuitCinemas();
                }
                break;
            }
            // Ids other than 1 to 3 are ignored.
            default:
                break;
        }
    }
}
