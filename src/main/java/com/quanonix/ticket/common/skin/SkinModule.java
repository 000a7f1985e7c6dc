/*
 * Holds a skin's five base colors and, once all five are set, builds the SkinBtNextSelectorModule
 * objects that depend on them. init puts the colors into a map keyed by field name and checks that
 * none is null. It then builds every module field from the same context and map and wires some
 * selector modules to the state modules they combine. Until init passes the check, the module
 * fields keep their earlier values, which are null on a new instance.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import com.pnf.dex2jar0;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Everything is held in public fields; init is the only code here that fills the module fields,
 * and callers set the five colors before calling it.
 */
public class SkinModule implements Serializable {
  /**
   * The colors are boxed Integers so that null can mark a color as unset; init builds nothing
   * while any of these five is null.
   */
  public Integer skinThemeColor;
  public Integer skinNavBgColor;
  public Integer skinFilmTypeNotSelect;
  public Integer skinFilmTypeSelected;
  public Integer skinThemeColorHighlight;

  /**
   * The fields are declared with the base type, but createSkinModules assigns each one a specific
   * subclass and later casts back to that subclass.
   */
  public SkinBtNextSelectorModule skinBgScheduleDateSelectorModule; //排期日期选择器背景
  public SkinBtNextSelectorModule skinBtnScheduleTipsSelectorModule;//排期Tips text色值选择器背景
  public SkinBtNextSelectorModule skinBtNextNormalModule;
  public SkinBtNextSelectorModule skinCircleCornerFilmTypeHotNormalModule;
  public SkinBtNextSelectorModule skinBtnSelectWhiteTextSelectorModule;
  public SkinBtNextSelectorModule skinBtLookupPointHistorySelectorModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleRightBtnSelectorModule;
  public SkinBtNextSelectorModule skinBtnHotFilmTypeSelectorModule;
  public SkinBtNextSelectorModule skinBtDefaultEmptySolidModule;
  public SkinBtNextSelectorModule skinCircleCornerObtainVerificationCodeModule;
  public SkinBtNextSelectorModule skinBtnComingFilmTypeSelectorModule;
  public SkinBtNextSelectorModule skinCircleCornerFilmTypeComingNormalModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleRightBtnColorNormalModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleLeftBtnColorSelectModule;
  public SkinBtNextSelectorModule skinTvInterestsSelectorModule;
  public SkinBtNextSelectorModule skinBtnScheduleTipsNormalModule;
  public SkinBtNextSelectorModule skinBtNextPressModule;
  public SkinBtNextSelectorModule skinBgSelectedCircleCoroerModule;
  public SkinBtNextSelectorModule skinBtnDateLineSelectorModule;
  public SkinBtNextSelectorModule skinBtnBuyColorSelectorModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleBtnTextSelectorModule;
  public SkinBtNextSelectorModule skinBtnSelectTextSelectorModule;
  public SkinBtNextSelectorModule skinTabMainSelectorModule;
  public SkinBtNextSelectorModule skinBgCircleScheduleDateSelectedModule;

  /**
   * This second group is built in the same pass as the first, and several of its members are
   * passed as states to selectors in the first group.
   */
  public SkinBtNextSelectorModule skinBtNextSelectorModule;
  public SkinBtNextSelectorModule skinBtnSelectCommonTextSelectorModule;
  public SkinBtNextSelectorModule skinBtSelectOptionalGoodsSelectorModule;
  public SkinBtNextSelectorModule skinFilmTypeSelectorModule;
  public SkinBtNextSelectorModule skinBgCircleCornerPrivilegeSelectorModule;
  public SkinBtNextSelectorModule skinBtnScheduleTipsPressModule;
  public SkinBtNextSelectorModule skinTvCommentSelectorModule;
  public SkinBtNextSelectorModule skinBtnDefaultHollowSelectorModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleLeftBtnColorNormalModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleLeftBtnSelectorModule;
  public SkinBtNextSelectorModule skinBtLookupPointHistoryNormalModule;
  public SkinBtNextSelectorModule skinBtnDateSelectorModule;
  public SkinBtNextSelectorModule skinCircleCornerFilmTypeHotSelectModule;
  public SkinBtNextSelectorModule skinBtnDefaultSelectorModule;
  public SkinBtNextSelectorModule skinBtMyOrderTextSelectorModule;
  public SkinBtNextSelectorModule skinBgCircleCornerBtnSelectorModule;
  public SkinBtNextSelectorModule skinTitleCommonToggleRightBtnColorSelectModule;
  public SkinBtNextSelectorModule skinBgCircleCornerBtnCheckModule;
  public SkinBtNextSelectorModule skinCircleCornerFilmTypeComingSelectModule;

