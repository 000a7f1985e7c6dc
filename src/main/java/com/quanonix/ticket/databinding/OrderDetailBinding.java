/*
 * Binds the order-detail screen's views to an OrderDetailViewModel and a Skin through Android data
 * binding. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, reads only the view-model
 * fields whose bits are set, registers observers on those fields, and pushes the results into its
 * own views, the header binding and the nine included child bindings. The eight click listeners
 * report back through _internalCallbackOnClick, which routes each id to a view-model method. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderPayVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.HeaderViewModel;
import com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Acts as the binding for the order-detail layout and as the single receiver of all click
 * callbacks, which OnClickListener.Listener delivers with their numeric ids.
 */
public class OrderDetailBinding extends OrderDetailBindingBase implements OnClickListener.Listener {
    /**
     * Shared by all instances and filled once in the static block. It says which binding slots
     * hold included layouts, and inside which container slot each one sits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 27–29, so mapBindings still returns
     * those views to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout in slot 0. It directly holds the header include (slot 17) and the
     * fail-refresh include (slot 26).
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Its visibility follows payVisibleField: VISIBLE (0) when true, GONE (8) when false or null.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows OrderPayVo.getPayAmount(). Its text becomes null when payInfo is missing.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Hidden and shown together with orderDetailOperationLl; both take codesVisibility.
     */
    @NonNull
    private final View mboundView14;
    /**
     * Shows the tipsField text.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Container slot 3, which holds the cinema-info include (24) and the pay-info include (25).
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Container slot 4 for the status include (18). It is visible only when statusField's
     * showOrderStatus is true.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Container slot 5 for the ticket-info (19) and goods-info (20) includes. It is visible only
     * when payInfo is not payable.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Container slot 6 for the second status include (21). Its visibility comes from
     * orderStatusField rather than statusField.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Container slot 7 for the codes include (22). It uses payInfoVisibility, which is computed
     * after the main block.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Container slot 8 for the discovery-card include (23). It is visible only when payInfo is
     * payable, the opposite of mboundView5.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Shows OrderPayVo.getPayHint().
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Id 1: given to the header as its back listener and routed to onBackClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Id 2: the pay listener of mboxlayoutPayInfoHint, routed to onPayClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Id 3: the card listener of mboxlayoutPayInfoHint, routed to onCardClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Id 4: the status listener of mboxlayoutCinemaInfo, routed to onStatusClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Id 5: the retry listener of mboxfailRefresh, routed to onTicketClick.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Id 6: on orderDetailBtnCodes, routed to onCopyButtonClick.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Id 7: on orderDetailBottomButton1, routed to onCodesClick.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Id 8: on orderDetailBottomButton2, routed to onCopyClick.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Pending-change bits, read and written only under synchronized(this). Bit 1<<n marks observed
     * local field n (0–12): 1 for the view model, 2 for memberCardField and so on up to 4096 for
     * cinemaViewModel. 8192 marks the skin and 16384 (0x4000) marks a full rebind. The
     * constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 26. Its view model is headerViewModel and its retry click uses callback 5.
     */
    @Nullable
    private final FailRefreshBinding mboxfailRefresh;
    /**
     * Slot 24. It receives the cinema name and address from payInfo, shows the address only when
     * not payable, and uses callback 4 for status clicks.
     */
    @Nullable
    private final CinemaInfoBinding mboxlayoutCinemaInfo;
    /**
     * Slot 23. It receives the observed member card and a fixed position of -1.
     */
    @Nullable
    private final DiscoveryCardItemBinding mboxlayoutDiscoveryCard;
    /**
     * Slot 20. It receives the whole OrderPayVo.
     */
    @Nullable
    private final OrderGoodsInfoBinding mboxlayoutGoodsInfo;
    /**
     * Slot 21. Its fields come from viewModel.orderStatusField.
     */
    @Nullable
    private final OrderStatusBinding mboxlayoutOrderStatus;
    /**
     * Slot 25. It gets the whole OrderDetailViewModel, refreshed whenever bit 1 or the full-rebind
     * bit is set.
     */
    @Nullable
    private final OrderPayInfoBinding mboxlayoutPayInfo;
    /**
     * Slot 22. It receives payInfo and the pay (2) and card (3) listeners.
     */
    @Nullable
    private final OrderDetailCodesBinding mboxlayoutPayInfoHint;
    /**
     * Slot 18. Its fields come from viewModel.statusField; it has the same type as
     * mboxlayoutOrderStatus but a different source.
     */
    @Nullable
    private final OrderStatusBinding mboxlayoutStatus;
    /**
     * Slot 19. It receives the whole OrderPayVo.
     */
    @Nullable
    private final OrderTicketInfoBinding mboxlayoutTicketInfo;

