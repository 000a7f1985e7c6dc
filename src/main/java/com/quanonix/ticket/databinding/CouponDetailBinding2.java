/*
 * Binds a coupon detail screen to a CouponDetailViewModel and a Skin. Setters and change callbacks
 * record what changed as bits in mDirtyFlags; executeBindings later reads and clears those bits
 * and pushes only the affected values to views and to eight included child bindings. The view
 * model's giftOrder field supplies a GiftOrderVo, and its coupon fills the code text, the QR and
 * barcode images and the film, version, hall, time and policy rows, each optional row shown or
 * hidden by a has-flag. Clicks on the header's back and right buttons and on the cinema row all go
 * through one callback, which forwards them to the view model.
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
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.CouponDetailViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Extends TicketDataBinding, which receives header, myCouponItem, leftImage and rightImage from
 * the private constructor and keeps viewModel and skin. It implements the listener interface so
 * that numbered OnClickListener instances route back into _internalCallbackOnClick.
 */
public class CouponDetailBinding2 extends TicketDataBinding implements OnClickListener.Listener {
    /**
     * Describes a 24-entry binding array; the static block records which parent view indices host
     * included layouts and which array slots those includes occupy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickBackListener;
    private final View.OnClickListener ensureListener;
    /**
     * Field suffixes are indices into the binding array from mapBindings; for example mboundView10
     * is slot 10, the film names text, and mboundView12 is slot 12, the hall row container.
     */
    private final ExpandableTextView mboundView10;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    /**
     * Slots 18 to 23 hold included row bindings. Their titles are set once on a full rebind; their
     * contents come from the coupon, except slot 20, which shows the view model's description.
     */
    private final CouponItemBinding mboundView18;
    private final CouponItemBinding mboundView19;
    private final CheckableItemBinding mboundView20;
    private final CouponItemBinding mboundView21;
    private final CouponItemBinding mboundView22;
    private final CouponItemBinding mboundView23;
    private final LinearLayout mboundView9;
    /**
     * Set of pending-change bits, read and written only under synchronized(this). Bits 1, 2, 4, 8,
     * 16, 32, 64 and 128 belong to registration slots 0 to 7 (view model, coupon item, coupon,
     * header, description, gift order, gift order field, order view model), 256 is the skin and
     * 512 forces a full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final RelativeLayout rootLayout;
    private final ScrollView scrollView;
    private final View.OnClickListener viewDetailListener;

    static {
        // Each call reads as follows: the view at parent index 13 hosts one listitem_title_content
        // include, bound into slot 23.
        sIncludes.setIncludes(13, new String[]{"listitem_title_content"}, new int[]{23}, new int[]{R.layout.listitem_title_content});
        sIncludes.setIncludes(2, new String[]{"listitem_my_coupon_new"}, new int[]{17}, new int[]{R.layout.listitem_my_coupon_new});
        sIncludes.setIncludes(11, new String[]{"listitem_title_content"}, new int[]{21}, new int[]{R.layout.listitem_title_content});
        // Index 7 hosts two title-content rows, which land in slots 18 and 19 in that order.
        sIncludes.setIncludes(7, new String[]{"listitem_title_content", "listitem_title_content"}, new int[]{18, 19}, new int[]{R.layout.listitem_title_content, R.layout.listitem_title_content});
        // The root view, index 0, hosts the common header in slot 16; slot 17, under index 2, is
        // the coupon card later used as myCouponItem.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{16}, new int[]{R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(8, new String[]{"member_card_intro_title_item"}, new int[]{20}, new int[]{R.layout.member_card_intro_title_item});
        sIncludes.setIncludes(12, new String[]{"listitem_title_content"}, new int[]{22}, new int[]{R.layout.listitem_title_content});
    }

    public CouponDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 24-entry array that the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private CouponDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the number of local field observers, which matches registration slots 0 to 7
        // handled by onFieldChange. Slots 16, 17, 5 and 6 become the header, the coupon card and
        // the two code images.
        super(bindingComponent, root, 8, (HeaderCommonBinding) bindings[16], (MyCouponItemBinding) bindings[17], (ImageView) bindings[5], (ImageView) bindings[6]);
        // A nonzero value marks everything dirty; invalidateAll at the end replaces it with 512.
        this.mDirtyFlags = -1L;
        // Tags are only needed to find views during mapBindings, so each one is cleared once its
        // view has been cast and stored.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.mboundView10 = (ExpandableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView21 = (CouponItemBinding) bindings[21];
        // Links the child binding to this one so it takes part in this binding's rebind passes.
        setContainedBinding(this.mboundView21);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView22 = (CouponItemBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView23 = (CouponItemBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView18 = (CouponItemBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (CouponItemBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView20 = (CheckableItemBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with root so it can later be retrieved from the view.
        setRootTag(root);
        // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on: 3
        // is view detail, 1 is back and 2 is ensure.
        this.viewDetailListener = new OnClickListener(this, 3);
        this.clickBackListener = new OnClickListener(this, 1);
        this.ensureListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 512, which every mask in executeBindings includes, so the next pass recomputes
     * every value. Each child binding is invalidated as well, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.header.invalidateAll();
        this.myCouponItem.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        this.mboundView20.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of the eight child bindings
     * has pending work. Its own flags are read under the lock, and the children are checked in a
     * fixed order.
     */
    @Override
    public boolean hasPendingBindings() {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.myCouponItem.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView19.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView20.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 131 goes to setViewModel and 210 to setSkin, the same ids those
     * setters pass to notifyPropertyChanged. Any other id leaves state untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((CouponDetailViewModel) variable);
        } else if (210 != variableId) {
            variableSet = false;
        } else {
            setSkin((Skin) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponDetailViewModel ViewModel) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // Registers the view model in slot 0 so that its change notifications reach
        // onChangeViewModel; this registration replaces whatever object held that slot before.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 appears in every executeBindings mask except the skin mask 768, so a new view
            // model refreshes the description, gift order, coupon and order view model values.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        this.skin = skin;
        synchronized (this) {
            // Bit 256 appears only in the 768 mask, so changing the skin alone just passes the new
            // skin to the header.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.myCouponItem.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        this.mboundView20.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an object registered with updateRegistration reports a change. localFieldId is the
     * slot the object was registered in and selects the handler, and the result says whether the
     * change made this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CouponDetailViewModel) object, fieldId);
            case 1:
                return onChangeMyCouponItem((MyCouponItemBinding) object, fieldId);
            case 2:
                return onChangeCoupon((OnlineCouponVo) object, fieldId);
            case 3:
                return onChangeHeader((HeaderCommonBinding) object, fieldId);
            case 4:
                return onChangeDescription((ObservableField) object, fieldId);
            case 5:
                return onChangeGiftOrder((GiftOrderVo) object, fieldId);
            case 6:
                return onChangeGiftOrderField((ObservableField) object, fieldId);
            case 7:
                return onChangeOrderViewModel((CinemaInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CouponDetailViewModel ViewModel, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // Every handler follows the same rule: only field id 0 marks its bit, while a change to
        // one specific property returns false and leaves the flags alone. Here the bit is 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMyCouponItem(MyCouponItemBinding MyCouponItem, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 1 sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCoupon(OnlineCouponVo Coupon, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 2 sets bit 4, which falls in masks 757 and 613, so the coupon's fields
        // are re-read and the coupon views updated.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHeader(HeaderCommonBinding Header, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 3 sets bit 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 4 sets bit 16, which matches masks 757 and 529, so the next pass
        // re-reads the description for the cinema row and skips the coupon block.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeGiftOrder(GiftOrderVo GiftOrder, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 5 sets bit 32, which is in masks 613 and 609, so both the coupon values
        // and the two layout visibilities are recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeGiftOrderField(ObservableField<GiftOrderVo> GiftOrderField, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 6 sets bit 64, which covers the same masks as bit 32.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeOrderViewModel(CinemaInfoViewModel OrderViewModel, int fieldId) {
        dex2jar3.mark(dex2jar3.check() ? 1 : 0);
        // A change in slot 7 sets bit 128; mask 641 then passes the order view model to the header
        // again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so changes that arrive during the pass
     * are kept for the next one. It then derives values only for the groups whose masks overlap
     * that copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading both into locals means the whole pass works on one view model and one skin.
        CouponDetailViewModel vm = this.viewModel;
        Skin skin = this.skin;
        String viewModelVmDescription = null;
        OnlineCouponVo couponCoupon = null;
        String couponCouponUseTypeDesc = null;
        String couponCouponCouponTypeName = null;
        String couponCouponPolicyDesc = null;
        String couponCouponSuitHallTags = null;
        Spanny couponCouponSuitFilmNamesSpanny = null;
        String couponCouponCouponCode = null;
        String couponCouponSuitFilmVersions = null;
        String couponCouponSuitTime = null;
        CinemaInfoViewModel orderViewModel = null;
        // Visibility locals start at 0, which is View.VISIBLE. They only reach views inside the
        // matching mask branches, where they have already been recomputed.
        int couponLayoutVisibility = 0;
        int suitCinemasVisibility = 0;
        int suitFilmVersionsVisibility = 0;
        int suitHallTagsVisibility = 0;
        int policyDescVisibility = 0;
        int offlineUseVisibility = 0;
        int suitFilmNamesVisibility = 0;
        // 757 is 512|128|64|32|16|4|1, covering everything read through the view model. For
        // example, a skin-only change (256) skips this block.
        if ((757 & dirtyFlags) != 0) {
            // 529 is 512|16|1: a full rebind, a new view model or a change to the description
            // field.
            if ((dirtyFlags & 529) != 0) {
                ObservableField<String> vmDescription = vm != null ? vm.description : null;
                // Registering slot 4 on the current field, or on null, swaps the observer so that
                // later set() calls on the description reach onChangeDescription.
                updateRegistration(4, vmDescription);
                if (vmDescription != null) {
                    viewModelVmDescription = vmDescription.get();
                }
            }
            // 613 is 512|64|32|4|1: a full rebind, the view model, the gift order holder, the gift
            // order or the coupon changed.
            if ((dirtyFlags & 613) != 0) {
                ObservableField<GiftOrderVo> giftOrderField = vm != null ? vm.giftOrder : null;
                updateRegistration(6, giftOrderField);
                GiftOrderVo giftOrderFieldGet = giftOrderField != null ? giftOrderField.get() : null;
                // The GiftOrderVo itself is observed in slot 5, apart from its holder in slot 6,
                // so both replacing the value and the value's own notifications trigger a rebind.
                updateRegistration(5, giftOrderFieldGet);
                // 609 is 613 without bit 4, so a change to the coupon alone does not recompute the
                // two layout visibilities.
                if ((dirtyFlags & 609) != 0) {
                    boolean giftOrderHasCoupon = false;
                    boolean giftOrderHasSuitCinemas = false;
                    // With no gift order, both flags stay false, which hides the scroll view and
                    // the cinema row.
                    if (giftOrderFieldGet != null) {
                        giftOrderHasCoupon = giftOrderFieldGet.getHasCoupon();
                        giftOrderHasSuitCinemas = giftOrderFieldGet.getHasSuitCinemas();
                    }
                    if (giftOrderHasCoupon) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                    if ((dirtyFlags & 609) != 0) {
                        if (giftOrderHasSuitCinemas) {
                            dirtyFlags |= 8192;
                        } else {
                            dirtyFlags |= 4096;
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE; when hasCoupon is false the result is
                    // 8, and the whole scroll view disappears.
                    couponLayoutVisibility = giftOrderHasCoupon ? 0 : 8;
                    suitCinemasVisibility = giftOrderHasSuitCinemas ? 0 : 8;
                }
                if (giftOrderFieldGet != null) {
                    couponCoupon = giftOrderFieldGet.getCoupon();
                }
                // Slot 2 now points at the current coupon, or is cleared when there is none, so
                // the coupon's own change notifications set bit 4.
                updateRegistration(2, couponCoupon);
                boolean couponCouponHasSuitHallTags = false;
                boolean couponCouponHasPolicyDesc = false;
                boolean couponCouponIsOnlyOnlineUse = false;
                boolean couponCouponHasSuitFilmVersions = false;
                boolean couponCouponHasSuitFilmNames = false;
                // With a null coupon every string stays null and every has-flag false, so all
                // has-driven rows become GONE while the offline-use row stays visible.
                if (couponCoupon != null) {
                    couponCouponUseTypeDesc = couponCoupon.getUseTypeDesc();
                    couponCouponHasSuitHallTags = couponCoupon.getHasSuitHallTags();
                    couponCouponCouponTypeName = couponCoupon.getCouponTypeName();
                    couponCouponHasPolicyDesc = couponCoupon.getHasPolicyDesc();
                    couponCouponPolicyDesc = couponCoupon.getPolicyDesc();
                    couponCouponIsOnlyOnlineUse = couponCoupon.isOnlyOnlineUse();
                    couponCouponHasSuitFilmVersions = couponCoupon.getHasSuitFilmVersions();
                    couponCouponSuitHallTags = couponCoupon.getSuitHallTags();
                    couponCouponHasSuitFilmNames = couponCoupon.getHasSuitFilmNames();
                    couponCouponSuitFilmNamesSpanny = couponCoupon.getSuitFilmNamesSpanny();
                    couponCouponCouponCode = couponCoupon.getCouponCode();
                    couponCouponSuitFilmVersions = couponCoupon.getSuitFilmVersions();
                    couponCouponSuitTime = couponCoupon.getSuitTime();
                }
                if ((dirtyFlags & 613) != 0) {
                    if (couponCouponHasSuitHallTags) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((dirtyFlags & 613) != 0) {
                    if (couponCouponHasPolicyDesc) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if ((dirtyFlags & 613) != 0) {
                    if (couponCouponIsOnlyOnlineUse) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((dirtyFlags & 613) != 0) {
                    if (couponCouponHasSuitFilmVersions) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if ((dirtyFlags & 613) != 0) {
                    if (couponCouponHasSuitFilmNames) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // Each has-flag maps true to 0 and false to 8; for example, getHasSuitHallTags
                // returning false gives 8 and hides the hall row, mboundView12.
                suitHallTagsVisibility = couponCouponHasSuitHallTags ? 0 : 8;
                policyDescVisibility = couponCouponHasPolicyDesc ? 0 : 8;
                // Hidden when the coupon can only be used online
                offlineUseVisibility = couponCouponIsOnlyOnlineUse ? 8 : 0;
                suitFilmVersionsVisibility = couponCouponHasSuitFilmVersions ? 0 : 8;
                suitFilmNamesVisibility = couponCouponHasSuitFilmNames ? 0 : 8;
            }
            // 641 is 512|128|1: a full rebind, the view model or the order view model changed.
            if ((dirtyFlags & 641) != 0) {
                if (vm != null) {
                    orderViewModel = vm.orderViewModel;
                }
                // Observing the order view model in slot 7 lets its changes set bit 128.
                updateRegistration(7, orderViewModel);
            }
        }
        // 768 is 512|256: a full rebind or a skin change.
        long dirtyFlags4 = dirtyFlags & 768;
        // These values are constant, so they are set only on a full rebind: the header listeners,
        // the row titles read from string resources and the cinema row's arrow and click listener.
        if ((dirtyFlags & 512) != 0) {
            this.header.setBackListener(this.clickBackListener);
            this.header.setRightListener(this.ensureListener);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.can_use_dimension));
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.can_use_hall));
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.can_use_showtime));
            this.mboundView18.setTitle(getRoot().getResources().getString(R.string.coupon_type));
            this.mboundView19.setTitle(getRoot().getResources().getString(R.string.can_use_good));
            this.mboundView20.setShowArrow(true);
            // The cinema row is the only clickable row; its clicks go through source id 3 to
            // viewDetail.
            this.mboundView20.setItemClickListener(this.viewDetailListener);
            this.mboundView20.setTitle(getRoot().getResources().getString(R.string.can_use_cinema));
        }
        if (dirtyFlags4 != 0) {
            this.header.setSkin(skin);
        }
        if ((dirtyFlags & 641) != 0) {
            this.header.setOrderViewModel(orderViewModel);
        }
        // One coupon code feeds three views: the QR image, the barcode image and the code text in
        // mboundView4.
        if ((613 & dirtyFlags) != 0) {
            this.myCouponItem.setCoupon(couponCoupon);
            BindingAdapters.setQrCodeImage(this.leftImage, couponCouponCouponCode);
            BindingAdapters.setBarcodeImage(this.rightImage, couponCouponCouponCode);
            BindingAdapters.setSpannyText(this.mboundView10, couponCouponSuitFilmNamesSpanny);
            this.mboundView11.setVisibility(suitFilmVersionsVisibility);
            this.mboundView21.setContent(couponCouponSuitFilmVersions);
            this.mboundView12.setVisibility(suitHallTagsVisibility);
            this.mboundView22.setContent(couponCouponSuitHallTags);
            this.mboundView23.setContent(couponCouponSuitTime);
            this.mboundView14.setVisibility(policyDescVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, couponCouponPolicyDesc);
            this.mboundView3.setVisibility(offlineUseVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, couponCouponCouponCode);
            this.mboundView18.setContent(couponCouponCouponTypeName);
            this.mboundView19.setContent(couponCouponUseTypeDesc);
            this.mboundView9.setVisibility(suitFilmNamesVisibility);
        }
        // The gift-order visibilities reach views only here, under the same 609 mask they were
        // computed under.
        if ((609 & dirtyFlags) != 0) {
            this.scrollView.setVisibility(couponLayoutVisibility);
            this.mboundView8.setVisibility(suitCinemasVisibility);
        }
        // The cinema row's content is the view model's description text.
        if ((dirtyFlags & 529) != 0) {
            this.mboundView20.setContent(viewModelVmDescription);
        }
        // Children are flushed only after their inputs have been set, so their own pending
        // bindings run with the values from this pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.myCouponItem);
        executeBindingsOn(this.mboundView18);
        executeBindingsOn(this.mboundView19);
        executeBindingsOn(this.mboundView20);
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
    }

    /**
     * Routes the three listeners by source id. Each one reads viewModel at click time and does
     * nothing when it is null, so clicks that come before setViewModel are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            CouponDetailViewModel vm = this.viewModel;
            boolean vmJavaLangObjectNull = false;
            if (vm != null) {
                vmJavaLangObjectNull = true;
            }
            if (vmJavaLangObjectNull) {
                vm.clickBack();
            }
        } else if (sourceId == 2) {
            CouponDetailViewModel vm2 = this.viewModel;
            boolean vmJavaLangObjectNull2 = false;
            if (vm2 != null) {
                vmJavaLangObjectNull2 = true;
            }
            if (vmJavaLangObjectNull2) {
                vm2.ensure();
            }
        } else if (sourceId == 3) {
            CouponDetailViewModel vm3 = this.viewModel;
            boolean vmJavaLangObjectNull3 = false;
            if (vm3 != null) {
                vmJavaLangObjectNull3 = true;
            }
            if (vmJavaLangObjectNull3) {
                vm3.viewDetail();
            }
        }
    }
}
