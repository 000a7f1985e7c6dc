/*
 * Binds the confirm-order screen layout to a ConfirmOrderViewModel, nine other variables and three
 * included layouts, tracking what changed in one long of dirty bits. Setters and observable-change
 * callbacks only set bits and call requestRebind. executeBindings later takes and clears the bits
 * under the lock, re-reads only the values whose bits are set, and pushes them into views and
 * included bindings. It then runs the included bindings in the same pass. invalidateAll marks a
 * full rebind, which is also when the two click callbacks are attached; they route through
 * _internalCallbackOnClick back into the view model.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;

/**
 * Implements the callback Listener so that OnClickListener objects built with this binding and a
 * source id end up in _internalCallbackOnClick with that id.
 */
public class ActivityConfirmOrderBinding extends ActivityBaseBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included and in which slots of the 57-slot bindings
     * array (indexes 0 to 56) their bindings land.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression of their own to fixed slots (14, 15 and 19 to
     * 56), so mapBindings can place them in the array unpacked by the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // Under root slot 0, the header layout fills slot 16 and the pay-detail layout fills slot
        // 18.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back", "pop_pay_detail_dialog"},
            new int[] {16, 18},
            new int[] {R.layout.include_header_back,
                R.layout.pop_pay_detail_dialog});
        // Under slot 12, the member-card layout fills slot 17, while slot 12 itself stays the
        // enclosing LinearLayout.
        sIncludes.setIncludes(12, 
            new String[] {"include_member_card_personal_info"},
            new int[] {17},
            new int[] {R.layout.include_member_card_personal_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aco_timeLay, 14);
        sViewsWithIds.put(R.id.aco_attention_message_layout, 15);
        sViewsWithIds.put(R.id.middle, 19);
        sViewsWithIds.put(R.id.aco_phone_modify_tv, 20);
        sViewsWithIds.put(R.id.aco_invoice_information_tv, 21);
        sViewsWithIds.put(R.id.aco_select_fav_layout, 22);
        sViewsWithIds.put(R.id.aco_hot_tag, 23);
        sViewsWithIds.put(R.id.aco_select_fav_type_tv, 24);
        sViewsWithIds.put(R.id.aco_select_fav_type_icon_tv, 25);
        sViewsWithIds.put(R.id.aco_right_arrow, 26);
        sViewsWithIds.put(R.id.aco_select_coupon_layout, 27);
        sViewsWithIds.put(R.id.aco_select_coupon_type_tv, 28);
        sViewsWithIds.put(R.id.aco_select_coupon_type_icon_tv, 29);
        sViewsWithIds.put(R.id.aco_right_arrow_coupon, 30);
        sViewsWithIds.put(R.id.aco_ticket_total_price_tv, 31);
        sViewsWithIds.put(R.id.aco_ticket_fee_tv, 32);
        sViewsWithIds.put(R.id.aco_ticket_price_tv, 33);
        sViewsWithIds.put(R.id.aco_good_layout, 34);
        sViewsWithIds.put(R.id.aco_good_total_price_tv, 35);
        sViewsWithIds.put(R.id.aco_good_fee_tv, 36);
        sViewsWithIds.put(R.id.aco_good_detail_tv, 37);
        sViewsWithIds.put(R.id.aco_good_price_tv, 38);
        sViewsWithIds.put(R.id.recommend_apply_card, 39);
        sViewsWithIds.put(R.id.apply_card_icon, 40);
        sViewsWithIds.put(R.id.recommend_card_rule_name, 41);
        sViewsWithIds.put(R.id.recommend_card_settlement_msg, 42);
        sViewsWithIds.put(R.id.open_card_privilege_msg, 43);
        sViewsWithIds.put(R.id.open_card_privilege_amount, 44);
        sViewsWithIds.put(R.id.apply_card, 45);
        sViewsWithIds.put(R.id.right_arrow_grey, 46);
        sViewsWithIds.put(R.id.aco_cant_refund_layout, 47);
        sViewsWithIds.put(R.id.aco_refund_icon, 48);
        sViewsWithIds.put(R.id.aco_refund_message, 49);
        sViewsWithIds.put(R.id.aco_dark_view, 50);
        sViewsWithIds.put(R.id.aco_line, 51);
        sViewsWithIds.put(R.id.aco_pay_layout, 52);
        sViewsWithIds.put(R.id.aco_show_detail_layout, 53);
        sViewsWithIds.put(R.id.aco_show_detail_arrow_image, 54);
        sViewsWithIds.put(R.id.aco_total_text_tv, 55);
        sViewsWithIds.put(R.id.aco_total_tv, 56);
    }
    // dirty flags, one bit per observed field and variable; 0x80000 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Member-card binding included inside view 12, taken from slot 17 rather than slot 12.
     */
    @Nullable
    private final com.quanonix.ticket.databinding.IncludeMemberCardPersonalInfoBinding mboundView12;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click callback with source id 2; it is set on refundTipText and leads to onRefundTipClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click callback with source id 1; it is set on goodLayout and leads to onGoodLayoutClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree once and fills the 57-slot
     * array from sIncludes, sViewsWithIds and the view tags. The private constructor then unpacks
     * that array.
     */
    public ActivityConfirmOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 is the number of locally observed fields, matching localFieldId 0 to 9 in
        // onFieldChange. Each bindings[n] cast must match the view type found at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[50]
            , (com.quanonix.ticket.databinding.PopPayDetailDialogBinding) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[16]
            , (com.quanonix.ticket.common.widget.IconfontTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.quanonix.ticket.common.widget.IconfontTextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (com.quanonix.ticket.common.widget.IconfontTextView) bindings[26]
            , (com.quanonix.ticket.common.widget.IconfontTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.quanonix.ticket.common.widget.IconfontTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.quanonix.ticket.common.widget.IconfontTextView) bindings[46]
            );
        // Clears the tag that let mapBindings find this view, so the tag is free again; each
        // setTag(null) below does the same for its view.
        this.button.setTag(null);
        this.cantRefundLayout.setTag(null);
        this.goodLayout.setTag(null);
        this.goodPriceText.setTag(null);
        this.goodTotalPriceText.setTag(null);
        this.invoiceInformationText.setTag(null);
        this.phoneModifyText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.quanonix.ticket.databinding.IncludeMemberCardPersonalInfoBinding) bindings[17];
        // Links the included member-card binding to this one instead of clearing a tag, since it
        // is a binding rather than a view.
        setContainedBinding(this.mboundView12);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refundTipText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings pass
        // runs with bit 0x80000 and that bit is what attaches them.
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags with 0x80000 alone, because every mask tested in
        // executeBindings contains that bit. The included bindings are invalidated as well, so
        // executeBindingsOn refreshes them fully in the same pass.
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        headerBackBinding.invalidateAll();
        mboundView12.invalidateAll();
        popPayDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included binding, and
        // returns true at the first one with unapplied changes.
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBackBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (popPayDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An id not listed changes nothing and
        // returns false, so a caller can tell the variable does not belong to this layout. A value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel) variable);
        }
        else if (80 == variableId) {
            setFavClickListener((android.view.View.OnClickListener) variable);
        }
        else if (161 == variableId) {
            setCouponClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTicketTipText((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setIsRefundable((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setPhoneText((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (270 == variableId) {
            setCouponText((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setInvoiceText((java.lang.String) variable);
        }
        else if (214 == variableId) {
            setPayClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel ViewModel) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Observes the view model object itself as local field 1 before storing it, so an
        // all-properties notification from it later sets bit 0x2. updateRegistration also drops
        // the observer on any previous view model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask that reads a view model field. So a new view model, or
            // null, makes the next pass re-read title, flag, enabled, message, refund,
            // memberCardClickListener, price and subtitle.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding see the variable change.
        // requestRebind only schedules executeBindings, which does the actual view work.
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setFavClickListener(@Nullable android.view.View.OnClickListener FavClickListener) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x400; executeBindings hands this listener to the header include as its
        // back click listener.
        this.favClickListener = FavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setCouponClickListener(@Nullable android.view.View.OnClickListener CouponClickListener) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x800 and forwarded to the pay-detail include as its coupon click
        // listener.
        this.couponClickListener = CouponClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setTicketTipText(@Nullable java.lang.String TicketTipText) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x1000 and shown as the header include's title.
        this.ticketTipText = TicketTipText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setIsRefundable(@Nullable java.lang.Boolean IsRefundable) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x2000. It decides the visibility of cantRefundLayout and mboundView10,
        // with null treated as false.
        this.isRefundable = IsRefundable;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setPhoneText(@Nullable java.lang.String PhoneText) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x4000; only the pay-detail include receives it.
        this.phoneText = PhoneText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x8000. The skin goes to both the header and pay-detail includes, and
        // its next-button selector module goes to button.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setCouponText(@Nullable java.lang.String CouponText) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x10000; only the pay-detail include receives it.
        this.couponText = CouponText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @Override
    public void setInvoiceText(@Nullable java.lang.String InvoiceText) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x20000; only the pay-detail include receives it.
        this.invoiceText = InvoiceText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    @Override
    public void setPayClickListener(@Nullable android.view.View.OnClickListener PayClickListener) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        // Stored with bit 0x40000 and set as the click listener of mboundView9.
        this.payClickListener = PayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBackBinding.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        popPayDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the local id that was given to updateRegistration. Returning
        // true marks this binding dirty and leads to a rebind. Returning false, including for an
        // unknown id, ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePopPayDetail((com.quanonix.ticket.databinding.PopPayDetailDialogBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
            case 6 :
                return onChangeViewModelRefund((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeHeaderBack((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
            case 8 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties notification, sets a bit; an ObservableField reports its
     * value change with that id. Any other id returns false. Each onChange method below follows
     * this pattern with its own bit.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x2 as setViewModel, so an all-properties change on the view model
     * re-reads every view model field, not just one.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel ViewModel, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopPayDetail(com.quanonix.ticket.databinding.PopPayDetailDialogBinding PopPayDetail, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<android.text.SpannedString> ViewModelMessage, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefund(androidx.databinding.ObservableBoolean ViewModelRefund, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBack(com.quanonix.ticket.databinding.IncludeHeaderBackBinding HeaderBack, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        dex2jar3.record(dex2jar3.isActive() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change arriving while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener favClickListener = this.favClickListener;
        android.view.View.OnClickListener couponClickListener = this.couponClickListener;
        java.lang.String ticketTipText = this.ticketTipText;
        java.lang.Boolean isRefundable = this.isRefundable;
        java.lang.String phoneText = this.phoneText;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String couponText = this.couponText;
        java.lang.String invoiceText = this.invoiceText;
        android.view.View.OnClickListener payClickListener = this.payClickListener;
        // Defaults for a bit that is not set or a null view model are null text, false booleans
        // and zero visibility. A view is only written when its own mask matches, so views outside
        // the matched masks keep their current state.
        java.lang.String viewModelTitleGet = null;
        boolean viewModelFlagGet = false;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelRefundGet = false;
        java.lang.String viewModelSubtitleGet = null;
        android.text.SpannedString viewModelMessageGet = null;
        int viewModelRefundViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<android.text.SpannedString> viewModelMessage = null;
        androidx.databinding.ObservableBoolean viewModelRefund = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener viewModelMemberCardClickListener = null;
        com.quanonix.ticket.common.skin.SkinBtNextSelectorModule skinBtSkinBtNextSelector = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        boolean isRefundableValue = false;
        int isRefundableViewGONEViewVISIBLE = 0;
        int viewModelFlagViewGONEViewVISIBLE = 0;

        // 0x80377 is the OR of every view-model-related bit (0x1, 0x2, 0x4, 0x10, 0x20, 0x40,
        // 0x100, 0x200) plus 0x80000. Each inner block tests its own field's bit together with 0x2
        // and 0x80000.
        if (((dirtyFlags & 0x80377L) != 0)) {


            // Example: after viewModel.title changes, only bit 0x1 is set. This block matches
            // 0x80003, goodTotalPriceText gets the new text at the end, and the other inner blocks
            // are skipped.
            if (((dirtyFlags & 0x80003L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registers local field 0 on the current title object, replacing the
                    // observer on any earlier one. With no view model this registers null, which
                    // stops observing.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if (((dirtyFlags & 0x80006L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.flag;
                    }
                    // Same re-registration for flag as local field 2. A null flag reads as false,
                    // so phoneModifyText becomes GONE.
                    updateRegistration(2, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
                // Records which branch was taken only in the local copy of the flags; these high
                // bits are not written back to mDirtyFlags.
                if((dirtyFlags & 0x80006L) != 0) {
                    if(viewModelFlagGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                viewModelFlagViewGONEViewVISIBLE = ((viewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x80012 is enabled's bit 0x10 with 0x2 and 0x80000. The result drives only
            // goodPriceText, which is GONE when enabled is false or missing.
            if (((dirtyFlags & 0x80012L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(4, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                if((dirtyFlags & 0x80012L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.enabled.get() ? View.VISIBLE : View.GONE
                viewModelEnabledViewGONEViewVISIBLE = ((viewModelEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The message keeps its SpannedString type and goes to the member-card include
            // unchanged, or as null when there is no view model.
            if (((dirtyFlags & 0x80022L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateRegistration(5, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // refund controls four views at once. goodLayout, refundTipText, mboundView5 and
            // mboundView8 are VISIBLE when it is true, and GONE when it is false or when there is
            // no view model.
            if (((dirtyFlags & 0x80042L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.refund
                        viewModelRefund = viewModel.refund;
                    }
                    updateRegistration(6, viewModelRefund);


                    if (viewModelRefund != null) {
                        // read viewModel.refund.get()
                        viewModelRefundGet = viewModelRefund.get();
                    }
                if((dirtyFlags & 0x80042L) != 0) {
                    if(viewModelRefundGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.refund.get() ? View.VISIBLE : View.GONE
                viewModelRefundViewVISIBLEViewGONE = ((viewModelRefundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // memberCardClickListener is read as a plain field with no registration. It is picked
            // up again only when the view model is replaced or on a full rebind.
            if (((dirtyFlags & 0x80002L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.memberCardClickListener
                        viewModelMemberCardClickListener = viewModel.memberCardClickListener;
                    }
            }
            // price is shown as the text of phoneModifyText, under mask 0x80102.
            if (((dirtyFlags & 0x80102L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(8, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // subtitle is shown as the text of invoiceInformationText, under mask 0x80202.
            if (((dirtyFlags & 0x80202L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(9, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if (((dirtyFlags & 0x82000L) != 0)) {
            // safeUnbox turns a null isRefundable into false, so an unset value shows
            // cantRefundLayout and mboundView10.
            isRefundableValue = androidx.databinding.ViewDataBinding.safeUnbox(isRefundable);
            // Example: setIsRefundable(Boolean.TRUE) sets 0x2000, this block computes GONE, and
            // the matching block below hides both cantRefundLayout and mboundView10.
            if ((dirtyFlags & 0x82000L) != 0) {
                if(isRefundableValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read (isRefundable) ? (View.GONE) : (View.VISIBLE)
                isRefundableViewGONEViewVISIBLE = ((isRefundableValue)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        // skin is not observed, so its selector module is read only after setSkin or on a full
        // rebind. A null skin passes a null module to the adapter.
        if (((dirtyFlags & 0x88000L) != 0)) {
                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinBtSkinBtNextSelector = skin.getSkinBtNextSelectorModule();
                }
        }

        // From here on, each block applies only values whose bits were set. Setters on included
        // bindings mark those bindings dirty, and executeBindingsOn at the end applies them in
        // this same pass.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.popPayDetailBinding.setInvoiceText(invoiceText);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            this.popPayDetailBinding.setPhoneText(phoneText);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            this.popPayDetailBinding.setCouponText(couponText);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            this.popPayDetailBinding.setCouponClickListener(couponClickListener);
        }
        // One skin bit updates three places: the pay-detail include, the next-button selector on
        // button, and the header include.
        if ((dirtyFlags & 0x88000L) != 0) {
            this.popPayDetailBinding.setSkin(skin);
            com.quanonix.ticket.app.ui.adapter.BindingAdapters.setSkinBtNextSelector(this.button, skinBtSkinBtNextSelector);
            this.headerBackBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            this.headerBackBinding.setTitle(ticketTipText);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.headerBackBinding.setBackClickListener(favClickListener);
        }
        // Both views share the inverted isRefundable value, so they are shown exactly when
        // isRefundable is false or null.
        if ((dirtyFlags & 0x82000L) != 0) {
            this.cantRefundLayout.setVisibility(isRefundableViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(isRefundableViewGONEViewVISIBLE);
        }
        // The click callbacks never change, so they are attached only on a full rebind. Both
        // callbacks read the view model at click time.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.goodLayout.setOnClickListener(mCallback3);
            this.refundTipText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x80042L) != 0) {
            this.goodLayout.setVisibility(viewModelRefundViewVISIBLEViewGONE);
            this.refundTipText.setVisibility(viewModelRefundViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelRefundViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelRefundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80012L) != 0) {
            this.goodPriceText.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodTotalPriceText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x80102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneModifyText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x80006L) != 0) {
            this.phoneModifyText.setVisibility(viewModelFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceInformationText, viewModelSubtitleGet);
        }
        // The member-card include gets the click listener whenever the view model is replaced or
        // on a full rebind.
        if ((dirtyFlags & 0x80002L) != 0) {
            this.mboundView12.setClickListener(viewModelMemberCardClickListener);
        }
        if ((dirtyFlags & 0x80022L) != 0) {
            this.mboundView12.setMessage(viewModelMessageGet);
        }
        // 0xc0000 is the pay listener bit 0x40000 plus the full-rebind bit.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.mboundView9.setOnClickListener(payClickListener);
        }

        // Included bindings run after this binding has pushed new values into them, so a change
        // such as a new skin reaches their views in the same pass.
        executeBindingsOn(headerBackBinding);
        executeBindingsOn(mboundView12);
        executeBindingsOn(popPayDetailBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGoodLayoutClick("TICKET_GOODS");
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.vm.ConfirmOrderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRefundTipClick("TICKET_GOODS");
                }
                break;
            }
            default:
                break;
        }
    }
}