    static {
        // Sized to the 30 slots that mapBindings fills.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        sIncludes = includedLayouts;
        // Each call gives a container slot, the include tags, their slot indices and their layout
        // ids. Here container slot 5 gets ticket info at 19 and goods info at 20.
        includedLayouts.setIncludes(5, new String[]{"include_order_ticket_info", "include_order_goods_info"}, new int[]{19, 20}, new int[]{R.layout.include_order_ticket_info, R.layout.include_order_goods_info});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{17, 26}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(6, new String[]{"include_order_status"}, new int[]{21}, new int[]{R.layout.include_order_status});
        sIncludes.setIncludes(7, new String[]{"include_order_detail_codes"}, new int[]{22}, new int[]{R.layout.include_order_detail_codes});
        sIncludes.setIncludes(8, new String[]{"recycle_discovery_card_item"}, new int[]{23}, new int[]{R.layout.recycle_discovery_card_item});
        sIncludes.setIncludes(3, new String[]{"include_order_detail_cinema_info", "include_order_pay_info"}, new int[]{24, 25}, new int[]{R.layout.include_order_detail_cinema_info, R.layout.include_order_pay_info});
        sIncludes.setIncludes(4, new String[]{"include_order_status"}, new int[]{18}, new int[]{R.layout.include_order_status});
        // Views with ids but no expressions, placed after the included slots at 27, 28 and 29.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.amodm_warning_ll, 27);
        sViewsWithIds.put(R.id.wb_warning_timer_tv, 28);
        sViewsWithIds.put(R.id.amodm_bottom_ll, 29);
    }

