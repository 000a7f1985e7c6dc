/*
 * Binds a member-card recharge screen layout to a MemberCardViewModel4: the constructor maps 31
 * views and nine included child bindings, wires six click callbacks and schedules a full bind.
 * Setters and observable-field callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, rereads just the view-model fields whose
 * bits are set, writes the results to views and child bindings, and then runs the children's own
 * bindings. Two inverse listeners push edited text from the amount input and the card title back
 * into the view model, click callbacks reach view-model methods by source id, and dirtyFlags is
 * guarded by synchronizing on this binding.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pnf.dex2jar3;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Holds the view references and dirty-bit state for one inflated layout, and receives clicks from
 * the six OnClickListener instances it creates, each tagged with a source id that
 * _internalCallbackOnClick switches on.
 */
public class MemberCardRechargeBinding extends MemberCardBindingBase implements OnClickListener.Listener {

    /**
     * Maps each layout position that contains includes to the included layouts' names,
     * binding-array slots and layout resources, so mapBindings can create child bindings at slots
     * 20 to 28.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have ids but no binding tags; mapBindings places them at the given slots, 29 and
     * 30, so the base class can receive them.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sparseIntViews;

    static {
        // 31 is the total size of the bindings array: view slots 0 to 19, include slots 20 to 28
        // and the two id-only views at 29 and 30.
        includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        // The root at position 0 hosts the header include at slot 20, which the constructor hands
        // to the base class as the header binding.
        includedLayouts.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {20}, new int[] {R.layout.include_header_common_mvvm2});
        // Positions 13, 14 and 15 hold the five recharge-amount includes between them (slots 22 to
        // 26); they share one layout and are told apart later by setIndex 0 to 4.
        includedLayouts.setIncludes(13, new String[] {"include_button_recharge_amount", "include_button_recharge_amount"}, new int[] {22, 23},
                new int[] {R.layout.include_button_recharge_amount, R.layout.include_button_recharge_amount});
        // Position 1 hosts both the gift-activity include (slot 27) and the wait-to-pay include
        // (slot 28).
        includedLayouts.setIncludes(1, new String[] {"include_select_gift_activity", "include_wait_to_pay"}, new int[] {27, 28},
                new int[] {R.layout.include_select_gift_activity, R.layout.include_wait_to_pay});
        includedLayouts.setIncludes(15, new String[] {"include_button_recharge_amount"}, new int[] {26},
                new int[] {R.layout.include_button_recharge_amount});
        includedLayouts.setIncludes(2, new String[] {"include_member_card_status_info"}, new int[] {21},
                new int[] {R.layout.include_member_card_status_info});
        includedLayouts.setIncludes(14, new String[] {"include_button_recharge_amount", "include_button_recharge_amount"}, new int[] {24, 25},
                new int[] {R.layout.include_button_recharge_amount, R.layout.include_button_recharge_amount});
        // Lets mapBindings find these views by id rather than by binding tag.
        sparseIntViews = new SparseIntArray();
        sparseIntViews.put(R.id.amcr_bottom_divider, 29);
        sparseIntViews.put(R.id.amcr_bottom_pay_lay, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout firstSectionLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView validDateText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout ctaLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout giftSelectContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout extraInfoLayout;
    /**
     * The five recharge-amount includes carry a nullable annotation, yet invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings call them without null checks, so
     * mapBindings has to supply every include slot.
     */
    @androidx.annotation.Nullable
    private final RechargeAmountBinding rechargeAmountOne;
    @androidx.annotation.Nullable
    private final RechargeAmountBinding rechargeAmountTwo;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rechargeOptionsLayout;
    @androidx.annotation.Nullable
    private final RechargeAmountBinding rechargeAmountThree;
    @androidx.annotation.Nullable
    private final RechargeAmountBinding rechargeAmountFour;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout amountGridLayout;
    @androidx.annotation.Nullable
    private final RechargeAmountBinding rechargeAmountFive;
    @androidx.annotation.Nullable
    private final IncludeSelectGiftBinding giftActivityInclude;
    @androidx.annotation.NonNull
    private final android.widget.TextView cardTitleText;
    @androidx.annotation.Nullable
    private final IncludeWaitToPayBinding waitToPayInclude;
    @androidx.annotation.NonNull
    private final android.widget.ListView amountListView;
    @androidx.annotation.NonNull
    private final android.widget.Button rechargeButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs when amountInput's text changes, once setTextWatcher has registered it during the
        // full bind; it copies the current text into viewModel.input and drops the edit when
        // either the view model or its input field is null.
        @Override
        public void onChange() {
            dex2jar3.b(dex2jar3.a() ? 1 : 0);
            // Inverse of viewModel.input
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel
            com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputJavaLangObjectNull = (viewModel.input) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // Setting the field notifies slot 6, which marks bit 0x40 and schedules a
                    // rebind that writes the same text back into amountInput;
                    // TextViewBindingAdapter.setText returns early when the text has not changed,
                    // which keeps this round trip from looping.
                    viewModel.input.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of inputListener for cardTitleText: edits flow into viewModel.cardTitle, whose slot 4
     * change marks bit 0x10 and rebinds cardTitleText with the same text.
     */
    private InverseBindingListener classListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            dex2jar3.b(dex2jar3.a() ? 1 : 0);
            // Inverse of viewModel.cardTitle
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cardTitleText);
            // localize variables for thread safety
            // viewModel
            com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
            // viewModel.cardTitle != null
            boolean viewModelCardTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardTitleJavaLangObjectNull = (viewModel.cardTitle) != (null);
                if (viewModelCardTitleJavaLangObjectNull) {




                    viewModel.cardTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout balanceLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView balanceText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout detailLayout;
    @androidx.annotation.Nullable
    private final MemberCardStatusInfoBinding memberStatusInclude;
    @androidx.annotation.NonNull
    private final android.widget.TextView cardNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView gradeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView cardNumberText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout renewDaysLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView renewDaysText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener refreshListener;
    /**
     * Click listeners created once in the constructor; the number given to each OnClickListener is
     * the source id passed to _internalCallbackOnClick, for example toggleListener uses 5 and ends
     * in viewModel.clickToggle().
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener toggleListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener goBackListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener rechargeListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickBackListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener submitListener;

    /**
     * Pending work, read and written under synchronized(this): bits 0x1 to 0x4000 follow
     * observable slots 0 to 14, 0x20000 is the skin, 0x40000 the selected position and 0x80000 a
     * full bind; the initial -1 marks every bit pending until invalidateAll replaces it in the
     * constructor.
     */
    private long dirtyFlags = -1L;
    /**
     * Inflation entry point: mapBindings walks the root once, filling a 31-slot array with tagged
     * views, id-only views and include bindings, which the private constructor then unpacks.
     */
    public MemberCardRechargeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, sparseIntViews));
    }
    private MemberCardRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 matches observable slots 0 to 14 used with updateRegistration and onFieldChange;
        // the base class receives the divider (slot 29), the bottom pay layout (slot 30), the
        // amount EditText (slot 16) and the header binding (slot 20).
        super(bindingComponent, root, 15
            , (android.view.View) bindings[29], (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[16], (com.quanonix.ticket.databinding.HeaderCommonBinding) bindings[20]
            );
        // Clearing the tag drops the marker mapBindings used to locate the view; every tagged view
        // below gets the same treatment.
        this.amountInput.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.firstSectionLayout = (android.widget.LinearLayout) bindings[1];
        this.firstSectionLayout.setTag(null);
        this.validDateText = (android.widget.TextView) bindings[10];
        this.validDateText.setTag(null);
        this.ctaLayout = (android.widget.LinearLayout) bindings[11];
        this.ctaLayout.setTag(null);
        this.giftSelectContainer = (android.widget.LinearLayout) bindings[12];
        this.giftSelectContainer.setTag(null);
        this.extraInfoLayout = (android.widget.LinearLayout) bindings[13];
        this.extraInfoLayout.setTag(null);
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // forwarded here; each include slot gets the same call.
        this.rechargeAmountOne = (com.quanonix.ticket.databinding.RechargeAmountBinding) bindings[22];
        setContainedBinding(this.rechargeAmountOne);
        this.rechargeAmountTwo = (com.quanonix.ticket.databinding.RechargeAmountBinding) bindings[23];
        setContainedBinding(this.rechargeAmountTwo);
        this.rechargeOptionsLayout = (android.widget.LinearLayout) bindings[14];
        this.rechargeOptionsLayout.setTag(null);
        this.rechargeAmountThree = (com.quanonix.ticket.databinding.RechargeAmountBinding) bindings[24];
        setContainedBinding(this.rechargeAmountThree);
        this.rechargeAmountFour = (com.quanonix.ticket.databinding.RechargeAmountBinding) bindings[25];
        setContainedBinding(this.rechargeAmountFour);
        this.amountGridLayout = (android.widget.LinearLayout) bindings[15];
        this.amountGridLayout.setTag(null);
        this.rechargeAmountFive = (com.quanonix.ticket.databinding.RechargeAmountBinding) bindings[26];
        setContainedBinding(this.rechargeAmountFive);
        this.giftActivityInclude = (com.quanonix.ticket.databinding.IncludeSelectGiftBinding) bindings[27];
        setContainedBinding(this.giftActivityInclude);
        this.cardTitleText = (android.widget.TextView) bindings[17];
        this.cardTitleText.setTag(null);
        this.waitToPayInclude = (com.quanonix.ticket.databinding.IncludeWaitToPayBinding) bindings[28];
        setContainedBinding(this.waitToPayInclude);
        this.amountListView = (android.widget.ListView) bindings[18];
        this.amountListView.setTag(null);
        this.rechargeButton = (android.widget.Button) bindings[19];
        this.rechargeButton.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[6];
        this.balanceLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[7];
        this.balanceText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.memberStatusInclude = (com.quanonix.ticket.databinding.MemberCardStatusInfoBinding) bindings[21];
        setContainedBinding(this.memberStatusInclude);
        this.cardNameText = (android.widget.TextView) bindings[3];
        this.cardNameText.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[4];
        this.gradeText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[5];
        this.cardNumberText.setTag(null);
        this.renewDaysLayout = (android.widget.LinearLayout) bindings[8];
        this.renewDaysLayout.setTag(null);
        this.renewDaysText = (android.widget.TextView) bindings[9];
        this.renewDaysText.setTag(null);
        // Stores this binding on the root view so lookups that start from the view can find it.
        setRootTag(root);
        // listeners
        refreshListener = new OnClickListener(this, 4);
        toggleListener = new OnClickListener(this, 5);
        goBackListener = new OnClickListener(this, 2);
        rechargeListener = new OnClickListener(this, 3);
        clickBackListener = new OnClickListener(this, 1);
        submitListener = new OnClickListener(this, 6);
        // The full bind is scheduled last because the first executeBindings reads every field
        // assigned above, including the listeners wired in its 0x80000 block.
        invalidateAll();
    }

    /**
     * Resets the pending work to the full-bind bit alone and invalidates the nine child bindings,
     * so the next pass rereads every view-model field and rewires all listeners.
     */
    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
            // Assigning instead of OR-ing drops the individual bits without losing any work, since
            // 0x80000 is part of every mask tested in executeBindings.
            dirtyFlags = 0x80000L;
        }
        header.invalidateAll();
        memberStatusInclude.invalidateAll();
        rechargeAmountOne.invalidateAll();
        rechargeAmountTwo.invalidateAll();
        rechargeAmountThree.invalidateAll();
        rechargeAmountFour.invalidateAll();
        rechargeAmountFive.invalidateAll();
        giftActivityInclude.invalidateAll();
        waitToPayInclude.invalidateAll();
        // One rebind request covers this binding; the children are bound from executeBindings
        // through executeBindingsOn.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the nine includes still has pending
     * work; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // The binding's own flags are checked under the same lock the writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (memberStatusInclude.hasPendingBindings()) {
            return true;
        }
        if (rechargeAmountOne.hasPendingBindings()) {
            return true;
        }
        if (rechargeAmountTwo.hasPendingBindings()) {
            return true;
        }
        if (rechargeAmountThree.hasPendingBindings()) {
            return true;
        }
        if (rechargeAmountFour.hasPendingBindings()) {
            return true;
        }
        if (rechargeAmountFive.hasPendingBindings()) {
            return true;
        }
        if (giftActivityInclude.hasPendingBindings()) {
            return true;
        }
        if (waitToPayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its numeric id to the matching setter and returns false for
     * an unknown id, so the caller can tell this layout does not declare that variable; 131, 210
     * and 160 are the same numbers the setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4) variable);
        }
        else if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (160 == variableId) {
            // The Integer is unboxed into setSelectedPosition(int), so passing null for this id
            // throws NullPointerException.
            setSelectedPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model: re-registers slot 0 so whole-object changes on the new object reach
     * onChangeViewModel, stores it, marks bit 0x1 and schedules a rebind. Every view-model mask in
     * executeBindings contains 0x1, so the next pass rereads all view-model fields and moves their
     * registrations to the new object.
     */
    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets listeners observing this binding hear about the swap; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind; executeBindings
     * never reads mClickListener, so no view changes here.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    /**
     * Like setClickListener, mTitle is stored but executeBindings does not read it.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    /**
     * Marks bit 0x20000, which together with the full-bind bit forms the 0xa0000 mask that rereads
     * the skin's next-button selector and pushes the skin into the header.
     */
    @Override
    public void setSkin(@androidx.annotation.Nullable com.quanonix.ticket.app.base.Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.mSkin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }


    /**
     * Marks bit 0x40000; the 0xc0000 mask in executeBindings then hands the value to the list
     * view's selected position, using the copy taken at the start of that pass.
     */
    @Override
    public void setSelectedPosition(int SelectedPosition) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to all nine includes, so children observing lifecycle-aware
     * data use the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        memberStatusInclude.setLifecycleOwner(lifecycleOwner);
        rechargeAmountOne.setLifecycleOwner(lifecycleOwner);
        rechargeAmountTwo.setLifecycleOwner(lifecycleOwner);
        rechargeAmountThree.setLifecycleOwner(lifecycleOwner);
        rechargeAmountFour.setLifecycleOwner(lifecycleOwner);
        rechargeAmountFive.setLifecycleOwner(lifecycleOwner);
        giftActivityInclude.setLifecycleOwner(lifecycleOwner);
        waitToPayInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observable registered under slot localFieldId changes; the
     * slot picks the handler, each handler returns whether a rebind is needed, and slots outside 0
     * to 14 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4) object, fieldId);
            case 1 :
                return onChangeMemberCard((androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeader((com.quanonix.ticket.databinding.HeaderCommonBinding) object, fieldId);
            case 4 :
                return onChangeDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatusCode((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeRenewText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCardInfo((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 8 :
                return onChangeIntCount((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeGiftList((androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.list.ListWrapper<PayToolVo>>) object, fieldId);
            case 10 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeWaitToPay((com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change sent by notifyChange and by ObservableField.set; only
     * that marks bit 0x1, while a change to a single named property returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 ViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.memberCard; a new card value marks bit 0x2, which falls in the
     * 0x80083 mask that rereads the card and refreshes its text views.
     */
    private boolean onChangeMemberCard(androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> MemberCard, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.hintText; bit 0x4 reruns the 0x80005 block that sets the amount
     * input's hint.
     */
    private boolean onChangeHintText(androidx.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the header binding; a whole-object change marks bit 0x8 and requests a rebind of
     * this binding, during which executeBindingsOn(header) runs.
     */
    private boolean onChangeHeader(com.quanonix.ticket.databinding.HeaderCommonBinding Header, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with viewModel.cardTitle in executeBindings, so this handler reacts to
     * title changes: bit 0x10 reruns the 0x80011 block that sets cardTitleText.
     */
    private boolean onChangeDetailText(androidx.databinding.ObservableField<java.lang.String> DetailText, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is viewModel.statusCode; bit 0x20 reruns the 0x80021 block that recomputes whether
     * the amount input is locked.
     */
    private boolean onChangeStatusCode(androidx.databinding.ObservableInt StatusCode, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with viewModel.input; bit 0x40 reruns the 0x80041 block that writes the
     * text into amountInput, which is how edits pushed by inputListener come back to the view.
     */
    private boolean onChangeRenewText(androidx.databinding.ObservableField<java.lang.String> RenewText, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the MemberCardVo held by memberCard, so a change inside the card object, not just
     * a new value in the field, marks bit 0x80 and refreshes the card text views.
     */
    private boolean onChangeCardInfo(com.quanonix.ticket.app.presenter.vModel.MemberCardVo CardInfo, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is viewModel.itemCount; bit 0x100 reruns the 0x80101 block that sets the list's item
     * count.
     */
    private boolean onChangeIntCount(androidx.databinding.ObservableInt IntCount, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is viewModel.payToolList; bit 0x200 reruns the 0x80201 block that hands the list
     * wrapper to the amount list view.
     */
    private boolean onChangeGiftList(androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.list.ListWrapper<PayToolVo>> GiftList, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is viewModel.buttonEnabled; bit 0x400 rereads it and enables or disables the
     * recharge button.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is viewModel.selectedIndex; bit 0x800 passes the new index to the list view.
     */
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is viewModel.waitToPayText; bit 0x1000 forwards the text to the wait-to-pay include.
     */
    private boolean onChangeBalanceText(androidx.databinding.ObservableField<java.lang.String> BalanceText, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is viewModel.buttonText; bit 0x2000 reruns the 0x82001 block that sets the recharge
     * button's label.
     */
    private boolean onChangeDescText(androidx.databinding.ObservableField<java.lang.String> DescText, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is viewModel.headerViewModel; bit 0x4000 hands the current object to the header
     * binding again.
     */
    private boolean onChangeWaitToPay(com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel WaitToPay, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: copy and clear dirtyFlags, read the view-model fields
     * whose bits are set while re-registering their observables, write views and child bindings,
     * then bind the includes. Each block tests a mask that ORs its own bit with 0x1 (new view
     * model) and 0x80000 (full bind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHintTextGetValue = null;
        java.lang.String viewModelCardInfoGetValueRenewDaysDesc = null;
        java.lang.String viewModelMemberCardGetValueCardCardName = null;
        // The setter-backed values are copied once, so the whole pass works on one view model,
        // skin and position.
        com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int selectedPosition = mSelectedPosition;
        int viewModelItemCountGet = 0;
        boolean statusCode5Boolean = false;
        int viewModelIfBalanceGoneGetVisibility80 = 0;
        int viewModelSelectedIndexGet = 0;
        com.quanonix.ticket.common.skin.SkinBtNextSelectorModule skinSkinBtNextSelectorModule = null;
        com.quanonix.mvvm.adapter.list.ListWrapper<PayToolVo> viewModelPayToolListGetValue = null;
        int viewModelLoadingIfBalanceVisibleGetVisibility1Zero = 0;
        java.lang.String viewModelInputGetValue = null;
        int viewModelDetailTextDetailTopJavaLangObjectNullVisinVisinGone = 0;
        boolean viewModelDetailTextDetailTopJavaLangObjectNull = false;
        boolean viewModelIfBalanceVisible = false;
        java.lang.String viewModelButtonTextGetValue = null;
        boolean viewModelButtonEnabledGet = false;
        java.lang.String viewModelCardTitleGetValue = null;
        java.lang.String viewModelWaitToPayTextGetValue = null;
        android.text.Spanned viewModelDetailTextGetValueDetailTop = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo viewModelMemberCardGetValue = null;
        java.lang.String viewModelMemberCardGetValueCardCardNumber = null;
        java.lang.String viewModelMemberCardGetValueCardCardCard = null;
        java.lang.String viewModelMemberCardGetValueCardCardCardNumber = null;
        java.lang.String viewModelMemberCardGetValueCardCardNameGradeText = null;
        int viewModelStatusCodeGet = 0;
        com.quanonix.ticket.app.presenter.vModel.GiftActivityVo viewModelGiftSelected = null;
        com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel viewModelHeaderViewModel = null;
        androidx.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> viewModelMemberCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardTitle = null;
        androidx.databinding.ObservableInt viewModelStatusCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        androidx.databinding.ObservableInt viewModelItemCount = null;
        androidx.databinding.ObservableField<com.quanonix.mvvm.adapter.list.ListWrapper<PayToolVo>> viewModelPayToolList = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitToPayText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;



        // Example: if only statusCode changed, dirtyFlags is 0x20; 0x87ff7 & 0x20 is non-zero so
        // this block runs, and 0x80021 & 0x20 is non-zero so the status is reread, while 0x80083 &
        // 0x20 is zero and the card reads are skipped.
        if ((dirtyFlags & 0x87ff7L) != 0L) {
            if ((dirtyFlags & 0x80083L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.memberCard
                    viewModelMemberCard = viewModel.memberCard;
                }
                // Registering on every pass moves slot 1 to whatever field the current view model
                // holds; with a null view model the slot is registered with null, the card values
                // below stay null and the card text views are cleared.
                updateRegistration(1, viewModelMemberCard);


                if (viewModelMemberCard != null) {
                    // read viewModel.memberCard.getValue()
                    viewModelMemberCardGetValue = viewModelMemberCard.get();
                }
                // Slot 7 watches the card object itself, so property changes inside it also reach
                // this block through bit 0x80.
                updateRegistration(7, viewModelMemberCardGetValue);


                // A null card leaves every derived string null; its detail text then counts as
                // null and the detail layout is hidden.
                if (viewModelMemberCardGetValue != null) {
                    // read viewModel.memberCard.getValue().getCardName()
                    viewModelMemberCardGetValueCardCardName = viewModelMemberCardGetValue.getCardName();
                    // read viewModel.memberCard.getValue().getAfterRenewValidDateDesc()
                    viewModelMemberCardGetValueCardCardCard = viewModelMemberCardGetValue.getAfterRenewValidDateDesc();
                    // read viewModel.memberCard.getValue().getShowGradeType()
                    viewModelMemberCardGetValueCardCardNameGradeText = viewModelMemberCardGetValue.getShowGradeType();
                    // read viewModel.memberCard.getValue().showCardNumber
                    viewModelMemberCardGetValueCardCardCardNumber = viewModelMemberCardGetValue.showCardNumber;
                    // read viewModel.memberCard.getValue().getShowBalance()
                    viewModelMemberCardGetValueCardCardNumber = viewModelMemberCardGetValue.getShowBalance();
                    // read viewModel.memberCard.getValue().getDetailTopText()
                    viewModelDetailTextGetValueDetailTop = viewModelMemberCardGetValue.getDetailTopText();
                    // read viewModel.memberCard.getValue().getRenewDaysDesc()
                    viewModelCardInfoGetValueRenewDaysDesc = viewModelMemberCardGetValue.getRenewDaysDesc();
                }


                if ((dirtyFlags & 0x80083L) != 0L) {
                    // Example: getDetailTopText() returning null sets detailLayout to GONE and
                    // passes null to the status include, while any non-null Spanned makes the
                    // layout VISIBLE.
                    if((viewModelDetailTextGetValueDetailTop) == (null)) {
                        // is viewModel.memberCard.getValue().getDetailTopText() == null
                        viewModelDetailTextDetailTopJavaLangObjectNull = true;
                    } else {
                        viewModelDetailTextDetailTopJavaLangObjectNull = false;
                    }
                    if((dirtyFlags & 0x80083L) != 0) {
                        if(viewModelDetailTextDetailTopJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.memberCard.getValue().getDetailTopText() == null ? View.GONE : View.VISIBLE
                    viewModelDetailTextDetailTopJavaLangObjectNullVisinVisinGone = ((viewModelDetailTextDetailTopJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }


            // The hint is reread for bit 0x4, a new view model or a full bind.
            if ((dirtyFlags & 0x80005L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                updateRegistration(2, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.getValue()
                    viewModelHintTextGetValue = viewModelHintText.get();
                }
            }


            // giftSelected and ifBalanceVisible() are not observed, so they are reread only when
            // the view model is replaced or sends a whole-object change, or on a full bind.
            if ((dirtyFlags & 0x80001L) != 0L) {



                if (viewModel != null) {
                    // read viewModel.giftSelected
                    viewModelGiftSelected = viewModel.giftSelected;
                    // read viewModel.ifBalanceVisible()
                    viewModelIfBalanceVisible = viewModel.ifBalanceVisible();
                }


                if ((dirtyFlags & 0x80001L) != 0L) {
                    // Example: ifBalanceVisible() true gives VISIBLE for the gift container and
                    // balance layout and GONE for the renew-days layout; false swaps them, and a
                    // null view model counts as false.
                    if(viewModelIfBalanceVisible) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.ifBalanceVisible() ? View.VISIBLE : View.GONE
                viewModelLoadingIfBalanceVisibleGetVisibility1Zero = ((viewModelIfBalanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ifBalanceVisible() ? View.GONE : View.VISIBLE
                viewModelIfBalanceGoneGetVisibility80 = ((viewModelIfBalanceVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // The card title is reread for bit 0x10 (slot 4) and written to cardTitleText later in
            // the pass.
            if ((dirtyFlags & 0x80011L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.cardTitle
                    viewModelCardTitle = viewModel.cardTitle;
                }
                updateRegistration(4, viewModelCardTitle);


                if (viewModelCardTitle != null) {
                    // read viewModel.cardTitle.getValue()
                    viewModelCardTitleGetValue = viewModelCardTitle.get();
                }
            }


            // A status of 5 locks the amount input; a null status field reads as 0 and leaves it
            // unlocked.
            if ((dirtyFlags & 0x80021L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode = viewModel.statusCode;
                }
                updateRegistration(5, viewModelStatusCode);


                if (viewModelStatusCode != null) {
                    // read viewModel.statusCode.get()
                    viewModelStatusCodeGet = viewModelStatusCode.get();
                }


                // read viewModel.statusCode.get() == 5
                statusCode5Boolean = (viewModelStatusCodeGet) == (5);
            }


            // The input field sits in slot 6; its text goes back into amountInput for bit 0x40.
            if ((dirtyFlags & 0x80041L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.input;
                }
                updateRegistration(6, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = viewModelInput.get();
                }
            }


            // A null itemCount field leaves the count at 0.
            if ((dirtyFlags & 0x80101L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.itemCount;
                }
                updateRegistration(8, viewModelItemCount);


                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.get()
                    viewModelItemCountGet = viewModelItemCount.get();
                }
            }


            // A null payToolList field passes null items to the list view.
            if ((dirtyFlags & 0x80201L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.payToolList
                    viewModelPayToolList = viewModel.payToolList;
                }
                updateRegistration(9, viewModelPayToolList);


                if (viewModelPayToolList != null) {
                    // read viewModel.payToolList.getValue()
                    viewModelPayToolListGetValue = viewModelPayToolList.get();
                }
            }


            // A null buttonEnabled field reads as false, which disables the recharge button.
            if ((dirtyFlags & 0x80401L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                }
                updateRegistration(10, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                }
            }


            // A null selectedIndex field reads as 0.
            if ((dirtyFlags & 0x80801L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                updateRegistration(11, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.get()
                    viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                }
            }


            if ((dirtyFlags & 0x81001L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.waitToPayText
                    viewModelWaitToPayText = viewModel.waitToPayText;
                }
                updateRegistration(12, viewModelWaitToPayText);


                if (viewModelWaitToPayText != null) {
                    // read viewModel.waitToPayText.getValue()
                    viewModelWaitToPayTextGetValue = viewModelWaitToPayText.get();
                }
            }


            // buttonText becomes the recharge button's label; a null field passes null to setText.
            if ((dirtyFlags & 0x82001L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                updateRegistration(13, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.get();
                }
            }


            // headerViewModel is registered here and handed on; its own fields are bound inside
            // the header binding.
            if ((dirtyFlags & 0x84001L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.headerViewModel;
                }
                updateRegistration(14, viewModelHeaderViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0000L) != 0L) {

                // The selector module is used by the recharge button; it is read for a skin change
                // or a full bind and stays null when no skin is set.
                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80005L) != 0L) {

            // Uses the value read above, so a null view model sets a null hint.
            this.amountInput.setHint(viewModelHintTextGetValue);
        }
        // Wiring done only on a full bind: click listeners, the two text watchers that carry edits
        // back to the view model, the indices 0 to 4 of the amount includes and the wait-to-pay
        // include's hidden state.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.amountInput.setOnClickListener(rechargeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            this.header.setClickListener(this.clickBackListener);
            this.ctaLayout.setOnClickListener(this.goBackListener);
            // The index is what tells the five amount includes apart, since they share one layout
            // and receive the same view model.
            this.rechargeAmountOne.setIndex(0);
            this.rechargeAmountTwo.setIndex(1);
            this.rechargeAmountThree.setIndex(2);
            this.rechargeAmountFour.setIndex(3);
            this.rechargeAmountFive.setIndex(4);
            this.giftActivityInclude.setRefreshListener(refreshListener);
            this.giftActivityInclude.setToggleListener(toggleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardTitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classListener);
            // Starts the wait-to-pay include hidden; this binding sets that state only during a
            // full bind.
            this.waitToPayInclude.setShowing(false);
            this.rechargeButton.setOnClickListener(submitListener);
        }
        // Runs for bit 0x40, including the echo after inputListener has updated viewModel.input.
        if ((dirtyFlags & 0x80041L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelInputGetValue);
        }
        // The lock flag is true only when statusCode equals 5.
        if ((dirtyFlags & 0x80021L) != 0L) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setInputLocked(this.amountInput, statusCode5Boolean);
        }
        // A skin change updates the header's skin and the recharge button's selector together.
        if ((dirtyFlags & 0xa0000L) != 0L) {

            this.header.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinBtNextSelector(this.rechargeButton, skinSkinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            this.header.setViewModel(viewModelHeaderViewModel);
        }
        // All card-derived texts and the detail visibility are written together, so one card
        // change refreshes the whole card section in a single pass.
        if ((dirtyFlags & 0x80083L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateText, viewModelMemberCardGetValueCardCardCard);
            this.detailLayout.setVisibility(viewModelDetailTextDetailTopJavaLangObjectNullVisinVisinGone);
            this.memberStatusInclude.setDetailText(viewModelDetailTextGetValueDetailTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, viewModelMemberCardGetValueCardCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, viewModelMemberCardGetValueCardCardNameGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, viewModelMemberCardGetValueCardCardCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelMemberCardGetValueCardCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewDaysText, viewModelCardInfoGetValueRenewDaysDesc);
        }
        // Hands the view model to all five amount includes and the current gift selection to the
        // gift-activity include; the balance and gift sections show together and the renew-days
        // section takes the opposite visibility.
        if ((dirtyFlags & 0x80001L) != 0L) {

            this.giftSelectContainer.setVisibility(viewModelLoadingIfBalanceVisibleGetVisibility1Zero);
            this.rechargeAmountOne.setViewModel(viewModel);
            this.rechargeAmountTwo.setViewModel(viewModel);
            this.rechargeAmountThree.setViewModel(viewModel);
            this.rechargeAmountFour.setViewModel(viewModel);
            this.rechargeAmountFive.setViewModel(viewModel);
            this.giftActivityInclude.setGiftSelected(viewModelGiftSelected);
            this.balanceLayout.setVisibility(viewModelLoadingIfBalanceVisibleGetVisibility1Zero);
            this.renewDaysLayout.setVisibility(viewModelIfBalanceGoneGetVisibility80);
        }
        if ((dirtyFlags & 0x80011L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitleText, viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x81001L) != 0L) {

            this.waitToPayInclude.setWaitText(viewModelWaitToPayTextGetValue);
        }
        // The list view gets four inputs, applied in this order within one pass: item count,
        // selected position, items and selected index.
        if ((dirtyFlags & 0x80101L) != 0L) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setListItemCount(this.amountListView, viewModelItemCountGet);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {

            com.quanonix.mvvm.adapter.ListViewBindingAdapters.setSelectedPosition(this.amountListView, selectedPosition);
        }
        if ((dirtyFlags & 0x80201L) != 0L) {

            com.quanonix.mvvm.adapter.ListViewBindingAdapters.setItems(this.amountListView, viewModelPayToolListGetValue);
        }
        if ((dirtyFlags & 0x80801L) != 0L) {

            com.quanonix.mvvm.adapter.ListViewBindingAdapters.setSelectedIndex(this.amountListView, viewModelSelectedIndexGet);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {

            // A false enabled state, including the one from a null field, leaves the button
            // disabled so submitListener does not fire.
            this.rechargeButton.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x82001L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeButton, viewModelButtonTextGetValue);
        }
        // Child bindings run after this binding has pushed their inputs, so each include renders
        // with values from the same pass.
        executeBindingsOn(header);
        executeBindingsOn(memberStatusInclude);
        executeBindingsOn(rechargeAmountOne);
        executeBindingsOn(rechargeAmountTwo);
        executeBindingsOn(rechargeAmountThree);
        executeBindingsOn(rechargeAmountFour);
        executeBindingsOn(rechargeAmountFive);
        executeBindingsOn(giftActivityInclude);
        executeBindingsOn(waitToPayInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes clicks by the id given to each OnClickListener in the constructor: 1 back, 2 card
        // layout, 3 amount input, 4 refresh, 5 toggle, 6 submit. mViewModel is read at click time,
        // so a click goes to the current view model and is ignored while it is null.
        switch(sourceId) {
            // Id 1 comes from clickBackListener, which is given to the header as its click
            // listener.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBack();
                }
                break;
            }
            // Id 2 is goBackListener, attached to ctaLayout; it calls clickCardLayout.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickCardLayout();
                }
                break;
            }
            // Id 3 is rechargeListener, attached to amountInput itself, so tapping the field calls
            // clickAmountInput.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAmountInput();
                }
                break;
            }
            // Ids 4 and 5 come from the refresh and toggle listeners handed to the gift-activity
            // include.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickRefresh();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickToggle();
                }
                break;
            }
            // Id 6 is submitListener on the recharge button.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.vm.MemberCardViewModel4 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickSubmit();
                }
                break;
            }
        }
    }
}
