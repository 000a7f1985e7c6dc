/*
 * Binds a member-card detail screen to a MemberCardViewModel3. The screen has card texts, a
 * pay-tool list, a pay button and three included layouts: header, card status and wait-to-pay.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads the view model's observable fields and pushes
 * values only to the views whose bit mask matched. Each observable it reads is re-registered under
 * a local field id 0–10, so later changes come back through onFieldChange. Clicks from the header,
 * the action layout and the pay button go by source id to the view model and are ignored while no
 * view model is set.
 */
package com.quanonix.ticket.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quanonix.mvvm.adapter.list.ListWrapper;
import com.quanonix.mvvm.adapter.ListViewBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.MemberCardViewModel3;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBtNextSelectorModule;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three click listeners built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class MemberCardDetailBinding2 extends MemberCardDetailBaseBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Pending-work bitmask guarded by synchronized(this). Bits: 1 vm, 2 cardInfo, 8 memberCard, 16
     * status, 32 payTools, 64 payEnabled, 128 listVisibility, 256 wait-to-pay title, 512 pay text,
     * 1024 header view model, 8192 skin, 16384 page mode, 32768 full invalidation. It starts as -1
     * until the constructor's invalidateAll replaces it with 32768.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mCardDetailLayout;
    @NonNull
    private final TextView mCardName;
    @NonNull
    private final TextView mCardNumber;
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    private final TextView mGradeType;
    /**
     * Included wait-to-pay binding held in slot 13; its layout sits inside the content layout at
     * index 1.
     */
    @Nullable
    private final IncludeWaitToPayBinding mIncludeWaitToPay;
    /**
     * Included card-status binding held in slot 12; its layout sits inside the card detail layout
     * at index 2.
     */
    @Nullable
    private final MemberCardStatusInfoBinding mIncludeCardStatus;
    @NonNull
    private final Button mPayButton;
    @NonNull
    private final ListView mPayToolList;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mRenewDays;
    @NonNull
    private final TextView mValidDate;
    @NonNull
    private final LinearLayout mActionLayout;

    static {
        // The first argument is the index of the view that contains the include, and the int
        // arrays give the slot its binding fills and its layout. Here the header sits inside the
        // root (index 0) and goes to slot 11.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{11}, new int[]{R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(2, new String[]{"include_member_card_status_info"}, new int[]{12}, new int[]{R.layout.include_member_card_status_info});
        sIncludes.setIncludes(1, new String[]{"include_wait_to_pay"}, new int[]{13}, new int[]{R.layout.include_wait_to_pay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amcr_bottom_divider, 14);
        sViewsWithIds.put(R.id.amcr_bottom_pay_lay, 15);
    }

    public MemberCardDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills all 16 slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MemberCardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids the base class keeps registrations for, matching
        // cases 0–10 of onFieldChange. Slots 14, 15 and 11 become the superclass's divider, bottom
        // pay layout and header binding.
        super(bindingComponent, root, 11, (View) bindings[14], (LinearLayout) bindings[15], (HeaderCommonBinding) bindings[11]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mRootLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mPayButton = (Button) bindings[10];
        this.mPayButton.setTag(null);
        this.mIncludeWaitToPay = (IncludeWaitToPayBinding) bindings[13];
        // Links the included binding to this one as a contained child binding.
        setContainedBinding(this.mIncludeWaitToPay);
        this.mCardDetailLayout = (LinearLayout) bindings[2];
        this.mCardDetailLayout.setTag(null);
        this.mIncludeCardStatus = (MemberCardStatusInfoBinding) bindings[12];
        setContainedBinding(this.mIncludeCardStatus);
        this.mCardName = (TextView) bindings[3];
        this.mCardName.setTag(null);
        this.mGradeType = (TextView) bindings[4];
        this.mGradeType.setTag(null);
        this.mCardNumber = (TextView) bindings[5];
        this.mCardNumber.setTag(null);
        this.mRenewDays = (TextView) bindings[6];
        this.mRenewDays.setTag(null);
        this.mValidDate = (TextView) bindings[7];
        this.mValidDate.setTag(null);
        this.mActionLayout = (LinearLayout) bindings[8];
        this.mActionLayout.setTag(null);
        this.mPayToolList = (ListView) bindings[9];
        this.mPayToolList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        // Leaves mDirtyFlags at 32768 and requests the first pass, which attaches the click
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            this.mDirtyFlags = 32768;
        }
        this.mIncludeHeader.invalidateAll();
        this.mIncludeCardStatus.invalidateAll();
        this.mIncludeWaitToPay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mIncludeHeader.hasPendingBindings() || this.mIncludeCardStatus.hasPendingBindings() || this.mIncludeWaitToPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (131 == variableId) {
            setVm((MemberCardViewModel3) variable);
        } else if (80 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (224 == variableId) {
            setTitle((String) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (160 != variableId) {
            return false;
        } else {
            setPageMode((Integer) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable MemberCardViewModel3 Vm) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mCallback = OnClick;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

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

    @Override
    public void setPageMode(int PageMode) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.mPageMode = PageMode;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        this.mIncludeCardStatus.setLifecycleOwner(lifecycleOwner);
        this.mIncludeWaitToPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((MemberCardViewModel3) object, fieldId);
            case 1:
                return onChangeCardInfo((ObservableField) object, fieldId);
            case 2:
                return onChangeHeader((HeaderCommonBinding) object, fieldId);
            case 3:
                return onChangeMemberCard((MemberCardVo) object, fieldId);
            case 4:
                return onChangeStatus((ObservableInt) object, fieldId);
            case 5:
                return onChangePayTools((ObservableField) object, fieldId);
            case 6:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 8:
                return onChangeTitle((ObservableField) object, fieldId);
            case 9:
                return onChangePayText((ObservableField) object, fieldId);
            case 10:
                return onChangeHeaderVm((CinemaInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each change handler reacts only to fieldId 0, the data binding id for the whole object
     * changing; any other property id returns false and leaves the flags untouched.
     */
    private boolean onChangeVm(MemberCardViewModel3 Vm, int fieldId) {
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
     * Bit 2 marks the card info holder as changed; together with bit 8 it reruns the card text
     * group.
     */
    private boolean onChangeCardInfo(ObservableField<MemberCardVo> observableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeader(HeaderCommonBinding Header, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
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
     * Bit 16 is read only by mask 32785, which resets the pay-tool list status.
     */
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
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
     * Bit 32 reruns only the pay-tool list contents.
     */
    private boolean onChangePayTools(ObservableField<ListWrapper<PayToolVo>> observableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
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
     * Bit 256 reruns only the title passed to the wait-to-pay include.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangePayText(ObservableField<String> observableField, int fieldId) {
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
     * Bit 1024 reruns only the header's view model.
     */
    private boolean onChangeHeaderVm(CinemaInfoViewModel HeaderVm, int fieldId) {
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
     * Works in three phases: snapshot and clear the flags, compute values only for groups whose
     * mask matched, then apply values and flush the includes. For example, if only vm.status
     * changed, the flags are 16. 34811 & 16 is nonzero, but among the groups only 32785 & 16
     * matches. So status alone is read, and only setStatus runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock means a change that arrives during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberCardViewModel3 vm = this.mVm;
        Skin skin = this.mSkin;
        int pageMode = this.mPageMode;
        String cardName;
        String showCardNumber;
        Spanned detailTopText;
        CinemaInfoViewModel headerVm;
        int listVisibility;
        ListWrapper<PayToolVo> payTools;
        String payText;
        boolean payEnabled;
        String showGradeType;
        int cardDetailVisibility;
        String waitToPayTitle;
        int status;
        String afterRenewValidDateDesc;
        String renewDaysDesc;
        // Bit 32768 is set by invalidateAll and forces every binding to run.
        if ((34811 & dirtyFlags) != 0) {
            // 32779 is 32768 | 8 | 2 | 1: full invalidation, member card, card info holder or view
            // model.
            long cardInfoFlags = dirtyFlags & 32779;
            if (cardInfoFlags != 0) {
                ObservableField<MemberCardVo> cardInfo;
                if (vm != null) {
                    cardInfo = vm.cardInfo;
                } else {
                    cardInfo = null;
                }
                // Re-registering on every pass keeps the listeners on the objects now held; a null
                // argument just drops the old registration.
                updateRegistration(1, cardInfo);
                MemberCardVo memberCard;
                if (cardInfo != null) {
                    memberCard = cardInfo.get();
                } else {
                    memberCard = null;
                }
                updateRegistration(3, memberCard);
                if (memberCard != null) {
                    cardName = memberCard.getCardName();
                    afterRenewValidDateDesc = memberCard.getAfterRenewValidDateDesc();
                    showGradeType = memberCard.getShowGradeType();
                    showCardNumber = memberCard.showCardNumber;
                    detailTopText = memberCard.getDetailTopText();
                    renewDaysDesc = memberCard.getRenewDaysDesc();
                } else {
                    cardName = null;
                    renewDaysDesc = null;
                    showCardNumber = null;
                    detailTopText = null;
                    afterRenewValidDateDesc = null;
                    showGradeType = null;
                }
                int noTopText;
                // With no top text the card detail layout gets 8 (GONE); otherwise it gets 0
                // (VISIBLE).
                if (detailTopText == null) {
                    noTopText = 1;
                } else {
                    noTopText = 0;
                }
                if (cardInfoFlags != 0) {
                    if (noTopText != 0) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if (noTopText != 0) {
                    cardDetailVisibility = 8;
                } else {
                    cardDetailVisibility = 0;
                }
            } else {
                cardName = null;
                renewDaysDesc = null;
                showCardNumber = null;
                detailTopText = null;
                afterRenewValidDateDesc = null;
                showGradeType = null;
                cardDetailVisibility = 0;
            }
            // Each following block pairs the vm bit 1 and bit 32768 with one field's own bit: 16
            // status, 32 payTools, 64 payEnabled, 128 listVisibility, 256 title, 512 pay text,
            // 1024 header vm.
            if ((dirtyFlags & 32785) != 0) {
                ObservableInt statusField;
                if (vm != null) {
                    statusField = vm.status;
                } else {
                    statusField = null;
                }
                updateRegistration(4, statusField);
                if (statusField != null) {
                    status = statusField.get();
                } else {
                    status = 0;
                }
            } else {
                status = 0;
            }
            if ((dirtyFlags & 32801) != 0) {
                ObservableField<ListWrapper<PayToolVo>> payToolsField;
                if (vm != null) {
                    payToolsField = vm.payTools;
                } else {
                    payToolsField = null;
                }
                updateRegistration(5, payToolsField);
                if (payToolsField != null) {
                    payTools = payToolsField.get();
                } else {
                    payTools = null;
                }
            } else {
                payTools = null;
            }
            if ((dirtyFlags & 32833) != 0) {
                ObservableBoolean enabledField;
                if (vm != null) {
                    enabledField = vm.payEnabled;
                } else {
                    enabledField = null;
                }
                updateRegistration(6, enabledField);
                if (enabledField != null) {
                    payEnabled = enabledField.get();
                } else {
                    // A missing view model or field yields false here, so the pay button is
                    // disabled when it is applied.
                    payEnabled = false;
                }
            } else {
                payEnabled = false;
            }
            if ((dirtyFlags & 32897) != 0) {
                ObservableInt visibilityField;
                if (vm != null) {
                    visibilityField = vm.listVisibility;
                } else {
                    visibilityField = null;
                }
                updateRegistration(7, visibilityField);
                if (visibilityField != null) {
                    listVisibility = visibilityField.get();
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }
            if ((dirtyFlags & 33025) != 0) {
                ObservableField<String> titleField;
                if (vm != null) {
                    titleField = vm.waitToPayTitle;
                } else {
                    titleField = null;
                }
                updateRegistration(8, titleField);
                if (titleField != null) {
                    waitToPayTitle = titleField.get();
                } else {
                    waitToPayTitle = null;
                }
            } else {
                waitToPayTitle = null;
            }
            if ((dirtyFlags & 33281) != 0) {
                ObservableField<String> payTextField;
                if (vm != null) {
                    payTextField = vm.payText;
                } else {
                    payTextField = null;
                }
                updateRegistration(9, payTextField);
                if (payTextField != null) {
                    payText = payTextField.get();
                } else {
                    payText = null;
                }
            } else {
                payText = null;
            }
            if ((dirtyFlags & 33793) != 0) {
                if (vm != null) {
                    headerVm = vm.headerVm;
                } else {
                    headerVm = null;
                }
                updateRegistration(10, headerVm);
            } else {
                headerVm = null;
            }
        } else {
            // These defaults are never written to views, because every apply mask below that uses
            // them is a subset of 34811.
            headerVm = null;
            payText = null;
            waitToPayTitle = null;
            cardName = null;
            showGradeType = null;
            showCardNumber = null;
            detailTopText = null;
            renewDaysDesc = null;
            afterRenewValidDateDesc = null;
            payTools = null;
            payEnabled = false;
            status = 0;
            cardDetailVisibility = 0;
            listVisibility = 0;
        }
        // 40960 is 32768 | 8192, so the skin is applied on full invalidation or after setSkin.
        long skinFlags = dirtyFlags & 40960;
        SkinBtNextSelectorModule skinBtNextSelectorModule;
        // A null skin passes a null selector module to setSkinBtNextSelector.
        if (skinFlags != 0 && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        } else {
            skinBtNextSelectorModule = null;
        }
        long pageModeFlags = dirtyFlags & 49152;
        // Runs only on full invalidation, so the listeners are attached and the wait-to-pay
        // include is hidden once per invalidateAll, not on each incremental pass.
        if ((dirtyFlags & 32768) != 0) {
            this.mIncludeHeader.setOnClick(this.mCallback1);
            this.mPayButton.setOnClickListener(this.mCallback3);
            this.mIncludeWaitToPay.setVisibility(false);
            this.mActionLayout.setOnClickListener(this.mCallback2);
        }
        if (skinFlags != 0) {
            this.mIncludeHeader.setSkin(skin);
            BindingAdapters.setSkinBtNextSelector(this.mPayButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 33793) != 0) {
            this.mIncludeHeader.setVm(headerVm);
        }
        if ((dirtyFlags & 32833) != 0) {
            this.mPayButton.setEnabled(payEnabled);
        }
        if ((33281 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mPayButton, payText);
        }
        if ((33025 & dirtyFlags) != 0) {
            this.mIncludeWaitToPay.setTitle(waitToPayTitle);
        }
        // All card texts and the status info are written together; when no card is present, each
        // gets null.
        if ((dirtyFlags & 32779) != 0) {
            this.mCardDetailLayout.setVisibility(cardDetailVisibility);
            this.mIncludeCardStatus.setCardInfo(detailTopText);
            TextViewBindingAdapter.setText(this.mCardName, cardName);
            TextViewBindingAdapter.setText(this.mGradeType, showGradeType);
            TextViewBindingAdapter.setText(this.mCardNumber, showCardNumber);
            TextViewBindingAdapter.setText(this.mRenewDays, renewDaysDesc);
            TextViewBindingAdapter.setText(this.mValidDate, afterRenewValidDateDesc);
        }
        if ((dirtyFlags & 32785) != 0) {
            BindingAdapters.setStatus(this.mPayToolList, status);
        }
        if (pageModeFlags != 0) {
            ListViewBindingAdapters.setPageMode(this.mPayToolList, pageMode);
        }
        if ((dirtyFlags & 32801) != 0) {
            ListViewBindingAdapters.setPayTools(this.mPayToolList, payTools);
        }
        if ((dirtyFlags & 32897) != 0) {
            ListViewBindingAdapters.setVisibility(this.mPayToolList, listVisibility);
        }
        // The includes run last, so the values just handed to them (skin, header vm, title, card
        // info) show in this same pass.
        executeBindingsOn(this.mIncludeHeader);
        executeBindingsOn(this.mIncludeCardStatus);
        executeBindingsOn(this.mIncludeWaitToPay);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg1) {
        boolean z = true;
        switch (sourceId) {
            case 1:
                MemberCardViewModel3 vm = this.mVm;
                if (vm == null) {
                    z = false;
                }
                if (z) {
                    vm.clickBack();
                    return;
                }
                return;
            case 2:
                MemberCardViewModel3 vm2 = this.mVm;
                if (vm2 == null) {
                    z = false;
                }
                if (z) {
                    vm2.onActionClick();
                    return;
                }
                return;
            case 3:
                MemberCardViewModel3 vm3 = this.mVm;
                if (vm3 == null) {
                    z = false;
                }
                if (z) {
                    vm3.onPayClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
