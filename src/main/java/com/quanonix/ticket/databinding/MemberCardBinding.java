/*
 * Binds the member-card layout to a MemberCardViewModel and a Skin, and writes only the values
 * whose dirty bits are set into two buttons and three included layouts. Setters and observer
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask, re-reads each affected view-model field, moves observers to the current field objects
 * and pushes the results into the buttons and includes before executing each include. Three click
 * callbacks, told apart by source id, route the back, action and optional buttons to matching
 * view-model methods.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderStatusVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.MemberCardViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that all three callbacks built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class MemberCardBinding extends MemberCardBindingBase2 implements OnClickListener.Listener {

    /**
     * Describes nine binding slots: the header include (slot 4) sits in the root view, and the
     * order-status (slot 5) and card-item (slot 6) includes sit in the container at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Maps the two views that carry no binding tag, the bottom divider and the pay/cancel layout,
     * to slots 7 and 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds bits 0x1 to 0x200 for the ten observed sources, 0x400 for the skin and 0x800 for a
     * full rebind; starting at -1 means every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final LinearLayout mContainer;
    @Nullable
    private final OrderStatusBinding mIncludeOrderStatus;
    @Nullable
    private final DiscoveryCardItemBinding mIncludeCardItem;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        // Both include groups are registered before any constructor passes sIncludes to
        // mapBindings.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"},
                new int[]{4}, new int[]{R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(1, new String[]{"include_order_status", "recycle_discovery_card_item"},
                new int[]{5, 6}, new int[]{R.layout.include_order_status, R.layout.recycle_discovery_card_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_bottom_divider, 7);
        sViewsWithIds.put(R.id.amodm_bottom_pay_cancel_lay, 8);
    }

    public MemberCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a nine-slot array from the inflated root, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 10 is the number of local observer ids (0 to 9) that onFieldChange handles; slots 7,
        // 3, 8, 2 and 4 go to the base class, with slot 4 being the header include.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (HeaderCommonBinding) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, leaving their tags free.
        this.optionalButton.setTag(null);
        this.actionButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mIncludeOrderStatus = (OrderStatusBinding) bindings[5];
        // Registering each include as contained makes it part of this binding, so it is
        // invalidated and executed along with it.
        setContainedBinding(this.mIncludeOrderStatus);
        this.mIncludeCardItem = (DiscoveryCardItemBinding) bindings[6];
        setContainedBinding(this.mIncludeCardItem);
        setRootTag(root);
        // Source ids: 1 goes to the back button, 3 (mCallback2) to the optional button and 2
        // (mCallback3) to the action button; the switch in _internalCallbackOnClick depends on
        // this pairing.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 2);
        // Marks everything dirty so that the first frame shows bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
            // Assigns instead of ORing: every guard in executeBindings includes 0x800, so this bit
            // alone forces a full pass.
            mDirtyFlags = 0x800L;
        }
        // Also invalidates the three includes so they rebind along with this binding.
        mIncludeHeader.invalidateAll();
        mIncludeOrderStatus.invalidateAll();
        mIncludeCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
            // Own flags are checked under the lock first; after that, any include with pending
            // work also gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludeOrderStatus.hasPendingBindings()) {
            return true;
        }
        if (mIncludeCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Only two variable ids are handled here; any other id returns false, so the caller learns
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vm.MemberCardViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final MemberCardViewModel ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Moves the observer on local id 0 to the new view model, so that its whole-object
        // notifications set bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every view-model guard, so replacing the view model refreshes every
            // button and include variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Schedules executeBindings, so several setters in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable final Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.mSkin = Skin;
        synchronized(this) {
            // 0x400 plus 0x800 forms the skin mask 0xc00; only the header include receives the
            // skin.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner, so observers there follow this binding's
        // lifecycle.
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        mIncludeOrderStatus.setLifecycleOwner(lifecycleOwner);
        mIncludeCardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by the local id given to updateRegistration; ids 0 to 9 map to bits 0x1 to
        // 0x200 in that order. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vm.MemberCardViewModel) object, fieldId);
            case 1 :
                return onChangeMemberCardField((ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIntField((ObservableInt) object, fieldId);
            case 4 :
                return onChangeTitleViewModel((com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel) object, fieldId);
            case 5 :
                return onChangeOrderStatusField((ObservableField<com.quanonix.ticket.app.presenter.vModel.OrderStatusVo>) object, fieldId);
            case 6 :
                return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 7 :
                return onChangeHeaderBinding((com.quanonix.ticket.databinding.HeaderCommonBinding) object, fieldId);
            case 8 :
                return onChangeStringField((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTitleField((ObservableField<com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(final MemberCardViewModel ViewModel, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // fieldId 0 is a whole-object change; notifications about a single property return false
        // and rebind nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCardField(final ObservableField<MemberCardVo> MemberCardField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when memberCard gets a new value, 0x2 is inside the 0x843
                    // guard, so the card-item include receives the new card.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField(final ObservableBoolean BooleanField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is inside 0x805, so the optional button's visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntField(final ObservableInt IntField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is inside 0x809, so the status colour is pushed again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(final CinemaInfoViewModel TitleViewModel, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderStatusField(final ObservableField<OrderStatusVo> OrderStatusField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCard(final MemberCardVo MemberCard, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // Raised by the MemberCardVo itself; 0x40 is also inside 0x843.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(final HeaderCommonBinding HeaderBinding, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is in none of the guards in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField(final ObservableField<java.lang.String> StringField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(final ObservableField<CinemaInfoViewModel> TitleField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is inside 0xa11: a new titleVM value is read, and the header include's
                    // view model is replaced.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step means a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vm.MemberCardViewModel viewModel = mViewModel;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int stateVisibility;
        int color;
        java.lang.String btnText;
        java.lang.String orderStatusToTips;
        java.lang.String orderStatusString;
        com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel cinemaInfoField;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard;
        int orderStatusToStatusTextColorId;
        // 0xb7f is the union of every view-model guard below. The zero and null defaults in its
        // else branch are never written, because each later guard is a subset of this mask.
        if ((dirtyFlags & 0xb7fL) != 0) {
            // 0x843 combines full rebind, the card object (0x40), its field (0x2) and the view
            // model (0x1).
            if ((dirtyFlags & 0x843L) != 0) {
                // read viewModel.memberCard
                ObservableField<MemberCardVo> memberCardField;
                if (viewModel != null) {
                    memberCardField = viewModel.memberCard;
                } else {
                    memberCardField = null;
                }
                updateRegistration(1, memberCardField);
                // read memberCard.get()
                if (memberCardField != null) {
                    memberCard = memberCardField.get();
                } else {
                    memberCard = null;
                }
                // Also observes the card object, so its own whole-object notifications (0x40) push
                // it to the card-item include again.
                updateRegistration(6, memberCard);
            } else {
                memberCard = null;
            }
            // 0x805 is full rebind, the state field (0x4) or the view model.
            long stateDirty = dirtyFlags & 0x805L;
            if (stateDirty != 0) {
                // read viewModel.state
                ObservableBoolean state;
                if (viewModel != null) {
                    state = viewModel.state;
                } else {
                    state = null;
                }
                updateRegistration(2, state);
                // read state.get()
                boolean stateGet;
                if (state != null) {
                    stateGet = state.get();
                } else {
                    // A missing state field counts as false, which hides the optional button.
                    stateGet = false;
                }
                if (stateDirty != 0) {
                    if (stateGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // For example, state true gives View.VISIBLE; false or missing gives View.GONE.
                stateVisibility = stateGet ? View.VISIBLE : View.GONE;
            } else {
                stateVisibility = 0;
            }
            // 0x809 is full rebind, the colour field (0x8) or the view model; a missing field
            // gives colour 0.
            if ((dirtyFlags & 0x809L) != 0) {
                // read viewModel.color
                ObservableInt colorField;
                if (viewModel != null) {
                    colorField = viewModel.color;
                } else {
                    colorField = null;
                }
                updateRegistration(3, colorField);
                // read color.get()
                if (colorField != null) {
                    color = colorField.get();
                } else {
                    color = 0;
                }
            } else {
                color = 0;
            }
            // read viewModel.btnText()
            btnText = (dirtyFlags & 0x801L) != 0 && viewModel != null ? viewModel.btnText() : null;
            // 0x821 is full rebind, the order-status field (0x20) or the view model. Only the
            // field is observed, not the OrderStatusVo inside it, so changing tips or colour in
            // place does not rebind until the field value is replaced.
            if ((dirtyFlags & 0x821L) != 0) {
                // read viewModel.orderStatusField
                ObservableField<OrderStatusVo> orderStatusField;
                if (viewModel != null) {
                    orderStatusField = viewModel.orderStatusField;
                } else {
                    orderStatusField = null;
                }
                updateRegistration(5, orderStatusField);
                // read viewModel.orderStatusField.get()
                com.quanonix.ticket.app.presenter.vModel.OrderStatusVo orderStatus;
                if (orderStatusField != null) {
                    orderStatus = orderStatusField.get();
                } else {
                    orderStatus = null;
                }
                if (orderStatus != null) {
                    orderStatusToStatusTextColorId = orderStatus.statusTextColorId;
                    orderStatusToTips = orderStatus.tips;
                } else {
                    // With no status object, the tips are cleared and the colour id falls back to
                    // 0.
                    orderStatusToTips = null;
                    orderStatusToStatusTextColorId = 0;
                }
            } else {
                orderStatusToTips = null;
                orderStatusToStatusTextColorId = 0;
            }
            // 0x901 is full rebind, the string field (0x100) or the view model.
            if ((dirtyFlags & 0x901L) != 0) {
                // read viewModel.orderStatusString
                ObservableField<java.lang.String> orderStatusStringField;
                if (viewModel != null) {
                    orderStatusStringField = viewModel.orderStatusString;
                } else {
                    orderStatusStringField = null;
                }
                updateRegistration(8, orderStatusStringField);
                // read orderStatusString.get()
                if (orderStatusStringField != null) {
                    orderStatusString = orderStatusStringField.get();
                } else {
                    orderStatusString = null;
                }
            } else {
                orderStatusString = null;
            }
            // 0xa11 is full rebind, the title field (0x200), the CinemaInfoViewModel it holds
            // (0x10) or the view model.
            if ((dirtyFlags & 0xa11L) != 0) {
                // read viewModel.titleVM
                ObservableField<CinemaInfoViewModel> titleField;
                if (viewModel != null) {
                    titleField = viewModel.titleVM;
                } else {
                    titleField = null;
                }
                updateRegistration(9, titleField);
                // read cinemaInfoField.get()
                if (titleField != null) {
                    cinemaInfoField = titleField.get();
                } else {
                    cinemaInfoField = null;
                }
                // Observing the held CinemaInfoViewModel means its whole-object notifications
                // (0x10) also re-send it to the header include.
                updateRegistration(4, cinemaInfoField);
            } else {
                cinemaInfoField = null;
            }
        } else {
            cinemaInfoField = null;
            orderStatusString = null;
            memberCard = null;
            btnText = null;
            orderStatusToTips = null;
            orderStatusToStatusTextColorId = 0;
            color = 0;
            stateVisibility = 0;
        }
        // The skin comes from mSkin and is read outside the view-model block, so it is bound even
        // without a view model.
        long skinDirty = dirtyFlags & 0xc00L;
        // Runs only on a full rebind: it wires the three click callbacks, shows the status area
        // and gives the card item position -1, all values that never change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.optionalButton.setOnClickListener(this.mCallback2);
            this.actionButton.setOnClickListener(this.mCallback3);
            this.mIncludeHeader.setBackClickListener(this.mCallback1);
            this.mIncludeOrderStatus.setStatusVisible(true);
            this.mIncludeCardItem.setPosition(-1);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Reuses stateVisibility, computed under the same 0x805 mask, so the value written
            // always comes from this pass.
            this.optionalButton.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.actionButton, btnText);
        }
        if (skinDirty != 0) {
            this.mIncludeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0xa11L) != 0) {
            // A null value here clears the header's view model whenever the view model or its
            // title field is missing.
            this.mIncludeHeader.setViewModel(cinemaInfoField);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.mIncludeOrderStatus.setStatusColor(color);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.mIncludeOrderStatus.setStatusText(orderStatusString);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The colour id and the tips come from the same OrderStatusVo read and are written
            // together under one guard.
            this.mIncludeOrderStatus.setStatusTextColor(orderStatusToStatusTextColorId);
            this.mIncludeOrderStatus.setStatusTips(orderStatusToTips);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            this.mIncludeCardItem.setMemberCard(memberCard);
        }
        // The includes run last, so they pick up the variables set above in the same pass.
        executeBindingsOn(this.mIncludeHeader);
        executeBindingsOn(this.mIncludeOrderStatus);
        executeBindingsOn(this.mIncludeCardItem);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.vm.MemberCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Each case reads mViewModel itself and does nothing when it is null, so a click before a
        // view model is set is dropped.
        switch (sourceId) {
            case 2: {
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Source id 2 is the action button (mCallback3).
                    viewModel.onActionClick();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Source id 3 is the optional button (mCallback2).
                    viewModel.onOptionalClick();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    // Source id 1 is the header back button (mCallback1).
                    viewModel.clickBack();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