    /**
     * Public entry point. mapBindings walks the view tree under root and returns the 30-slot array
     * that the private constructor unpacks by index.
     */
    public OrderDetailBinding(@Nullable DataBindingComponent dbc, @NonNull View root) {
        this(dbc, root, mapBindings(dbc, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast below depends on the slot layout declared in the static block. Moving an include
     * or id to another slot requires changing both places.
     */
    private OrderDetailBinding(DataBindingComponent dbc, View root, Object[] objs) {
        // The count 13 is the number of observable local fields, ids 0–12, used by
        // updateRegistration and onFieldChange. The remaining arguments are slot views that the
        // base class keeps.
        super(dbc, root, 13, (Button) objs[13], (Button) objs[16], (LinearLayout) objs[29], (LinearLayout) objs[11], (LinearLayout) objs[15], (Button) objs[12], (HeaderCommonBinding) objs[17], (LinearLayout) objs[27], (TimerTextView) objs[28]);
        // Clearing the tags removes the layout's binding markers, so the tags are free for later
        // use. The same step is repeated for each bound view below.
        this.orderDetailBottomButton1.setTag(null);
        this.orderDetailBottomButton2.setTag(null);
        this.mboxlayoutCodes.setTag(null);
        this.orderDetailOperationLl.setTag(null);
        this.orderDetailBtnCodes.setTag(null);
        this.mboundView0 = (RelativeLayout) objs[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the included binding to this one as its parent. It is repeated
        // for every include.
        this.mboxfailRefresh = (FailRefreshBinding) objs[26];
        setContainedBinding(this.mboxfailRefresh);
        this.mboundView1 = (LinearLayout) objs[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) objs[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (View) objs[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) objs[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) objs[3];
        this.mboundView3.setTag(null);
        this.mboxlayoutCinemaInfo = (CinemaInfoBinding) objs[24];
        setContainedBinding(this.mboxlayoutCinemaInfo);
        this.mboxlayoutPayInfo = (OrderPayInfoBinding) objs[25];
        setContainedBinding(this.mboxlayoutPayInfo);
        this.mboundView4 = (LinearLayout) objs[4];
        this.mboundView4.setTag(null);
        this.mboxlayoutStatus = (OrderStatusBinding) objs[18];
        setContainedBinding(this.mboxlayoutStatus);
        this.mboundView5 = (LinearLayout) objs[5];
        this.mboundView5.setTag(null);
        this.mboxlayoutTicketInfo = (OrderTicketInfoBinding) objs[19];
        setContainedBinding(this.mboxlayoutTicketInfo);
        this.mboxlayoutGoodsInfo = (OrderGoodsInfoBinding) objs[20];
        setContainedBinding(this.mboxlayoutGoodsInfo);
        this.mboundView6 = (LinearLayout) objs[6];
        this.mboundView6.setTag(null);
        this.mboxlayoutOrderStatus = (OrderStatusBinding) objs[21];
        setContainedBinding(this.mboxlayoutOrderStatus);
        this.mboundView7 = (LinearLayout) objs[7];
        this.mboundView7.setTag(null);
        this.mboxlayoutPayInfoHint = (OrderDetailCodesBinding) objs[22];
        setContainedBinding(this.mboxlayoutPayInfoHint);
        this.mboundView8 = (LinearLayout) objs[8];
        this.mboundView8.setTag(null);
        this.mboxlayoutDiscoveryCard = (DiscoveryCardItemBinding) objs[23];
        setContainedBinding(this.mboxlayoutDiscoveryCard);
        this.mboundView9 = (TextView) objs[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Each listener carries its id; the id is what _internalCallbackOnClick switches on.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback6 = new OnClickListener(this, 6);
        // Must come last. It needs every child binding field set, and it forces the first
        // executeBindings to run every branch.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding in this binding and in each child, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            // Assigned rather than OR-ed. Bit 0x4000 is part of every mask in executeBindings, so
            // any earlier partial bits are covered anyway.
            this.mDirtyFlags = 16384;
        }
        // Children have their own flags, so each must be invalidated separately or they would keep
        // showing stale values.
        this.orderDetailHeaderContent.invalidateAll();
        this.mboxlayoutStatus.invalidateAll();
        this.mboxlayoutTicketInfo.invalidateAll();
        this.mboxlayoutGoodsInfo.invalidateAll();
        this.mboxlayoutOrderStatus.invalidateAll();
        this.mboxlayoutPayInfoHint.invalidateAll();
        this.mboxlayoutDiscoveryCard.invalidateAll();
        this.mboxlayoutCinemaInfo.invalidateAll();
        this.mboxlayoutPayInfo.invalidateAll();
        this.mboxfailRefresh.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * True when this binding has bits pending or any of its ten child bindings does. Only the flag
     * check needs the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the header first and then the nine includes in order, stopping at the first child
        // with pending work.
        if (this.orderDetailHeaderContent.hasPendingBindings() || this.mboxlayoutStatus.hasPendingBindings() || this.mboxlayoutTicketInfo.hasPendingBindings() || this.mboxlayoutGoodsInfo.hasPendingBindings() || this.mboxlayoutOrderStatus.hasPendingBindings() || this.mboxlayoutPayInfoHint.hasPendingBindings() || this.mboxlayoutDiscoveryCard.hasPendingBindings() || this.mboxlayoutCinemaInfo.hasPendingBindings() || this.mboxlayoutPayInfo.hasPendingBindings() || this.mboxfailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. 131 selects the view model and 210 selects the skin.
     * Any other id returns false so the caller knows this layout has no such variable. For
     * example, setVariable(210, skin) calls setSkin and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (131 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        } else if (210 != variableId) {
            return false;
        } else {
            setSkin((Skin) variable);
        }
        return true;
    }

    /**
     * The view model is observed, so its own notifications reach onFieldChange under local id 0.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Replaces any previous registration at slot 0. Passing null removes the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in every view-model mask, so the next pass re-reads every field of the new
            // view model.
            this.mDirtyFlags |= 1;
        }
        // Lets observers of this binding see that variable 131 changed.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * The skin is stored but not observed. Only a later call here sets bit 8192, which only the
     * setSkin branch (mask 0x6000) tests.
     */
    @Override
    public void setSkin(@Nullable Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the header and all nine includes, so LiveData-style bindings in the
     * children follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderDetailHeaderContent.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutStatus.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutTicketInfo.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutOrderStatus.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutPayInfoHint.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutDiscoveryCard.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutCinemaInfo.setLifecycleOwner(lifecycleOwner);
        this.mboxlayoutPayInfo.setLifecycleOwner(lifecycleOwner);
        this.mboxfailRefresh.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observed object's change by the local id given to updateRegistration. Each
     * handler sets bit 1<<localFieldId; for example, id 4 (orderStatusField) sets 16. Returning
     * true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OrderDetailViewModel) object, fieldId);
            case 1:
                return onChangeViewModelMemberCardField((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelShowMemberCard((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPayInfoField((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelOrderStatusField((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelPayVisibleField((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelTipsField((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelCodesVisibleField((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelStatusField((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelMemberCard((MemberCardVo) object, fieldId);
            case 10:
                return onChangeOrderDetailHeaderContent((HeaderCommonBinding) object, fieldId);
            case 11:
                return onChangeViewModelPayViewModel((HeaderViewModel) object, fieldId);
            case 12:
                return onChangeViewModelCinemaViewModel((CinemaInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to fieldId 0, the id data binding uses when the whole object changed. Changes to
     * single properties are ignored here.
     */
    private boolean onChangeViewModel(OrderDetailViewModel ViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 re-reads memberCardField and re-registers the card it now holds.
     */
    private boolean onChangeViewModelMemberCardField(ObservableField<MemberCardVo> ObservableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 recomputes mboxlayoutCodes visibility.
     */
    private boolean onChangeViewModelShowMemberCard(ObservableBoolean ObservableBoolean, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 recomputes everything derived from OrderPayVo: texts, include data and three
     * visibilities.
     */
    private boolean onChangeViewModelPayInfoField(ObservableField<OrderPayVo> ObservableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 refreshes mboundView6 and mboxlayoutOrderStatus.
     */
    private boolean onChangeViewModelOrderStatusField(ObservableField<OrderStatusVo> ObservableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 refreshes mboundView1 visibility.
     */
    private boolean onChangeViewModelPayVisibleField(ObservableBoolean ObservableBoolean, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 refreshes the mboundView2 text.
     */
    private boolean onChangeViewModelTipsField(ObservableField<CharSequence> ObservableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 refreshes orderDetailOperationLl and mboundView14.
     */
    private boolean onChangeViewModelCodesVisibleField(ObservableBoolean ObservableBoolean, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 refreshes mboundView4 and mboxlayoutStatus.
     */
    private boolean onChangeViewModelStatusField(ObservableField<OrderStatusVo> ObservableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * The card object itself is observed at local id 9. A change inside it sets bit 512, which is
     * part of mask 0x4203, so the discovery card receives the same card again.
     */
    private boolean onChangeViewModelMemberCard(MemberCardVo MemberCard, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Sets bit 1024 when the header binding reports a whole-object change.
     */
    private boolean onChangeOrderDetailHeaderContent(HeaderCommonBinding HeaderCommonBinding, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 2048 re-reads headerViewModel and gives it to mboxfailRefresh.
     */
    private boolean onChangeViewModelPayViewModel(HeaderViewModel HeaderViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 4096 re-reads cinemaViewModel and gives it to the header.
     */
    private boolean onChangeViewModelCinemaViewModel(CinemaInfoViewModel CinemaInfoViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Runs in two phases. First it reads the view-model values selected by the dirty bits; then it
     * writes only the views whose masks match. Each mask is the field's own bit plus 1 (the view
     * model) plus 0x4000 (a full rebind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags under the lock. A change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so all values in this pass come from the same view model even if setViewModel
        // runs concurrently.
        OrderDetailViewModel viewModel = this.mViewModel;
        Skin skin = this.mSkin;
        // Holds 0, which is View.VISIBLE; it is used as the shown value for payInfoVisibility.
        int visible = 0;
        int showMemberCardVisibility;
        OrderPayVo payInfo;
        boolean payFlag;
        boolean notPayable;
        boolean statusShowOrderStatus;
        HeaderViewModel headerViewModel;
        CinemaInfoViewModel cinemaViewModel;
        MemberCardVo memberCard;
        String orderStatusName;
        String orderStatusTips;
        int orderStatusDrawableId;
        int orderStatusTextColorId;
        int orderStatusVisibility;
        int payableVisibility;
        int codesVisibility;
        String cinemaName;
        String cinemaAddress;
        String payAmount;
        int payVisibility;
        int statusVisibility;
        String statusTips;
        int statusDrawableId;
        int statusTextColorId;
        String statusName;
        boolean orderStatusShowOrderStatus;
        int notPayableVisibility;
        CharSequence tips;
        String payHint;
        // 0x5bff covers bits 0–9, 11, 12 and 0x4000, but not 1024 or the skin's 8192. A skin-only
        // change (0x2000) skips this whole block and only reaches setSkin below.
        if ((0x5bffL & dirtyFlags) != 0L) {
            // 0x4203 is the member-card chain: the view model (1), the field (2), the card (512)
            // or a full rebind.
            if ((dirtyFlags & 0x4203L) != 0L) {
                ObservableField<MemberCardVo> memberCardField;
                if (viewModel != null) {
                    memberCardField = viewModel.memberCardField;
                } else {
                    memberCardField = null;
                }
                // Re-registering on each read moves the observer to the field of the current view
                // model. A null field removes the observer.
                updateRegistration(1, memberCardField);
                if (memberCardField != null) {
                    memberCard = memberCardField.get();
                } else {
                    memberCard = null;
                }
                // Watches the card itself as well, so changes inside it also trigger a rebind.
                updateRegistration(9, memberCard);
            } else {
                memberCard = null;
            }
            // A null view model or field counts as false, which gives GONE (8).
            long showMemberCardDirty = dirtyFlags & 0x4005L;
            if (showMemberCardDirty != 0L) {
                ObservableBoolean showMemberCard;
                if (viewModel != null) {
                    showMemberCard = viewModel.showMemberCard;
                } else {
                    showMemberCard = null;
                }
                updateRegistration(2, showMemberCard);
                boolean showMemberCardValue;
                if (showMemberCard != null) {
                    showMemberCardValue = showMemberCard.get();
                } else {
                    showMemberCardValue = false;
                }
                // Bits from 0x20000 up are set only inside this pass and are not stored in
                // mDirtyFlags. They record which branch was taken.
                if (showMemberCardDirty != 0L) {
                    if (showMemberCardValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The same mapping is used for every
                // visibility below.
                showMemberCardVisibility = showMemberCardValue ? 0 : 8;
            } else {
                showMemberCardVisibility = 0;
            }
            // All payment values come from one OrderPayVo read from payInfoField.
            long payInfoDirty = dirtyFlags & 0x4009L;
            if (payInfoDirty != 0L) {
                ObservableField<OrderPayVo> payInfoField;
                if (viewModel != null) {
                    payInfoField = viewModel.payInfoField;
                } else {
                    payInfoField = null;
                }
                updateRegistration(3, payInfoField);
                if (payInfoField != null) {
                    payInfo = payInfoField.get();
                } else {
                    payInfo = null;
                }
                boolean payable;
                // When payInfo is null, every text becomes null and payable and payFlag become
                // false.
                if (payInfo != null) {
                    payHint = payInfo.getPayHint();
                    cinemaName = payInfo.getCinemaName();
                    payable = payInfo.isPayable();
                    payFlag = payInfo.isPayFlag();
                    cinemaAddress = payInfo.getCinemaAddress();
                    payAmount = payInfo.getPayAmount();
                } else {
                    payHint = null;
                    cinemaName = null;
                    cinemaAddress = null;
                    payAmount = null;
                    payable = false;
                    payFlag = false;
                }
                // These branch bits are recorded but are not tested later in this pass.
                if (payInfoDirty != 0L) {
                    if (payable) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x4009L) != 0L) {
                    if (payFlag) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Example: payable true gives payableVisibility 0 and notPayableVisibility 8, so
                // mboundView8 shows and mboundView5 hides. False swaps them.
                if (payable) {
                    payableVisibility = 0;
                } else {
                    payableVisibility = 8;
                }
                // Passed to the cinema-info include as its address-visible flag, so the address
                // appears only when not payable.
                notPayable = !payable;
                if (payable) {
                    notPayableVisibility = 8;
                } else {
                    notPayableVisibility = 0;
                }
            } else {
                // These defaults are never applied: this branch runs only when the pay bits
                // (0x4009) are clear, and the apply step checks the same mask.
                payInfo = null;
                payHint = null;
                cinemaName = null;
                cinemaAddress = null;
                payAmount = null;
                payableVisibility = 0;
                notPayable = false;
                notPayableVisibility = 0;
                payFlag = false;
            }
            // Reads orderStatusField. The statusField block below repeats this logic for a second
            // OrderStatusVo source.
            long orderStatusDirty = dirtyFlags & 0x4011L;
            if (orderStatusDirty != 0L) {
                ObservableField<OrderStatusVo> orderStatusField;
                if (viewModel != null) {
                    orderStatusField = viewModel.orderStatusField;
                } else {
                    orderStatusField = null;
                }
                updateRegistration(4, orderStatusField);
                OrderStatusVo orderStatusVo;
                if (orderStatusField != null) {
                    orderStatusVo = orderStatusField.get();
                } else {
                    orderStatusVo = null;
                }
                // A null OrderStatusVo gives null texts, ids of 0 and a hidden container.
                if (orderStatusVo != null) {
                    orderStatusTips = orderStatusVo.tips;
                    orderStatusTextColorId = orderStatusVo.statusTextColorId;
                    orderStatusDrawableId = orderStatusVo.statusDrawableId;
                    orderStatusShowOrderStatus = orderStatusVo.showOrderStatus;
                    orderStatusName = orderStatusVo.statusName;
                } else {
                    orderStatusName = null;
                    orderStatusTips = null;
                    orderStatusDrawableId = 0;
                    orderStatusShowOrderStatus = false;
                    orderStatusTextColorId = 0;
                }
                // Records the branch taken; this bit is not read later.
                if (orderStatusDirty != 0L) {
                    if (orderStatusShowOrderStatus) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // The container's visibility follows showOrderStatus, and the same boolean is also
                // passed to the include.
                if (orderStatusShowOrderStatus) {
                    orderStatusVisibility = 0;
                } else {
                    orderStatusVisibility = 8;
                }
            } else {
                orderStatusName = null;
                orderStatusTips = null;
                orderStatusDrawableId = 0;
                orderStatusShowOrderStatus = false;
                orderStatusTextColorId = 0;
                orderStatusVisibility = 0;
            }
            // Like the other ObservableBoolean reads, a null field or view model gives false and
            // therefore GONE.
            long payVisibleDirty = dirtyFlags & 0x4021L;
            if (payVisibleDirty != 0L) {
                ObservableBoolean payVisibleField;
                if (viewModel != null) {
                    payVisibleField = viewModel.payVisibleField;
                } else {
                    payVisibleField = null;
                }
                updateRegistration(5, payVisibleField);
                boolean payVisible;
                if (payVisibleField != null) {
                    payVisible = payVisibleField.get();
                } else {
                    payVisible = false;
                }
                if (payVisibleDirty != 0L) {
                    if (payVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (payVisible) {
                    payVisibility = 0;
                } else {
                    payVisibility = 8;
                }
            } else {
                payVisibility = 0;
            }
            // tipsField yields a CharSequence, so styled text reaches mboundView2 unchanged.
            if ((dirtyFlags & 0x4041L) != 0L) {
                ObservableField<CharSequence> tipsField;
                if (viewModel != null) {
                    tipsField = viewModel.tipsField;
                } else {
                    tipsField = null;
                }
                updateRegistration(6, tipsField);
                if (tipsField != null) {
                    tips = tipsField.get();
                } else {
                    tips = null;
                }
            } else {
                tips = null;
            }
            // codesVisibility drives two views at once: orderDetailOperationLl and mboundView14.
            long codesVisibleDirty = dirtyFlags & 0x4081L;
            if (codesVisibleDirty != 0L) {
                ObservableBoolean codesVisibleField;
                if (viewModel != null) {
                    codesVisibleField = viewModel.codesVisibleField;
                } else {
                    codesVisibleField = null;
                }
                updateRegistration(7, codesVisibleField);
                boolean codesVisible;
                if (codesVisibleField != null) {
                    codesVisible = codesVisibleField.get();
                } else {
                    codesVisible = false;
                }
                if (codesVisibleDirty != 0L) {
                    if (codesVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (codesVisible) {
                    codesVisibility = 0;
                } else {
                    codesVisibility = 8;
                }
            } else {
                codesVisibility = 0;
            }
            // Same handling as the orderStatusField block, but its results go to mboundView4 and
            // mboxlayoutStatus.
            long statusDirty = dirtyFlags & 0x4101L;
            if (statusDirty != 0L) {
                ObservableField<OrderStatusVo> statusField;
                if (viewModel != null) {
                    statusField = viewModel.statusField;
                } else {
                    statusField = null;
                }
                updateRegistration(8, statusField);
                OrderStatusVo statusVo;
                if (statusField != null) {
                    statusVo = statusField.get();
                } else {
                    statusVo = null;
                }
                if (statusVo != null) {
                    statusDrawableId = statusVo.statusDrawableId;
                    statusShowOrderStatus = statusVo.showOrderStatus;
                    statusTextColorId = statusVo.statusTextColorId;
                    statusTips = statusVo.tips;
                    statusName = statusVo.statusName;
                } else {
                    statusTips = null;
                    statusName = null;
                    statusDrawableId = 0;
                    statusShowOrderStatus = false;
                    statusTextColorId = 0;
                }
                if (statusDirty != 0L) {
                    if (statusShowOrderStatus) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (statusShowOrderStatus) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
            } else {
                statusTips = null;
                statusName = null;
                statusVisibility = 0;
                statusDrawableId = 0;
                statusShowOrderStatus = false;
                statusTextColorId = 0;
            }
            // Registered at local id 11, so a change to the header view model object also triggers
            // a rebind.
            if ((dirtyFlags & 0x4801L) != 0L) {
                if (viewModel != null) {
                    headerViewModel = viewModel.headerViewModel;
                } else {
                    headerViewModel = null;
                }
                updateRegistration(11, headerViewModel);
            } else {
                headerViewModel = null;
            }
            // Registered at local id 12 and handed to the header binding.
            if ((dirtyFlags & 0x5001L) != 0L) {
                if (viewModel != null) {
                    cinemaViewModel = viewModel.cinemaViewModel;
                } else {
                    cinemaViewModel = null;
                }
                updateRegistration(12, cinemaViewModel);
            } else {
                cinemaViewModel = null;
            }
        } else {
            // These defaults are never applied: every apply check below except the skin check uses
            // bits that are all inside 0x5bff.
            headerViewModel = null;
            cinemaViewModel = null;
            payAmount = null;
            cinemaAddress = null;
            cinemaName = null;
            payInfo = null;
            payHint = null;
            tips = null;
            statusName = null;
            statusTips = null;
            orderStatusName = null;
            orderStatusTips = null;
            memberCard = null;
            codesVisibility = 0;
            payVisibility = 0;
            showMemberCardVisibility = 0;
            notPayableVisibility = 0;
            payableVisibility = 0;
            orderStatusShowOrderStatus = false;
            notPayable = false;
            payFlag = false;
            statusShowOrderStatus = false;
            statusVisibility = 0;
            statusDrawableId = 0;
            statusTextColorId = 0;
            orderStatusVisibility = 0;
            orderStatusDrawableId = 0;
            orderStatusTextColorId = 0;
        }
        // isShowPayInfo() is consulted only when payFlag was false in this pass (bit 0x80000) and
        // payInfo exists.
        boolean payInfoVisible = (dirtyFlags & 0x80000L) != 0L && payInfo != null ? payInfo.isShowPayInfo() : false;
        long payInfoChanged = dirtyFlags & 0x4009L;
        int payInfoVisibility;
        // Example: payFlag true forces the value to true and gives visibility 0. With payFlag
        // false and isShowPayInfo() false, the visibility is 8 and mboundView7 is hidden.
        if (payInfoChanged != 0L) {
            if (payFlag) {
                payInfoVisible = true;
            }
            if (payInfoChanged != 0L) {
                if (payInfoVisible) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Uses the local visible (0) for the shown case.
            payInfoVisibility = !payInfoVisible ? 8 : visible;
        } else {
            payInfoVisibility = 0;
        }
        // listeners and fixed values are bound only on a full rebind
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Listener ids: 7 and 8 go to the bottom buttons, 6 to the codes button, 1 to back, 5
            // to retry, 4 to status, and 2 and 3 to pay and card.
            this.orderDetailBottomButton1.setOnClickListener(this.mCallback7);
            this.orderDetailBottomButton2.setOnClickListener(this.mCallback8);
            this.orderDetailBtnCodes.setOnClickListener(this.mCallback6);
            this.orderDetailHeaderContent.setBackClickListener(this.mCallback1);
            this.mboxfailRefresh.setRetryClickListener(this.mCallback5);
            this.mboxlayoutCinemaInfo.setStatusClickListener(this.mCallback4);
            this.mboxlayoutPayInfoHint.setPayClickListener(this.mCallback2);
            this.mboxlayoutPayInfoHint.setCardClickListener(this.mCallback3);
            // A fixed position of -1 is given to the discovery card.
            this.mboxlayoutDiscoveryCard.setPosition(-1);
        }
        // mboxlayoutCodes follows showMemberCard, not codesVisibleField.
        if ((dirtyFlags & 0x4005L) != 0L) {
            this.mboxlayoutCodes.setVisibility(showMemberCardVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            this.orderDetailOperationLl.setVisibility(codesVisibility);
            this.mboundView14.setVisibility(codesVisibility);
        }
        // 0x6000 is the skin bit or a full rebind. This is the only apply step that needs no
        // view-model bit.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.orderDetailHeaderContent.setSkin(skin);
        }
        // Null when there is no view model, which clears the header's cinema view model.
        if ((dirtyFlags & 0x5001L) != 0L) {
            this.orderDetailHeaderContent.setCinemaViewModel(cinemaViewModel);
        }
        // The fail-refresh include takes headerViewModel as its view model.
        if ((dirtyFlags & 0x4801L) != 0L) {
            this.mboxfailRefresh.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            this.mboundView1.setVisibility(payVisibility);
        }
        // One OrderPayVo read feeds the two texts, cinema info, three includes and three container
        // visibilities.
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, payAmount);
            this.mboxlayoutCinemaInfo.setCinemaAddress(cinemaAddress);
            this.mboxlayoutCinemaInfo.setCinemaName(cinemaName);
            // notPayable is true when payInfo is missing, so the address is then marked visible.
            this.mboxlayoutCinemaInfo.setCinemaAddressVisible(notPayable);
            this.mboundView5.setVisibility(notPayableVisibility);
            this.mboxlayoutTicketInfo.setPayInfo(payInfo);
            this.mboxlayoutGoodsInfo.setPayInfo(payInfo);
            this.mboundView7.setVisibility(payInfoVisibility);
            this.mboxlayoutPayInfoHint.setPayInfo(payInfo);
            this.mboundView8.setVisibility(payableVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, payHint);
        }
        // A null tips value clears mboundView2.
        if ((dirtyFlags & 0x4041L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, tips);
        }
        // The pay-info include gets the whole view model instead of a single field.
        if ((dirtyFlags & 0x4001L) != 0L) {
            this.mboxlayoutPayInfo.setViewModel(viewModel);
        }
        // All five status values come from the same statusField read.
        if ((dirtyFlags & 0x4101L) != 0L) {
            this.mboundView4.setVisibility(statusVisibility);
            this.mboxlayoutStatus.setStatusDrawableId(statusDrawableId);
            this.mboxlayoutStatus.setStatusName(statusName);
            this.mboxlayoutStatus.setShowOrderStatus(statusShowOrderStatus);
            this.mboxlayoutStatus.setStatusTextColorId(statusTextColorId);
            this.mboxlayoutStatus.setTips(statusTips);
        }
        // The same values as above, taken from orderStatusField for the second status include.
        if ((dirtyFlags & 0x4011L) != 0L) {
            this.mboundView6.setVisibility(orderStatusVisibility);
            this.mboxlayoutOrderStatus.setStatusDrawableId(orderStatusDrawableId);
            this.mboxlayoutOrderStatus.setStatusName(orderStatusName);
            this.mboxlayoutOrderStatus.setShowOrderStatus(orderStatusShowOrderStatus);
            this.mboxlayoutOrderStatus.setStatusTextColorId(orderStatusTextColorId);
            this.mboxlayoutOrderStatus.setTips(orderStatusTips);
        }
        // Runs on a change to the view model, the field, or the card object.
        if ((dirtyFlags & 0x4203L) != 0L) {
            this.mboxlayoutDiscoveryCard.setMemberCard(memberCard);
        }
        // Flushes each child's pending work in the same frame after its inputs were set above.
        // Children that have nothing pending return quickly.
        executeBindingsOn(this.orderDetailHeaderContent);
        executeBindingsOn(this.mboxlayoutStatus);
        executeBindingsOn(this.mboxlayoutTicketInfo);
        executeBindingsOn(this.mboxlayoutGoodsInfo);
        executeBindingsOn(this.mboxlayoutOrderStatus);
        executeBindingsOn(this.mboxlayoutPayInfoHint);
        executeBindingsOn(this.mboxlayoutDiscoveryCard);
        executeBindingsOn(this.mboxlayoutCinemaInfo);
        executeBindingsOn(this.mboxlayoutPayInfo);
        executeBindingsOn(this.mboxfailRefresh);
    }

    /**
     * Receives every click by listener id. Each case reads mViewModel at click time and ignores
     * the click when there is no view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field at click time means a view model replaced after binding still
                // receives the click.
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onPayClick();
                }
                break;
            }
            case 3: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCardClick();
                }
                break;
            }
            case 4: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onStatusClick();
                }
                break;
            }
            // The retry listener of the fail-refresh include arrives here as id 5 and calls
            // onTicketClick.
            case 5: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onTicketClick();
                }
                break;
            }
            // Id 6 comes from orderDetailBtnCodes.
            case 6: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCopyButtonClick();
                }
                break;
            }
            // Id 7 comes from orderDetailBottomButton1.
            case 7: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCodesClick();
                }
                break;
            }
            // Id 8 comes from orderDetailBottomButton2.
            case 8: {
                OrderDetailViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCopyClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
