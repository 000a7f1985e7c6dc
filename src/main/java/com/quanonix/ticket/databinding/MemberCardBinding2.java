/*
 * Binds the member-card screen to a MemberCardViewModel2, a Skin and an index, and fans their
 * values out to four included child bindings and a few views of its own. Setters and change
 * callbacks only set bits in a shared dirty mask under the object lock and request a rebind.
 * executeBindings later takes and clears that mask, re-reads only the view-model fields whose bits
 * are set, and pushes them into the children. Clicks from the four generated listeners come back
 * through _internalCallbackOnClick and are forwarded to the view model.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.MemberCardViewModel2;
import com.quanonix.ticket.app.ui.util.TextUtil;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each listener built in the constructor, tagged with a
 * source id from 1 to 4, calls back into this object.
 */
public class MemberCardBinding2 extends MemberCardBindingBase3 implements OnClickListener.Listener {

    /**
     * Built in the static block: maps layout slots 0 to 3 to the include tags and the binding
     * slots 6 to 9 that hold the child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, located by id into binding slots 10 and
     * 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener tryClickListener;
    @Nullable
    private final View.OnClickListener newClickListener;
    @Nullable
    private final View.OnClickListener clickBackListener;
    @Nullable
    private final View.OnClickListener intClickListener;
    /**
     * Guarded by synchronized(this). Bits: 1 header, 2 view model, 4 cardVo field, 8 cardNo, 16
     * count, 32 the MemberCardVo itself, 64 cardTitle, 128 discoveryVm, 256 skin, 512 index. The
     * initial value of -1 sets every bit, and invalidateAll in the constructor then replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final MemberCardCenterBinding memberCardCenter;
    @NonNull
    private final LinearLayout cardLayout;
    @Nullable
    private final DiscoveryCardItemBinding discoveryCardItem;
    @NonNull
    private final LinearLayout statusLayout;
    @Nullable
    private final MemberCardStatusInfoBinding memberCardStatusInfo;

    /**
     * mapBindings fills a 12-slot array with views and child bindings using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks it by slot.
     */
    public MemberCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MemberCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observer slots, matching ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8, (Button) bindings[5], (View) bindings[10], (LinearLayout) bindings[11], (HeaderCommonBinding) bindings[6], (TextView) bindings[4]);
        // Tags are cleared once the mapping has used them to find the views, so later tag use by
        // the app starts from null.
        this.newButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.memberCardCenter = (MemberCardCenterBinding) bindings[9];
        // Registering each included binding as contained lets the base class treat it as a child
        // of this binding.
        setContainedBinding(this.memberCardCenter);
        this.cardLayout = (LinearLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.discoveryCardItem = (DiscoveryCardItemBinding) bindings[7];
        setContainedBinding(this.discoveryCardItem);
        this.statusLayout = (LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.memberCardStatusInfo = (MemberCardStatusInfoBinding) bindings[8];
        setContainedBinding(this.memberCardStatusInfo);
        this.createAmtText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 back,
        // 2 int, 3 try, 4 new.
        this.tryClickListener = new OnClickListener(this, 3);
        this.newClickListener = new OnClickListener(this, 4);
        this.clickBackListener = new OnClickListener(this, 1);
        this.intClickListener = new OnClickListener(this, 2);
        // Forces the first executeBindings to do the one-time wiring guarded by bit 1024.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            // 1024 is the flag for a full rebind of every binding
            this.mDirtyFlags = 1024;
        }
        // Children are invalidated too so that a full rebind also refreshes everything inside the
        // included layouts.
        this.headerCommon.invalidateAll();
        this.discoveryCardItem.invalidateAll();
        this.memberCardStatusInfo.invalidateAll();
        this.memberCardCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Own pending bits are checked first. Only if none are set does it ask each child,
        // returning true on the first one that still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerCommon.hasPendingBindings()) {
            return true;
        }
        if (this.discoveryCardItem.hasPendingBindings()) {
            return true;
        }
        if (this.memberCardStatusInfo.hasPendingBindings()) {
            return true;
        }
        if (this.memberCardCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 131, 210 and 160, so the caller knows the variable
        // does not belong to this layout. A wrong object type for a matched id fails in the cast.
        if (131 == variableId) {
            setViewModel((MemberCardViewModel2) variable);
        } else if (210 == variableId) {
            setSkin((Skin) variable);
        } else if (160 != variableId) {
            variableSet = false;
        } else {
            setIndex((Integer) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberCardViewModel2 ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Observes the new view model under local id 1, so a later whole-object change reaches
        // onChangeViewModel. Registering again with another object replaces the previous observer
        // in that slot.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 appears in every view-model-derived mask used by executeBindings, so setting a
            // new view model recomputes all of its fields.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // The skin is stored without an observer, so only calling setSkin again triggers a rebind
        // for it; bit 256 drives headerCommon.setSkin.
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Bit 512 together with 1024 forms mask 1536, which passes the index on to
        // memberCardCenter.
        this.index = Index;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner so that its observers follow the same lifecycle as this
        // binding.
        this.headerCommon.setLifecycleOwner(lifecycleOwner);
        this.discoveryCardItem.setLifecycleOwner(lifecycleOwner);
        this.memberCardStatusInfo.setLifecycleOwner(lifecycleOwner);
        this.memberCardCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a change in the count
        // field arrives as slot 4 and sets bit 16. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderCommonBinding) object, fieldId);
            case 1:
                return onChangeViewModel((MemberCardViewModel2) object, fieldId);
            case 2:
                return onChangeCardVoField((ObservableField) object, fieldId);
            case 3:
                return onChangeCardNo((ObservableField) object, fieldId);
            case 4:
                return onChangeCount((ObservableField) object, fieldId);
            case 5:
                return onChangeCardVo((MemberCardVo) object, fieldId);
            case 6:
                return onChangeCardTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeDiscoveryVm((CinemaInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(HeaderCommonBinding HeaderBinding, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Only fieldId 0 marks the binding dirty. Any other property id returns false and
        // schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(MemberCardViewModel2 ViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCardVoField(ObservableField<MemberCardVo> CardVoField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCardNo(ObservableField<String> cardNo, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeCount(ObservableField<Integer> count, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeCardVo(MemberCardVo CardVo, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeCardTitle(ObservableField<String> cardTitle, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeDiscoveryVm(CinemaInfoViewModel DiscoveryVm, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step, so a change that arrives while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberCardViewModel2 viewModel = this.viewModel;
        Skin Skin = this.skin;
        Integer Index = this.index;
        int visibilityCardVoRightCardViewGONEViewVISIBLE = 0;
        String cardVoShowCreateAmt = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onClickListener = null;
        String cardNoG = null;
        String cardTitleG = null;
        MemberCardVo cardVoG = null;
        Integer countG = null;
        CinemaInfoViewModel DiscoveryVm = null;
        boolean RightCard = false;
        ObservableField<MemberCardVo> cardVo = null;
        ObservableField<String> cardNo = null;
        ObservableField<Integer> count = null;
        ObservableField<String> cardTitle = null;
        // 1278 is bit 1024 plus every view-model-derived bit from 2 to 128. If only skin or index
        // changed, none of these fields is re-read.
        if ((1278 & dirtyFlags) != 0) {
            if ((dirtyFlags & 1062) != 0) {
                // Each null along the chain (view model, field, value) ends as null or false, so a
                // missing view model blanks the children instead of throwing.
                cardVo = viewModel != null ? viewModel.cardVo : null;
                // Re-registering on each pass moves the observer to whichever ObservableField the
                // current view model holds.
                updateRegistration(2, cardVo);
                cardVoG = cardVo != null ? cardVo.get() : null;
                updateRegistration(5, cardVoG);
                RightCard = cardVoG != null ? cardVoG.isRightCard() : false;
                if ((dirtyFlags & 1062) != 0) {
                    // Records the chosen branch in the local copy of the mask only; the field was
                    // already zeroed.
                    dirtyFlags = RightCard ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }
                // Uses Android's View constants: 0 shows statusLayout for a right card, 8 hides it
                // for any other card, including when there is no card.
                visibilityCardVoRightCardViewGONEViewVISIBLE = RightCard ? 0 : 8;
                if (cardVoG != null) {
                    cardVoShowCreateAmt = cardVoG.getShowCreateAmt();
                }
            }
            if ((dirtyFlags & 1026) != 0) {
                if (viewModel != null) {
                    onClickListener = viewModel.cardClickListener;
                }
            }
            // Each block reads only its own field. For example, if only cardNo changed, the mask
            // is 8, so just 1034 matches: cardNo is re-read and only setCardNo runs.
            if ((dirtyFlags & 1034) != 0) {
                cardNo = viewModel != null ? viewModel.cardNo : null;
                updateRegistration(3, cardNo);
                cardNoG = cardNo != null ? cardNo.get() : null;
            }
            if ((dirtyFlags & 1042) != 0) {
                count = viewModel != null ? viewModel.count : null;
                updateRegistration(4, count);
                countG = count != null ? count.get() : null;
            }
            if ((dirtyFlags & 1090) != 0) {
                cardTitle = viewModel != null ? viewModel.cardTitle : null;
                updateRegistration(6, cardTitle);
                cardTitleG = cardTitle != null ? cardTitle.get() : null;
            }
            if ((dirtyFlags & 1154) != 0) {
                DiscoveryVm = viewModel != null ? viewModel.discoveryVm : null;
                updateRegistration(7, DiscoveryVm);
            }
        }
        // Bit 1024 is set only by invalidateAll, so these listeners and constants are wired on a
        // full rebind and not on every field change.
        if ((dirtyFlags & 1024) != 0) {
            this.newButton.setOnClickListener(this.newClickListener);
            this.headerCommon.setBackClickListener(this.clickBackListener);
            this.memberCardCenter.setIntClickListener(this.intClickListener);
            this.memberCardCenter.setTryClickListener(this.tryClickListener);
            // -1 is passed as the selected index to both children here.
            this.discoveryCardItem.setSelectedIndex(-1);
            this.memberCardStatusInfo.setSelectedIndex(-1);
            // The tip text is loaded from the string resource and passed through
            // TextUtil.formatText before being set.
            this.memberCardStatusInfo.setTipText(TextUtil.formatText(getRoot().getResources().getString(R.string.right_card_tips)));
        }
        // Mask 1280 is the skin bit 256 plus 1024.
        if ((dirtyFlags & 1280) != 0) {
            this.headerCommon.setSkin(Skin);
        }
        if ((dirtyFlags & 1154) != 0) {
            this.headerCommon.setDiscoveryVm(DiscoveryVm);
        }
        if ((dirtyFlags & 1042) != 0) {
            this.memberCardCenter.setCount(countG);
        }
        if ((dirtyFlags & 1090) != 0) {
            this.memberCardCenter.setCardTitle(cardTitleG);
        }
        if ((dirtyFlags & 1536) != 0) {
            this.memberCardCenter.setIndex(Index);
        }
        // The card value, its status visibility and the create amount are applied together, so
        // they always come from the same MemberCardVo read.
        if ((dirtyFlags & 1062) != 0) {
            this.memberCardCenter.setCardVo(cardVoG);
            this.discoveryCardItem.setCardVo(cardVoG);
            this.statusLayout.setVisibility(visibilityCardVoRightCardViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.createAmtText, cardVoShowCreateAmt);
        }
        if ((dirtyFlags & 1034) != 0) {
            this.memberCardCenter.setCardNo(cardNoG);
        }
        if ((dirtyFlags & 1026) != 0) {
            this.memberCardStatusInfo.setClickListener(onClickListener);
        }
        // Included bindings run after their variables have been set above, so they render the
        // values from this pass.
        executeIncludedBindings(this.headerCommon);
        executeIncludedBindings(this.discoveryCardItem);
        executeIncludedBindings(this.memberCardStatusInfo);
        executeIncludedBindings(this.memberCardCenter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // In every case a click is dropped when no view model is set, so clicks that arrive before
        // setViewModel do nothing.
        boolean ViewModel = true;
        boolean viewModel3;
        // Source ids match those given to the listeners in the constructor. Any other id is
        // ignored.
        switch (sourceId) {
            case 1:
                viewModel3 = this.viewModel != null ? ViewModel : false;
                if (viewModel3) {
                    this.viewModel.clickBack();
                    return;
                }
                return;
            case 2:
                viewModel3 = this.viewModel != null ? ViewModel : false;
                if (viewModel3) {
                    this.viewModel.intClick();
                    return;
                }
                return;
            case 3:
                viewModel3 = this.viewModel != null ? ViewModel : false;
                if (viewModel3) {
                    this.viewModel.tryClick();
                    return;
                }
                return;
            case 4:
                if (this.viewModel == null) {
                    ViewModel = false;
                }
                if (ViewModel) {
                    this.viewModel.newClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        sIncludes = includedLayouts;
        // The first argument is the layout slot holding the include. For example, the status info
        // layout goes into statusLayout (slot 3), and its binding is stored in slot 8.
        includedLayouts.setIncludes(3, new String[]{"include_member_card_status_info"}, new int[]{8}, new int[]{R.layout.include_member_card_status_info});
        sIncludes.setIncludes(1, new String[]{"include_member_card_center"}, new int[]{9}, new int[]{R.layout.include_member_card_center});
        sIncludes.setIncludes(2, new String[]{"recycle_discovery_card_item"}, new int[]{7}, new int[]{R.layout.recycle_discovery_card_item});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{6}, new int[]{R.layout.include_header_common_mvvm2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These two ids fill slots 10 and 11, which the constructor passes up to the base class as
        // a View and a LinearLayout.
        sparseIntArray.put(R.id.dci_bottom_divider, 10);
        sViewsWithIds.put(R.id.dci_bottom_pay_lay, 11);
    }
}
