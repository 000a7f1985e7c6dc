/*
 * Settings for the cloud flavor. Each method returns a constant that replaces
 * DefaultFlavorConfig's answer. Compared with the default, it switches to CloudTabManager, reports
 * a cloud ticket, and turns off the full user module, member-card login, username login and
 * member-card compensation for online coupons. useWeex and openQuickLogin are not overridden and
 * keep the default results.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.mgr.CloudTabManager;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class CloudFlavorConfig extends DefaultFlavorConfig {
    @Override
    public Class<? extends TabManager> getTabMgrClass() {
        // The default returns DefaultTabManager instead.
        return CloudTabManager.class;
    }

    /**
     * Equals the default's value. Because it is restated here, editing DefaultFlavorConfig will
     * not change this flavor; the same holds for every other override that repeats a default
     * value.
     */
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
        return false;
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

    /**
     * Member-card login is off here but on in the default.
     */
    @Override
    public boolean openMemberCardLogin() {
        return false;
    }

    /**
     * Username login is off here but on in the default.
     */
    @Override
    public boolean openUserNameLogin() {
        return false;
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

    /**
     * Reverses the default's true.
     */
    @Override
    public boolean onlineCouponCanUseMemberCardToCompensation() {
        return false;
    }

    @Override
    public int getLoadingView() {
        return 0;
    }

    @Override
    public int getLoadingViewBackground() {
        return 0;
    }

    /**
     * The only flavor shown that reports true here.
     */
    @Override
    public boolean isCloudTicket() {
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
}
