/*
 * Binds an order-detail screen's views to an order view model and a skin, and keeps six included
 * sub-bindings in step. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, reads the view model's observables,
 * re-registers observers on them, and pushes the values into buttons, layouts and included
 * bindings. The constructor must map every view and create the five click listeners before
 * invalidateAll, whose 0x100 bit makes the first pass attach every listener and bind every value.
 * Clicks come back through _internalCallbackOnClick, which forwards them to whatever view model is
 * current at that moment.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of its five listener objects, each built with a
 * distinct source id, reports back to the single dispatcher at the bottom of this class.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding2 implements OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which parent slot, so mapBindings can place each
     * sub-binding at a fixed index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that carry no binding expressions to slots 12 and 13, so they can
     * still be found and handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each listener gets a fixed source id in the constructor (back 1, code 2, code action 3, pay
     * 4, cancel 5), and _internalCallbackOnClick switches on that id; changing an id means
     * changing the matching case.
     */
    private final View.OnClickListener codeActionClickListener;
    private final View.OnClickListener payClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener codeClickListener;
    private final View.OnClickListener cancelClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout bodyLayout;
    @Nullable
    private final OrderStatusBinding orderStatusTop;
    @Nullable
    private final OrderDetailCodesBinding orderDetailCodes;
    @NonNull
    private final LinearLayout statusLayout;
    @Nullable
    private final OrderStatusBinding orderStatusBottom;
    @NonNull
    private final LinearLayout ticketLayout;
    @Nullable
    private final OrderTicketInfoBinding orderTicketInfo;
    @Nullable
    private final OrderGoodsInfoBinding orderGoodsInfo;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this): 0x1 view model,
     * 0x2 flag, 0x4 payVo, 0x8 orderStatus, 0x10 bottomOrderStatus, 0x20 header, 0x40 goodsInfo,
     * 0x80 skin, 0x100 full rebind. The starting -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 matches the slot count given to mapBindings: slots 0 to 3 are parent layouts, 4 and 5
        // the buttons, 6 to 11 included bindings, and 12 and 13 the id-only views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Arguments are parent slot, layout names, target slots and layout ids; here the view in
        // slot 2 holds include_order_status in slot 7, which becomes orderStatusBottom.
        INCLUDES.setIncludes(2, new String[]{"include_order_status"}, new int[]{7}, new int[]{R.layout.include_order_status});
        INCLUDES.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{6}, new int[]{R.layout.include_header_common_mvvm2});
        // Slot 1 holds two includes, so the arrays run in parallel: include_order_status lands in
        // slot 10 (orderStatusTop) and include_order_detail_codes in slot 11.
        INCLUDES.setIncludes(1, new String[]{"include_order_status", "include_order_detail_codes"}, new int[]{10, 11}, new int[]{R.layout.include_order_status, R.layout.include_order_detail_codes});
        INCLUDES.setIncludes(3, new String[]{"include_order_ticket_info", "include_order_goods_info"}, new int[]{8, 9}, new int[]{R.layout.include_order_ticket_info, R.layout.include_order_goods_info});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.amod_bottom_divider, 12);
        VIEWS_WITH_IDS.put(R.id.amodm_bottom_pay_cancel_lay, 13);
    }

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-element array indexed by
        // the slots declared above; the private constructor then casts each entry to the type its
        // slot is known to hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, matching local field ids
        // 0 to 6 in onFieldChange; the view arguments fill the superclass fields, with the divider
        // from slot 12, the buttons from slots 5 and 4, and the header from slot 6.
        super(bindingComponent, root, 7
                , (View) bindings[12]
                , (Button) bindings[5]
                , (LinearLayout) bindings[13]
                , (Button) bindings[4]
                , (HeaderCommonBinding) bindings[6]
        );
        // Clearing the tags removes the markers the layout used to locate these views, once they
        // have been found.
        cancelButton.setTag(null);
        payButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        bodyLayout = (LinearLayout) bindings[1];
        bodyLayout.setTag(null);
        orderStatusTop = (OrderStatusBinding) bindings[10];
        // Linking the child binding to this one lets it take part in this binding's rebind passes.
        setContainedBinding(orderStatusTop);
        orderDetailCodes = (OrderDetailCodesBinding) bindings[11];
        setContainedBinding(orderDetailCodes);
        statusLayout = (LinearLayout) bindings[2];
        statusLayout.setTag(null);
        orderStatusBottom = (OrderStatusBinding) bindings[7];
        setContainedBinding(orderStatusBottom);
        ticketLayout = (LinearLayout) bindings[3];
        ticketLayout.setTag(null);
        orderTicketInfo = (OrderTicketInfoBinding) bindings[8];
        setContainedBinding(orderTicketInfo);
        orderGoodsInfo = (OrderGoodsInfoBinding) bindings[9];
        setContainedBinding(orderGoodsInfo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        codeActionClickListener = new OnClickListener(this, 3);
        payClickListener = new OnClickListener(this, 4);
        backClickListener = new OnClickListener(this, 1);
        codeClickListener = new OnClickListener(this, 2);
        cancelClickListener = new OnClickListener(this, 5);
        // Must come last, because it sets the full-rebind bit and calls into every included
        // binding, all of which are assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            // Plain assignment rather than OR: earlier pending bits can be dropped because 0x100
            // is included in every mask that executeBindings checks, so all of them are rebound
            // anyway.
            mDirtyFlags = 256L;
        }
        // Each included binding is invalidated too, so its own values are rebound along with this
        // layout's.
        headerCommon.invalidateAll();
        orderStatusBottom.invalidateAll();
        orderTicketInfo.invalidateAll();
        orderGoodsInfo.invalidateAll();
        orderStatusTop.invalidateAll();
        orderDetailCodes.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            // Checks this binding's own bits first; pending work in any child also counts, because
            // the child's views are part of this layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerCommon.hasPendingBindings()) {
            return true;
        }
        if (orderStatusBottom.hasPendingBindings()) {
            return true;
        }
        if (orderTicketInfo.hasPendingBindings()) {
            return true;
        }
        if (orderGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (orderStatusTop.hasPendingBindings()) {
            return true;
        }
        if (orderDetailCodes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 131 and 210 are the same variable ids the two setters pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Slot 0 moves the change observer from the previous view model to the new one; with null
        // it only detaches the old one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in the masks of the flag, payVo, orderStatus, bottomOrderStatus and
            // goodsInfo blocks, so a new view model re-reads all five observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // The skin is stored but never registered as an observable, so only a new call to this
        // setter, not a change inside the Skin object, leads to a rebind.
        this.skin = Skin;
        synchronized (this) {
            // 0x80 is picked up only by the 0x180 check in executeBindings, which forwards the
            // skin to the header.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so its observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerCommon.setLifecycleOwner(lifecycleOwner);
        orderStatusBottom.setLifecycleOwner(lifecycleOwner);
        orderTicketInfo.setLifecycleOwner(lifecycleOwner);
        orderGoodsInfo.setLifecycleOwner(lifecycleOwner);
        orderStatusTop.setLifecycleOwner(lifecycleOwner);
        orderDetailCodes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and the object is cast to
        // the type registered in that slot; a slot with no case returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPayVo((ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderPayVo>) object, fieldId);
            case 3:
                return onChangeOrderStatus((ObservableField<OrderStatusVo>) object, fieldId);
            case 4:
                return onChangeBottomOrderStatus((ObservableField<OrderStatusVo>) object, fieldId);
            case 5:
                return onChangeCommonHeader((HeaderCommonBinding) object, fieldId);
            case 6:
                return onChangeGoodsInfo((com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which the data-binding library sends when the whole observable changes,
     * marks bit 0x1; a change to a single property id returns false and causes nothing here.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 ViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the flag gets a new value; bit 0x2 reruns only the cancel-button visibility
     * block.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the payVo block, which feeds the codes, ticket info, goods info and ticket
     * layout visibility.
     */
    private boolean onChangeViewModelPayVo(ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderPayVo> ViewModelPayVo, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns only the top status block.
     */
    private boolean onChangeOrderStatus(ObservableField<OrderStatusVo> OrderStatus, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the bottom status block and the statusLayout visibility.
     */
    private boolean onChangeBottomOrderStatus(ObservableField<OrderStatusVo> BottomOrderStatus, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Records a whole-object change reported by the header binding as bit 0x20.
     */
    private boolean onChangeCommonHeader(HeaderCommonBinding CommonHeader, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the goodsInfo block, which passes the cinema info to the header.
     */
    private boolean onChangeGoodsInfo(com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel GoodsInfo, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are also the fallback when the view model or an observable is null: flag
        // false gives GONE, allowPay false gives VISIBLE, and showOrderStatus false gives GONE.
        int viewModelFlagViewVisible = 0;
        String viewModelBottomOrderStatusTips = null;
        int viewModelPayVoAllowPayVisible = 0;
        boolean viewModelFlagGet = false;
        int viewModelBottomOrderStatusStatusDrawableId = 0;
        String viewModelBottomOrderStatusStatusName = null;
        com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 viewModel = this.viewModel;
        OrderStatusVo viewModelBottomOrderStatusGet = null;
        boolean viewModelBottomOrderStatusShowOrderStatus = false;
        com.quanonix.ticket.app.presenter.vModel.OrderPayVo viewModelPayVoGet = null;
        Skin skin = this.skin;
        ObservableBoolean viewModelFlag = null;
        ObservableField<OrderStatusVo> viewModelOrderStatus = null;
        String viewModelOrderStatusTips = null;
        String viewModelOrderStatusStatusName = null;
        OrderStatusVo viewModelOrderStatusGet = null;
        boolean viewModelOrderStatusGetShowOrderStatus = false;
        boolean viewModelPayVoAllowPay = false;
        int viewModelBottomOrderStatusStatusTextColorId = 0;
        ObservableField<OrderStatusVo> viewModelBottomOrderStatus = null;
        ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderPayVo> viewModelPayVo = null;
        int viewModelOrderStatusStatusDrawableId = 0;
        com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel goodsInfo = null;
        int viewModelBottomOrderStatusViewVisible = 0;
        int viewModelOrderStatusStatusTextColorId = 0;

        // 0x15f covers bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x40 and 0x100, so a change to only the skin
        // (0x80) or the header (0x20) skips reading the view model.
        if ((dirtyFlags & 0x15fL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.flag;
                }
                // Registration runs even when viewModelFlag is null, which drops the observer on
                // any previous flag object; after this, setting the flag calls
                // onChangeViewModelFlag.
                updateRegistration(1, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.flag.get()
                    viewModelFlagGet = viewModelFlag.get();
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModelFlagGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                viewModelFlagViewVisible = viewModelFlagGet ? View.VISIBLE : View.GONE;
            }

            // Runs for a new view model, a new payVo value or a full rebind (0x1, 0x4, 0x100).
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payVo
                    viewModelPayVo = viewModel.payVo;
                }
                updateRegistration(2, viewModelPayVo);


                if (viewModelPayVo != null) {
                    // read viewModel.payVo.get()
                    viewModelPayVoGet = viewModelPayVo.get();
                }

                // Example: a payVo whose isAllowPay() is true makes the ticket layout GONE; an
                // empty payVo leaves allowPay false and the layout VISIBLE.
                if (viewModelPayVoGet != null) {
                    // read viewModel.payVo.get().isAllowPay()
                    viewModelPayVoAllowPay = viewModelPayVoGet.isAllowPay();
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModelPayVoAllowPay) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.payVo.get().isAllowPay() ? View.GONE : View.VISIBLE
                viewModelPayVoAllowPayVisible = viewModelPayVoAllowPay ? View.GONE : View.VISIBLE;
            }

            // Unlike the other status block, this one derives no visibility; showOrderStatus goes
            // straight to the top status binding.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderStatus
                    viewModelOrderStatus = viewModel.orderStatus;
                }
                updateRegistration(3, viewModelOrderStatus);


                if (viewModelOrderStatus != null) {
                    // read viewModel.orderStatus.get()
                    viewModelOrderStatusGet = viewModelOrderStatus.get();
                }

                // With no status object all five values keep their defaults, so the top status
                // gets drawable 0, color 0, null texts and showStatus false.
                if (viewModelOrderStatusGet != null) {
                    // read viewModel.orderStatus.get().tips
                    viewModelOrderStatusTips = viewModelOrderStatusGet.tips;
                    // read viewModel.orderStatus.get().statusTextColorId
                    viewModelOrderStatusStatusTextColorId = viewModelOrderStatusGet.statusTextColorId;
                    // read viewModel.orderStatus.get().statusDrawableId
                    viewModelOrderStatusStatusDrawableId = viewModelOrderStatusGet.statusDrawableId;
                    // read viewModel.orderStatus.get().showOrderStatus
                    viewModelOrderStatusGetShowOrderStatus = viewModelOrderStatusGet.showOrderStatus;
                    // read viewModel.orderStatus.get().statusName
                    viewModelOrderStatusStatusName = viewModelOrderStatusGet.statusName;
                }
            }

            // The bottom status also decides statusLayout visibility: showOrderStatus true gives
            // VISIBLE, while a null status or false gives GONE.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomOrderStatus
                    viewModelBottomOrderStatus = viewModel.bottomOrderStatus;
                }
                updateRegistration(4, viewModelBottomOrderStatus);


                if (viewModelBottomOrderStatus != null) {
                    // read viewModel.bottomOrderStatus.get()
                    viewModelBottomOrderStatusGet = viewModelBottomOrderStatus.get();
                }

                if (viewModelBottomOrderStatusGet != null) {
                    // read viewModel.bottomOrderStatus.get().statusDrawableId
                    viewModelBottomOrderStatusStatusDrawableId = viewModelBottomOrderStatusGet.statusDrawableId;
                    // read viewModel.bottomOrderStatus.get().showOrderStatus
                    viewModelBottomOrderStatusShowOrderStatus = viewModelBottomOrderStatusGet.showOrderStatus;
                    // read viewModel.bottomOrderStatus.get().statusTextColorId
                    viewModelBottomOrderStatusStatusTextColorId = viewModelBottomOrderStatusGet.statusTextColorId;
                    // read viewModel.bottomOrderStatus.get().tips
                    viewModelBottomOrderStatusTips = viewModelBottomOrderStatusGet.tips;
                    // read viewModel.bottomOrderStatus.get().statusName
                    viewModelBottomOrderStatusStatusName = viewModelBottomOrderStatusGet.statusName;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModelBottomOrderStatusShowOrderStatus) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.bottomOrderStatus.get().showOrderStatus ? View.VISIBLE : View.GONE
                viewModelBottomOrderStatusViewVisible = viewModelBottomOrderStatusShowOrderStatus ? View.VISIBLE : View.GONE;
            }

            // goodsInfo is registered in slot 6, so a whole-object change to it reruns only this
            // block and the header update.
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodsInfo
                    goodsInfo = viewModel.goodsInfo;
                }
                updateRegistration(6, goodsInfo);
            }

        }
        // batch finished
        long minVersion = dirtyFlags & 0x180L;
        // The listeners never change after construction, so they are attached only on a full
        // rebind, which the constructor's invalidateAll triggers once.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.payButton.setOnClickListener(payClickListener);
            this.headerCommon.setBackListener(backClickListener);
            this.orderDetailCodes.setClickListener(codeClickListener);
            this.orderDetailCodes.setActionClickListener(codeActionClickListener);
        }
        // The cancel button is visible only while the view model's flag is true.
        if ((dirtyFlags & 0x103L) != 0) {

            this.cancelButton.setVisibility(viewModelFlagViewVisible);

        }
        // minVersion holds the skin and full-rebind bits; nonzero means the header needs the
        // current skin.
        if (minVersion != 0) {

            this.headerCommon.setSkin(skin);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.headerCommon.setCinemaInfoViewModel(goodsInfo);
        }
        // All five top-status values are set together, so stale values from a previous status
        // object are replaced even when the new one is null.
        if ((dirtyFlags & 0x109L) != 0) {

            this.orderStatusTop.setStatusDrawable(viewModelOrderStatusStatusDrawableId);
            this.orderStatusTop.setStatusName(viewModelOrderStatusStatusName);
            this.orderStatusTop.setShowStatus(viewModelOrderStatusGetShowOrderStatus);
            this.orderStatusTop.setStatusTextColor(viewModelOrderStatusStatusTextColorId);
            this.orderStatusTop.setTips(viewModelOrderStatusTips);
        }
        // The same OrderPayVo instance goes to three included bindings, and the ticket layout
        // hides when payment is allowed.
        if ((dirtyFlags & 0x105L) != 0) {

            this.orderDetailCodes.setPayVo(viewModelPayVoGet);
            this.ticketLayout.setVisibility(viewModelPayVoAllowPayVisible);
            this.orderTicketInfo.setPayVo(viewModelPayVoGet);
            this.orderGoodsInfo.setPayVo(viewModelPayVoGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.statusLayout.setVisibility(viewModelBottomOrderStatusViewVisible);
            this.orderStatusBottom.setStatusDrawable(viewModelBottomOrderStatusStatusDrawableId);
            this.orderStatusBottom.setStatusName(viewModelBottomOrderStatusStatusName);
            this.orderStatusBottom.setShowStatus(viewModelBottomOrderStatusShowOrderStatus);
            this.orderStatusBottom.setStatusTextColor(viewModelBottomOrderStatusStatusTextColorId);
            this.orderStatusBottom.setTips(viewModelBottomOrderStatusTips);
        }
        // Runs the children's pending bindings now, after their variables were set above, so the
        // whole screen updates in one pass.
        executeBindingsOn(headerCommon);
        executeBindingsOn(orderStatusBottom);
        executeBindingsOn(orderTicketInfo);
        executeBindingsOn(orderGoodsInfo);
        executeBindingsOn(orderStatusTop);
        executeBindingsOn(orderDetailCodes);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View rawBinding_callbackArg_0) {
        switch (sourceId) {
            // Source id 1 belongs to backClickListener, which the header received.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            // Ids 2 and 3 both come from the order-codes include: 2 for the code itself and 3 for
            // its action.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.clickCode();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.clickCodeAction();
                }
                break;
            }
            // Id 4 is the pay button's listener and maps to clickPay.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.clickPay();
                }
                break;
            }
            // Id 5 is the cancel button's listener; an unknown id falls through the switch and is
            // ignored.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.OrderDetailViewModel2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.clickCancel();
                }
                break;
            }
        }
    }
}
