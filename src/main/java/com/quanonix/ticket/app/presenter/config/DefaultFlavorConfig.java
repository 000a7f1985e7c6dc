/*
 * Baseline FlavorConfig in which every method returns a fixed value. The values choose the
 * TabManager and article activity classes, the first screen, the login intent action, some numeric
 * settings, and switches for login routes, member cards, coupons, banners, animations and Weex.
 * CloudFlavorConfig extends it and RestrictedFlavorConfig extends that, so values these classes
 * leave alone fall through to here. AppConfig.flavorConfig starts as a RestrictedFlavorConfig.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.DefaultTabManager;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class DefaultFlavorConfig implements FlavorConfig {
    @Override
    public Class<? extends TabManager> getTabMgrClass() {
        // Replaced by CloudTabManager in the cloud flavor.
        return DefaultTabManager.class;
    }

    @Override
    public ForwardTarget getFirstForward() {
        return ForwardTarget.MAIN;
    }

    @Override
    public Class<? extends Activity> getArticleDetailClass() {
        return ArticleDetailActivity.class;
    }
    @Override
    public boolean showAllUserfragmentModule() {
        return true;
    }

    @Override
    public String getDefaultLoginAction() {
        return "com.quanonix.ticket.login";
    }

    @Override
    public int getFirstSelectionLevel() {
        return 2;
    }

    @Override
    public boolean memberCardbindable() {
        return true;
    }

    @Override
    public boolean gotoSelectSchedule() {
        return false;
    }

    @Override
    public boolean setOnlineCouponDescribe() {
        return false;
    }

    @Override
    public boolean openOnlineCoupon() {
        return true;
    }

    @Override
    public boolean openMemberCardRechange() {
        return true;
    }

    @Override
    public boolean openMemberCardLogin() {
        return true;
    }

    @Override
    public boolean openUserNameLogin() {
        return true;
    }

    @Override
    public boolean showFilmVersionTag() {
        return true;
    }

    @Override
    public boolean showGoodsEntryInMain() {
        return false;
    }

    @Override
    public boolean showGoodEntryInFilmListTopRight() {
        return false;
    }

    @Override
    public boolean isStampFilmListItem() {
        return false;
    }

    @Override
    public boolean memberCardAppliable() {
        return true;
    }

    @Override
    public boolean loadWelcomePage() {
        return true;
    }

    @Override
    public boolean showBannerInComingFilm() {
        return true;
    }

    @Override
    public boolean onlineCouponCanUseMemberCardToCompensation() {
        return true;
    }

    @Override
    public int getLoadingView() {
        return 0;
    }

    @Override
    public int getLoadingViewBackground() {
        return 0;
    }

    @Override
    public boolean isCloudTicket() {
        return false;
    }

    @Override
    public boolean useWeex() {
        return true;
    }

    @Override
    public int privilegeListDirectionInSchedulePage() {
        return 1;
    }

    @Override
    public boolean isNeedRoundUp() {
        return false;
    }

    @Override
    public boolean messageShowFilmDetail() {
        return true;
    }

    @Override
    public boolean isSupportInvoice() {
        return false;
    }

    @Override
    public boolean useGuideAnimation() {
        return true;
    }

    @Override
    public boolean showFilmDetailAnimation() {
        return false;
    }


    @Override
    public boolean openQuickLogin() {
        return false;
    }

}