  /**
   * Example: when skinThemeColor is null and the other four colors are set, the check fails and no
   * module is built or replaced. Calling init again once every color is set replaces all module
   * fields with new instances.
   */
  public void init(Context context) {
    HashMap params = buildSkinParams();
    // All five keys are always put by buildSkinParams, so a null from get here means that field is
    // null, never that the key is missing.
    if (!(params.get("skinFilmTypeNotSelect") == null || params.get("skinNavBgColor") == null
        || params.get("skinFilmTypeSelected") == null
        || params.get("skinThemeColorHighlight") == null || params.get("skinThemeColor") == null)) {
      createSkinModules(context, params);
    }
  }

  /**
   * Returns a new map on each call whose keys are the field names and whose values are the current
   * color fields, nulls included. The same map is later handed to every module constructor.
   */
  private HashMap buildSkinParams() {
    dex2jar0.setState(dex2jar0.isEnabled() ? 1 : 0);
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("skinFilmTypeNotSelect", skinFilmTypeNotSelect);
    params.put("skinNavBgColor", skinNavBgColor);
    params.put("skinFilmTypeSelected", skinFilmTypeSelected);
    params.put("skinThemeColorHighlight", skinThemeColorHighlight);
    params.put("skinThemeColor", skinThemeColor);
    return params;
  }

