/*
 * Binds a PayViewModel, a Skin and a selected index to a member-card payment screen built from a
 * root layout, two nested containers, a pay-tool ListView, a confirm button and five included
 * layouts. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the view-model fields whose
 * bits are set, pushes the values into the views and included bindings, and then runs the
 * includes' own bindings. Each observed object has one of nine registration slots, and
 * onFieldChange maps a slot back to its dirty bit. Five click listeners all route through
 * _internalCallbackOnClick to the view model.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pnf.dex2jar3;
import com.quanonix.mvvm.adapter.ListViewBindingAdapters;
import com.quanonix.mvvm.adapter.list.ListWrapper;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayDiscountVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.PayViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBtNextSelectorModule;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Bit layout of mDirtyFlags: 0x1 view model, 0x2 memberCard field, 0x4 title, 0x8 mobileNumber,
 * 0x10 payTools, 0x20 the MemberCardVo itself, 0x40 payToolCount, 0x80 currentIndex, 0x100
 * cinemaInfo, 0x200 skin, 0x400 selected index, 0x800 full invalidation. Every mask tested in
 * executeBindings includes 0x800, so a full invalidation rebinds everything.
 */
public class MemberCardPayBinding extends BasePayBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit flags of the variables and observables changed since the last binding pass
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mCardContainer;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    @Nullable
    private final HeaderCommonBinding mIncludeHeader;
    @Nullable
    private final DiscoveryCardItemBinding mIncludeRecycle;
    @Nullable
    private final IncludeOnclickItemBinding mIncludeOnclick;
    @Nullable
    private final IncludeSelectGiftBinding mIncludeGift;
    @Nullable
    private final IncludeWaitToPayBinding mIncludeWaitToPay;
    @NonNull
    private final LinearLayout mGiftContainer;
    @NonNull
    private final LinearLayout mWaitContainer;
    @NonNull
    private final ListView mPayToolList;
    @NonNull
    private final Button mConfirmButton;

    static {
        // The 10 slots cover the five plain views (indexes 0 to 4) and the five included bindings
        // (indexes 5 to 9). mapBindings fills an array of this size, and the constructor reads it
        // back by those indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes under view index 1 (the wait container) fill array slots 8 and 9. The
        // includes under index 2 fill slots 6 and 7, and the header under the root (index 0) fills
        // slot 5.
        MemberCardPayBinding.sIncludes.setIncludes(1, new String[] { "include_select_gift_activity", "include_wait_to_pay" }, new int[] { 8, 9 }, new int[] { R.layout.include_select_gift_activity, R.layout.include_wait_to_pay });
        MemberCardPayBinding.sIncludes.setIncludes(2, new String[] { "recycle_discovery_card_item", "include_onclick_item" }, new int[] { 6, 7 }, new int[] { R.layout.recycle_discovery_card_item, R.layout.include_onclick_item });
        MemberCardPayBinding.sIncludes.setIncludes(0, new String[] { "include_header_common_mvvm2" }, new int[] { 5 }, new int[] { R.layout.include_header_common_mvvm2 });
        sViewsWithIds = null;
    }

    public MemberCardPayBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings inflates nothing; it walks the already inflated view tree and collects the
        // tagged views and the include bindings into the array that the private constructor
        // unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, MemberCardPayBinding.sIncludes, MemberCardPayBinding.sViewsWithIds));
    }

    private MemberCardPayBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 9 passed to the superclass is the number of observable registration slots, 0 to 8,
        // which matches the cases handled in onFieldChange.
        super(dataBindingComponent, view, 9);
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces this
        // with 0x800.
        this.mDirtyFlags = -1L;
        // setContainedBinding links each include to this binding, so rebinds and lifecycle
        // handling can reach the child.
        this.setContainedBinding(this.mIncludeHeader = (HeaderCommonBinding)array[5]);
        (this.mGiftContainer = (LinearLayout)array[0]).setTag(null);
        (this.mWaitContainer = (LinearLayout)array[1]).setTag(null);
        this.setContainedBinding(this.mIncludeGift = (IncludeSelectGiftBinding)array[8]);
        this.setContainedBinding(this.mIncludeWaitToPay = (IncludeWaitToPayBinding)array[9]);
        (this.mCardContainer = (LinearLayout)array[2]).setTag(null);
        this.setContainedBinding(this.mIncludeRecycle = (DiscoveryCardItemBinding)array[6]);
        this.setContainedBinding(this.mIncludeOnclick = (IncludeOnclickItemBinding)array[7]);
        (this.mPayToolList = (ListView)array[3]).setTag(null);
        (this.mConfirmButton = (Button)array[4]).setTag(null);
        // Clearing the view tags and tagging the root lets the binding be found again from its
        // root view.
        this.setRootTag(view);
        // The numeric id given to each listener comes back as the first argument of
        // _internalCallbackOnClick, which uses it to pick the view-model action.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            // Only the 0x800 bit is needed: every mask tested in executeBindings includes 0x800,
            // so this single bit forces every view-model read and every view update.
            this.mDirtyFlags = 2048L;
        }
        // The includes are invalidated too, so that their own executeBindings rewrite all of their
        // views when they run at the end of this binding's pass.
        this.mIncludeHeader.invalidateAll();
        this.mIncludeRecycle.invalidateAll();
        this.mIncludeOnclick.invalidateAll();
        this.mIncludeGift.invalidateAll();
        this.mIncludeWaitToPay.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // The own flags are read under the same lock that the setters and executeBindings use, so
        // a bit set on another thread is seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the includes'
        // bindings.
        if (this.mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeRecycle.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeOnclick.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeGift.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeWaitToPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // The numeric ids are the variable ids that each setter also passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller that this
        // layout has no such variable. A value of the wrong type throws ClassCastException from
        // the cast.
        if (131 == n) {
            this.setViewModel((PayViewModel)o);
        }
        else if (210 == n) {
            this.setSkin((Skin)o);
        }
        else {
            if (160 != n) {
                b = false;
            }
            else {
                this.setSelectedIndex((Integer)o);
            }
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final PayViewModel mViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Registering in slot 0 means that a change notification on the whole PayViewModel reaches
        // onFieldChange case 0 and sets bit 0x1 again.
        this.updateRegistration(0, mViewModel);
        super.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(131);
        // requestRebind only schedules a pass, so several setter calls in a row are folded into
        // one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable final Skin mSkin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // The skin is not registered for observation, so changes inside the Skin object do not
        // reach the views; only a new setSkin call does.
        super.mSkin = mSkin;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable final Integer mSelectedIndex) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        super.mSelectedIndex = mSelectedIndex;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to every include, so their LiveData-style bindings
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        this.mIncludeRecycle.setLifecycleOwner(lifecycleOwner);
        this.mIncludeOnclick.setLifecycleOwner(lifecycleOwner);
        this.mIncludeGift.setLifecycleOwner(lifecycleOwner);
        this.mIncludeWaitToPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 0: {
                b = this.onChangeViewModel((PayViewModel)o, n2);
                break;
            }
            case 1: {
                b = this.onChangeMemberCardField((ObservableField<MemberCardVo>)o, n2);
                break;
            }
            case 2: {
                b = this.onChangeTitleField((ObservableField<String>)o, n2);
                break;
            }
            case 3: {
                b = this.onChangePayMoneyField((ObservableField<String>)o, n2);
                break;
            }
            case 4: {
                b = this.onChangePayToolsField((ObservableField<ListWrapper<PayToolVo>>)o, n2);
                break;
            }
            case 5: {
                b = this.onChangeMemberCard((MemberCardVo)o, n2);
                break;
            }
            case 6: {
                b = this.onChangeCountField((ObservableInt)o, n2);
                break;
            }
            case 7: {
                b = this.onChangeIndexField((ObservableInt)o, n2);
                break;
            }
            case 8: {
                b = this.onChangeBottomViewModel((CinemaInfoViewModel)o, n2);
                break;
            }
        }
        return b;
    }

    /**
     * Only property id 0, meaning the whole object changed, marks the bit. A notification about a
     * single property returns false and causes no rebind, and each onChange handler below follows
     * the same rule.
     */
    private boolean onChangeViewModel(final PayViewModel payViewModel, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return b;
            }
        }
        b = false;
        return b;
    }

    private boolean onChangeMemberCardField(final ObservableField<MemberCardVo> observableField, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return b;
            }
        }
        b = false;
        return b;
    }

    private boolean onChangeTitleField(final ObservableField<String> observableField, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return b;
            }
        }
        b = false;
        return b;
    }

    /**
     * Slot 3 is filled in executeBindings with mViewModel.mobileNumber, so bit 0x8 tracks that
     * field.
     */
    private boolean onChangePayMoneyField(final ObservableField<String> observableField, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return b;
            }
        }
        b = false;
        return b;
    }

    private boolean onChangePayToolsField(final ObservableField<ListWrapper<PayToolVo>> observableField, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return b;
            }
        }
        b = false;
        return b;
    }

    /**
     * Slot 5 observes the MemberCardVo value itself, so a change inside the current card rebinds
     * the fee and money views even when the memberCard field still holds the same object.
     */
    private boolean onChangeMemberCard(final MemberCardVo memberCardVo, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return b;
            }
        }
        b = false;
        return b;
    }

    private boolean onChangeCountField(final ObservableInt observableInt, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return b;
            }
        }
        b = false;
        return b;
    }

    private boolean onChangeIndexField(final ObservableInt observableInt, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return b;
            }
        }
        b = false;
        return b;
    }

    private boolean onChangeBottomViewModel(final CinemaInfoViewModel cinemaInfoViewModel, final int n) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return b;
            }
        }
        b = false;
        return b;
    }

    @Override
    protected void executeBindings() {
        final long n = 0L;
        CinemaInfoViewModel mBottomViewModel = null;
        Integer mSelectedIndex = null;
        String anObject = null;
        MemberCardVo mMemberCard = null;
        int mCount = 0;
        boolean hasMemberShipFee = false;
        SkinBtNextSelectorModule skinBtNextSelectorModule = null;
        String membershipFeeDesc = null;
        ListWrapper<PayToolVo> listWrapper = null;
        int mIndex = 0;
        String payMoney = null;
        PayDiscountVo mSelectedGift = null;
        String s = null;
        final long mDirtyFlags;
        // The flags are copied and cleared in one locked step, so any change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = n;
        }
        final PayViewModel mViewModel = super.mViewModel;
        final Skin mSkin = super.mSkin;
        final Integer mSelectedIndex2 = super.mSelectedIndex;
        // 0x9FF is the union of the full-invalidation bit and every bit derived from the view
        // model (0x800, 0x100 and 0xFF). If none of these is set, no view-model field is read.
        if ((0x9FFL & mDirtyFlags) != n) {
            // Mask 0x823 combines the view model (0x1), the memberCard field (0x2), the card
            // object (0x20) and full invalidation. For example, a flag set of 0x20 alone passes
            // here, so the card values are re-read.
            if ((mDirtyFlags & 0x823L) != n) {
                ObservableField<MemberCardVo> memberCardField = null;
                if (mViewModel != null) {
                    memberCardField = mViewModel.memberCard;
                }
                // updateRegistration moves slot 1 to the field currently held by the view model.
                // Replacing the view model therefore also moves the listener, and a null view
                // model leaves the slot pointing at nothing.
                this.updateRegistration(1, memberCardField);
                if (memberCardField != null) {
                    mMemberCard = memberCardField.get();
                }
                else {
                    mMemberCard = null;
                }
                // The card is registered only after it has been read from the field, so slot 5
                // always follows whichever card the field holds now.
                this.updateRegistration(5, mMemberCard);
                if (mMemberCard != null) {
                    hasMemberShipFee = mMemberCard.getHasMemberShipFee();
                    payMoney = mMemberCard.getPayMoney();
                    membershipFeeDesc = mMemberCard.getMembershipFeeDesc();
                }
            }
            // selectedGift is read as a plain field without registration, so it is refreshed only
            // when the view model is set again or everything is invalidated.
            if ((mDirtyFlags & 0x801L) != n && mViewModel != null) {
                mSelectedGift = mViewModel.selectedGift;
            }
            if ((mDirtyFlags & 0x805L) != n) {
                ObservableField<String> titleField = null;
                if (mViewModel != null) {
                    titleField = mViewModel.title;
                }
                this.updateRegistration(2, titleField);
                if (titleField != null) {
                    s = titleField.get();
                }
            }
            if ((mDirtyFlags & 0x809L) != n) {
                ObservableField<String> mobileNumberField = null;
                if (mViewModel != null) {
                    mobileNumberField = mViewModel.mobileNumber;
                }
                // The mobileNumber value ends up in anObject and is later shown as the content of
                // the include_onclick row.
                this.updateRegistration(3, mobileNumberField);
                if (mobileNumberField != null) {
                    anObject = mobileNumberField.get();
                }
            }
            if ((mDirtyFlags & 0x811L) != n) {
                ObservableField<ListWrapper<PayToolVo>> payToolsField = null;
                if (mViewModel != null) {
                    payToolsField = mViewModel.payTools;
                }
                this.updateRegistration(4, payToolsField);
                if (payToolsField != null) {
                    listWrapper = payToolsField.get();
                }
            }
            if ((mDirtyFlags & 0x841L) != n) {
                ObservableInt countField = null;
                if (mViewModel != null) {
                    countField = mViewModel.payToolCount;
                }
                this.updateRegistration(6, countField);
                if (countField != null) {
                    mCount = countField.get();
                }
            }
            if ((mDirtyFlags & 0x881L) != n) {
                ObservableInt indexField = null;
                if (mViewModel != null) {
                    indexField = mViewModel.currentIndex;
                }
                this.updateRegistration(7, indexField);
                if (indexField != null) {
                    mIndex = indexField.get();
                }
            }
            // cinemaInfo is registered in slot 8 so that its own change notifications reach the
            // header include through bit 0x100.
            if ((mDirtyFlags & 0x901L) != n) {
                if (mViewModel != null) {
                    mBottomViewModel = mViewModel.cinemaInfo;
                }
                this.updateRegistration(8, mBottomViewModel);
            }
        }
        if ((mDirtyFlags & 0xA00L) != n && mSkin != null) {
            skinBtNextSelectorModule = mSkin.getSkinBtNextSelectorModule();
        }
        // The selected index is copied only when bit 0x400 or 0x800 is set. Otherwise
        // mSelectedIndex stays null and is not used, because the same mask guards the ListView
        // update.
        if ((mDirtyFlags & 0xC00L) != n) {
            mSelectedIndex = mSelectedIndex2;
        }
        // values that never change, bound once after invalidateAll()
        if ((mDirtyFlags & 0x800L) != n) {
            this.mIncludeHeader.setCallback1(this.mCallback1);
            this.mIncludeGift.setCallback2(this.mCallback2);
            this.mIncludeGift.setCallback3(this.mCallback3);
            this.mIncludeGift.setCallback4(this.mCallback4);
            // The recycle include always gets -1 here, so its own selection is fixed and never
            // follows this binding's selected index.
            this.mIncludeRecycle.setSelectedIndex(-1);
            this.mIncludeOnclick.setText(this.getRoot().getResources().getString(R.string.mobile_number));
            // getColorFromResource resolves the color against the root view's resources, which
            // keeps the color in line with the current configuration and theme.
            this.mIncludeOnclick.setTextColor(getColorFromResource(this.getRoot(), R.color.t1));
            this.mIncludeOnclick.setCheckable(false);
            this.mConfirmButton.setOnClickListener(this.mCallback5);
        }
        if ((mDirtyFlags & 0xA00L) != n) {
            this.mIncludeHeader.setSkin(mSkin);
            // A null skin gives a null selector module, which is passed on to the adapter
            // unchanged.
            BindingAdapters.setNextButtonSkin(this.mConfirmButton, skinBtNextSelectorModule);
        }
        if ((mDirtyFlags & 0x901L) != n) {
            this.mIncludeHeader.setViewModel(mBottomViewModel);
        }
        if ((mDirtyFlags & 0x801L) != n) {
            this.mIncludeGift.setViewModel(mSelectedGift);
        }
        // The three wait-to-pay values and the card come from the same read, so they are always
        // updated together. With no card, hasMemberShipFee is false and the two strings are null.
        if ((mDirtyFlags & 0x823L) != n) {
            this.mIncludeWaitToPay.setPayMoney(payMoney);
            this.mIncludeWaitToPay.setHasMemberShipFee(hasMemberShipFee);
            this.mIncludeWaitToPay.setMembershipFeeDesc(membershipFeeDesc);
            this.mIncludeRecycle.setMemberCard(mMemberCard);
        }
        if ((mDirtyFlags & 0x809L) != n) {
            this.mIncludeOnclick.setContent(anObject);
        }
        // The item count is set before the items and the current index. If the view model is null,
        // the count becomes 0 and the index becomes 0.
        if ((0x841L & mDirtyFlags) != n) {
            BindingAdapters.setItemCount(this.mPayToolList, mCount);
        }
        if ((mDirtyFlags & 0xC00L) != n) {
            // safeUnbox turns a null Integer into 0, so clearing the selected index selects
            // position 0 instead of throwing.
            ListViewBindingAdapters.setSelectedIndex(this.mPayToolList, ViewDataBinding.safeUnbox(mSelectedIndex));
        }
        if ((0x811L & mDirtyFlags) != n) {
            ListViewBindingAdapters.setItems(this.mPayToolList, listWrapper);
        }
        if ((0x881L & mDirtyFlags) != n) {
            ListViewBindingAdapters.setCurrentIndex(this.mPayToolList, mIndex);
        }
        if ((mDirtyFlags & 0x805L) != n) {
            // The title observable is shown as the confirm button's text, not in the header.
            TextViewBindingAdapter.setText(this.mConfirmButton, s);
        }
        // The includes run after all of their variables were set above, so each child binds this
        // pass's values right away instead of waiting for a later frame.
        this.executeBindingsOn(this.mIncludeHeader);
        this.executeBindingsOn(this.mIncludeRecycle);
        this.executeBindingsOn(this.mIncludeOnclick);
        this.executeBindingsOn(this.mIncludeGift);
        this.executeBindingsOn(this.mIncludeWaitToPay);
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The ids match the listeners created in the constructor. 1 is the header's back action, 2
        // to 4 are gift actions in the gift include, and 5 is the confirm button. A click made
        // while the view model is null does nothing.
        switch (n) {
            case 1: {
                final PayViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.clickBack();
                }
                break;
            }
            case 2: {
                final PayViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.clickSelectGift();
                }
                break;
            }
            case 3: {
                final PayViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    mViewModel3.clickGiftInfo();
                }
                break;
            }
            case 4: {
                final PayViewModel mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    mViewModel4.clickGiftDetail();
                }
                break;
            }
            case 5: {
                final PayViewModel mViewModel5 = this.mViewModel;
                if (mViewModel5 != null) {
                    mViewModel5.clickConfirm();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