  /**
   * Builds all 43 module fields from one context and one shared params map, then links 14 selector
   * modules to their state modules through setStates. BtNextSelectorModule, for example, receives
   * skinBtNextPressModule twice and then skinBtNextNormalModule. A single press or normal module
   * instance is shared by several selectors.
   */
  private void createSkinModules(Context context, HashMap params) {
    // The setStates casts further down depend on each field getting exactly the subclass assigned
    // here; assigning a different class would make those casts throw ClassCastException.
    skinBgScheduleDateSelectorModule = new BgScheduleDateSelectorModule(context, params);
    skinBtnScheduleTipsSelectorModule = new BtnScheduleTipsSelectorModule(context, params);
    skinBtNextNormalModule = new BtNextNormalModule(context, params);
    skinCircleCornerFilmTypeHotNormalModule = new CircleCornerFilmTypeHotNormalModule(context, params);
    skinBtnSelectWhiteTextSelectorModule = new BtnSelectWhiteTextSelectorModule(context, params);
    skinBtLookupPointHistorySelectorModule = new BtLookupPointHistorySelectorModule(context, params);
    skinTitleCommonToggleRightBtnSelectorModule = new TitleCommonToggleRightBtnSelectorModule(context, params);
    skinBtnHotFilmTypeSelectorModule = new BtnHotFilmTypeSelectorModule(context, params);
    skinBtDefaultEmptySolidModule = new BtDefaultEmptySolidModule(context, params);
    skinCircleCornerObtainVerificationCodeModule = new CircleCornerObtainVerificationCodeModule(context, params);
    skinBtnComingFilmTypeSelectorModule = new BtnComingFilmTypeSelectorModule(context, params);
    skinCircleCornerFilmTypeComingNormalModule = new CircleCornerFilmTypeComingNormalModule(context, params);
    skinTitleCommonToggleRightBtnColorNormalModule = new TitleCommonToggleRightBtnColorNormalModule(context, params);
    skinTitleCommonToggleLeftBtnColorSelectModule = new TitleCommonToggleLeftBtnColorSelectModule(context, params);
    skinTvInterestsSelectorModule = new TvInterestsSelectorModule(context, params);
    skinBtnScheduleTipsNormalModule = new BtnScheduleTipsNormalModule(context, params);
    skinBtNextPressModule = new BtNextPressModule(context, params);
    skinBgSelectedCircleCoroerModule = new BgSelectedCircleCornerModule(context, params);
    skinBtnDateLineSelectorModule = new BtnDateLineSelectorModule(context, params);
    skinBtnBuyColorSelectorModule = new BtnBuyColorSelectorModule(context, params);
    skinTitleCommonToggleBtnTextSelectorModule = new TitleCommonToggleBtnTextSelectorModule(context, params);
    skinBtnSelectTextSelectorModule = new BtnSelectTextSelectorModule(context, params);
    skinTabMainSelectorModule = new TabMainSelectorModule(context, params);
    skinBgCircleScheduleDateSelectedModule = new BgCircleScheduleDateSelectedModule(context, params);

    // skinBtnScheduleTipsPressModule, built in this group, is a state of
    // skinBtnScheduleTipsSelectorModule from the first group.
    skinBtNextSelectorModule = new BtNextSelectorModule(context, params);
    skinBtnSelectCommonTextSelectorModule = new BtnSelectCommonTextSelectorModule(context, params);
    skinBtSelectOptionalGoodsSelectorModule = new BtSelectOptionalGoodsSelectorModule(context, params);
    skinFilmTypeSelectorModule = new FilmTypeSelectorModule(context, params);
    skinBgCircleCornerPrivilegeSelectorModule = new BgCircleCornerPrivilegeSelectorModule(context, params);
    skinBtnScheduleTipsPressModule = new BtnScheduleTipsPressModule(context, params);
    skinTvCommentSelectorModule = new TvCommentSelectorModule(context, params);
    skinBtnDefaultHollowSelectorModule = new BtnDefaultHollowSelectorModule(context, params);
    skinTitleCommonToggleLeftBtnColorNormalModule = new TitleCommonToggleLeftBtnColorNormalModule(context, params);
    skinTitleCommonToggleLeftBtnSelectorModule = new TitleCommonToggleLeftBtnSelectorModule(context, params);
    skinBtLookupPointHistoryNormalModule = new BtLookupPointHistoryNormalModule(context, params);
    skinBtnDateSelectorModule = new BtnDateSelectorModule(context, params);
    skinCircleCornerFilmTypeHotSelectModule = new CircleCornerFilmTypeHotSelectModule(context, params);
    skinBtnDefaultSelectorModule = new BtnDefaultSelectorModule(context, params);
    skinBtMyOrderTextSelectorModule = new BtMyOrderTextSelectorModule(context, params);
    skinBgCircleCornerBtnSelectorModule = new BgCircleCornerBtnSelectorModule(context, params);
    skinTitleCommonToggleRightBtnColorSelectModule = new TitleCommonToggleRightBtnColorSelectModule(context, params);
    skinBgCircleCornerBtnCheckModule = new BgCircleCornerBtnCheckModule(context, params);
    // Every module is built before the first setStates call, because several state modules come
    // late in the order. For example, skinBgCircleScheduleDateSelectedModule is the last one in
    // the first group, and the press modules are in the second group. Wiring any selector earlier
    // would pass null states. skinBtnDateLineSelectorModule is the one selector given null on
    // purpose.
    skinCircleCornerFilmTypeComingSelectModule = new CircleCornerFilmTypeComingSelectModule(context, params);

    ((BgScheduleDateSelectorModule) skinBgScheduleDateSelectorModule).setStates(skinBgCircleScheduleDateSelectedModule);

    ((BtnScheduleTipsSelectorModule) skinBtnScheduleTipsSelectorModule).setStates(skinBtnScheduleTipsPressModule, skinBtnScheduleTipsPressModule, skinBtnScheduleTipsNormalModule);
    ((BtLookupPointHistorySelectorModule) skinBtLookupPointHistorySelectorModule).setStates(skinBtNextPressModule, skinBtNextPressModule, skinBtLookupPointHistoryNormalModule);
    ((TitleCommonToggleRightBtnSelectorModule) skinTitleCommonToggleRightBtnSelectorModule).setStates(skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorSelectModule, skinTitleCommonToggleRightBtnColorNormalModule);
    ((BtnHotFilmTypeSelectorModule) skinBtnHotFilmTypeSelectorModule).setStates(skinCircleCornerFilmTypeHotSelectModule, skinCircleCornerFilmTypeHotSelectModule, skinCircleCornerFilmTypeHotNormalModule);
    ((BtnComingFilmTypeSelectorModule) skinBtnComingFilmTypeSelectorModule).setStates(skinCircleCornerFilmTypeComingSelectModule, skinCircleCornerFilmTypeComingSelectModule, skinCircleCornerFilmTypeComingNormalModule);

    ((BtnDateLineSelectorModule) skinBtnDateLineSelectorModule).setStates(null);


    ((BtNextSelectorModule) skinBtNextSelectorModule).setStates(skinBtNextPressModule, skinBtNextPressModule, skinBtNextNormalModule);
    ((BtSelectOptionalGoodsSelectorModule) skinBtSelectOptionalGoodsSelectorModule).setStates(skinBtNextPressModule, skinBtNextPressModule, skinBtNextNormalModule);
    ((BgCircleCornerPrivilegeSelectorModule) skinBgCircleCornerPrivilegeSelectorModule).setStates(skinBgSelectedCircleCoroerModule);
    ((BtnDefaultHollowSelectorModule) skinBtnDefaultHollowSelectorModule).setStates(skinBtNextNormalModule, skinBtDefaultEmptySolidModule);
    ((TitleCommonToggleLeftBtnSelectorModule) skinTitleCommonToggleLeftBtnSelectorModule).setStates(skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorSelectModule, skinTitleCommonToggleLeftBtnColorNormalModule);
    ((BtnDefaultSelectorModule) skinBtnDefaultSelectorModule).setStates(skinBtNextNormalModule, (skinBtNextNormalModule), skinBtDefaultEmptySolidModule);
    ((BgCircleCornerBtnSelectorModule) skinBgCircleCornerBtnSelectorModule).setStates(skinBgCircleCornerBtnCheckModule);
  }

}
