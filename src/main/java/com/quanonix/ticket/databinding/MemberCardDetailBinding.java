/*
 * Binds a member-card detail screen: a root layout holding four included child bindings (header,
 * card center, status info, card list item), fed from a MemberCardDetailViewModel plus a Skin and
 * a count. Setters and observable-change callbacks set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits, reads only the
 * view-model values whose bits are set, pushes them into the children and runs the children's own
 * bindings. Clicks from the header, card center and list item come back through numbered callbacks
 * and are forwarded to the current view model, if there is one.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pnf.dex2jar3;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;

/**
 * Implements both callback listener interfaces so that one instance can receive plain view clicks
 * (by source id) and the list item's int-argument click.
 */
public class MemberCardDetailBinding extends MemberCardBaseBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener, com.quanonix.ticket.generated.callback.OnClickListener1.Listener {

    /**
     * Describes which child layouts are included at which binding slots; the mapBindings call in
     * the public constructor uses it to fill the eight-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: indexes 0 to 3 are this layout's own container views, and 4 to 7 are the
        // bindings of the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Each setIncludes call ties a parent slot to an included slot, for example parent slot 1
        // (containerLayout) holds the card center binding at slot 7, which the constructor reads
        // back as bindings[7].
        sIncludes.setIncludes(1, 
            new String[] {"include_member_card_center"},
            new int[] {7},
            new int[] {com.quanonix.ticket.R.layout.include_member_card_center});
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {4},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(3, 
            new String[] {"listitem_member_card"},
            new int[] {6},
            new int[] {com.quanonix.ticket.R.layout.listitem_member_card});
        sIncludes.setIncludes(2, 
            new String[] {"include_member_card_status_info"},
            new int[] {5},
            new int[] {com.quanonix.ticket.R.layout.include_member_card_status_info});
        // Null because every view this class keeps is reached through the include table, not
        // through a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.quanonix.ticket.databinding.MemberCardCenterBinding memberCardCenter;
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @Nullable
    private final com.quanonix.ticket.databinding.MemberCardStatusInfoBinding statusInfo;
    @NonNull
    private final android.widget.LinearLayout cardLayout;
    @Nullable
    private final com.quanonix.ticket.databinding.ListItemMemberCardBinding listItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener gotoListener;
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener cardItemListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener cardCenterListener;

    public MemberCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root view tree into the bindings array before delegating, so the private
        // constructor only has to cast each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots (0 to 5) that onFieldChange
        // dispatches on, and bindings[4] is the included header handed to the base class.
        super(bindingComponent, root, 6
            , (com.quanonix.ticket.databinding.HeaderCommonBinding) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag marks the view as bound, so the same view is not mapped again for
        // another binding.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.memberCardCenter = (com.quanonix.ticket.databinding.MemberCardCenterBinding) bindings[7];
        // Registering each included binding as contained lets the base class treat it as part of
        // this binding's tree.
        setContainedBinding(this.memberCardCenter);
        this.detailLayout = (android.widget.LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.statusInfo = (com.quanonix.ticket.databinding.MemberCardStatusInfoBinding) bindings[5];
        setContainedBinding(this.statusInfo);
        this.cardLayout = (android.widget.LinearLayout) bindings[3];
        this.cardLayout.setTag(null);
        this.listItem = (com.quanonix.ticket.databinding.ListItemMemberCardBinding) bindings[6];
        setContainedBinding(this.listItem);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        gotoListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        cardItemListener = new com.quanonix.ticket.generated.callback.OnClickListener1(this, 3);
        backListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        cardCenterListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 4);
        // Must run after the listeners are created, because the first bind (triggered here) hands
        // them to the header, card center and list item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
                // Assignment rather than OR: bit 0x100 alone is enough, since every mask tested in
                // executeBindings includes 0x100, so this one bit rebinds every value and the
                // listener and color setup.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their own views are refreshed when
        // executeBindingsOn runs them.
        header.invalidateAll();
        statusInfo.invalidateAll();
        listItem.invalidateAll();
        memberCardCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
            // Pending work is this binding's own flags first, then each child in turn; the first
            // child with pending bindings ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        if (listItem.hasPendingBindings()) {
            return true;
        }
        if (memberCardCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only three variable ids are accepted; the casts throw ClassCastException if the value
        // has the wrong type for its id.
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else if (160 == variableId) {
            setCount((Integer) variable);
        }
        else {
            // Returning false tells the caller this layout does not use that variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Registration slot 0 listens to the view model object itself, so its change events reach
        // onChangeViewModel through onFieldChange; passing null drops the old listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x101, 0x111, 0x121 and 0x10b, so a new view model causes
            // every value derived from it to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Skin and count are plain values with no registration, so they change only through these
        // setters.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so that they observe with the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        statusInfo.setLifecycleOwner(lifecycleOwner);
        listItem.setLifecycleOwner(lifecycleOwner);
        memberCardCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; slots 1, 3, 4 and 5
        // are registered in executeBindings as the view model's values are read.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVoField((androidx.databinding.ObservableField<MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeHeader((com.quanonix.ticket.databinding.HeaderCommonBinding) object, fieldId);
            case 3 :
                return onChangeMemberCard((MemberCardVo) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatus((CinemaInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel ViewModel, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Field id 0 means the whole object changed; any other field id is ignored and returns
        // false, so it does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoField(androidx.databinding.ObservableField<MemberCardVo> VoField, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.quanonix.ticket.databinding.HeaderCommonBinding Header, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCard(MemberCardVo MemberCard, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(CinemaInfoViewModel Status, int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change made while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        int detailLayoutVisibility = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener statusClick = null;
        android.text.Spanned detailTopText = null;
        com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel viewModel = this.viewModel;
        Skin skin = this.skin;
        MemberCardVo memberCard = null;
        androidx.databinding.ObservableField<MemberCardVo> voField = null;
        boolean viewModelNull = false;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        Integer count = this.count;
        boolean detailTopTextEmpty = false;
        CinemaInfoViewModel cinemaInfo = null;

        // 0x13b joins every bit that comes from the view model (0x1, 0x2, 0x8, 0x10, 0x20) with
        // 0x100. For example, after setSkin alone the flags are 0x40, 0x40 & 0x13b is 0, so no
        // view model value is read and only the 0x140 block below runs.
        if ((dirtyFlags & 0x13bL) != 0) {

                // read viewModel != null
                viewModelNull = viewModel != null;
            // Each inner block reads a value only when one of its own source bits is set, and
            // leaves it null when the view model is null.
            if((dirtyFlags & 0x101L) != 0) {
                if (viewModelNull) {
                        // read viewModel.statusClick
                    statusClick = viewModel.statusClick;
                }
            }
            if((dirtyFlags & 0x111L) != 0) {
                if (viewModelNull) {
                        // read viewModel.title
                    titleField = viewModel.title;
                }
                // Re-registers slot 4 on the current title field, or unregisters it when that
                // field is null, so later title changes set bit 0x10.
                updateRegistration(4, titleField);

                if (titleField != null) {
                        // read viewModel.title.get()
                    title = titleField.get();
                }
            }
            if((dirtyFlags & 0x121L) != 0) {
                if (viewModelNull) {
                        // read viewModel.cinemaInfo
                    cinemaInfo = viewModel.cinemaInfo;
                }
                updateRegistration(5, cinemaInfo);
            }
            // 0x10b covers the view model, its memberCard field (0x2) and the card held in that
            // field (0x8), so a change at any of those three levels re-reads the whole chain.
            if((dirtyFlags & 0x10bL) != 0) {
                if (viewModelNull) {
                        // read viewModel.memberCard
                    voField = viewModel.memberCard;
                }
                // Slot 1 watches the field holding the card, and slot 3 below watches the card
                // object itself, so both swapping the card and changing the card mark bit 0x8 or
                // 0x2.
                updateRegistration(1, voField);

                if (voField != null) {
                        // read viewModel.memberCard.get()
                    memberCard = voField.get();
                }
                // Registers on whatever card is current, including null, which removes the
                // listener on the previous card.
                updateRegistration(3, memberCard);

                if (memberCard != null) {
                        // read viewModel.memberCard.get().detailTopText
                    detailTopText = memberCard.getDetailTopText();
                }

                    // read viewModel.memberCard.get().detailTopText == null
                    detailTopTextEmpty = detailTopText == null;
                // Records in the local copy only (bit 0x400 for null text, 0x200 otherwise);
                // mDirtyFlags is not touched. The visibility is GONE when the text is null,
                // VISIBLE otherwise.
                if((dirtyFlags & 0x10bL) != 0) {
                    if (detailTopTextEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // hide the detail layout when there is no top text
                    detailLayoutVisibility = ((detailTopTextEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Set only on a full invalidate: attaches the click listeners and colors to the children
        // once, since neither depends on any variable.
        if((dirtyFlags & 0x100L) != 0) {

            this.header.setBackListener(backListener);
            this.header.setGotoListener(gotoListener);
            this.memberCardCenter.setColor(-1);
            this.memberCardCenter.setCardClickListener(cardCenterListener);
            this.statusInfo.setColor(-1);
            this.listItem.setColor(-1);
            this.listItem.setItemClickListener(cardItemListener);
        }
        // Each block pushes a value only when its own bit or 0x100 is set, so unchanged values are
        // not reassigned to the children.
        if((dirtyFlags & 0x140L) != 0) {

            this.header.setSkin(skin);
        }
        if((dirtyFlags & 0x121L) != 0) {

            this.header.setStatusVm(cinemaInfo);
        }
        if((dirtyFlags & 0x111L) != 0) {

            this.memberCardCenter.setTitle(title);
        }
        if((dirtyFlags & 0x180L) != 0) {

            this.memberCardCenter.setCount(count);
        }
        // The same card goes to both the card center and the list item, and the detail text is
        // also the status info title, so these stay in step.
        if((dirtyFlags & 0x10bL) != 0) {

            this.memberCardCenter.setMemberCard(memberCard);
            this.detailLayout.setVisibility(detailLayoutVisibility);
            this.statusInfo.setTitle(detailTopText);
            this.listItem.setMemberCard(memberCard);
        }
        if((dirtyFlags & 0x101L) != 0) {

            this.statusInfo.setClick(statusClick);
        }
        // Runs the children's bindings now so that they show the values set above in this same
        // pass, rather than waiting for their own scheduled rebind.
        executeBindingsOn(this.header);
        executeBindingsOn(this.statusInfo);
        executeBindingsOn(this.listItem);
        executeBindingsOn(this.memberCardCenter);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel viewModel = this.viewModel;

        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call; with no view model the click is ignored.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.clickCardCenter();
                }
                break;
            }
            // Source ids not listed here (such as 3) do nothing in this method.
            case 1: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNull = viewModel != null;
                if (viewModelNull) {

                    viewModel.clickGoto();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick1(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.vm.MemberCardDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelNull = false;

        // viewModel != null
        viewModelNull = viewModel != null;
        // Neither the source id nor the int argument is used; any list item click calls
        // clickCardItem on the current view model, if there is one.
        if (viewModelNull) {

            viewModel.clickCardItem();
        }
    }
    /**
     * Guarded by the object lock: setters and change callbacks OR bits in, and executeBindings
     * reads and clears it; invalidateAll in the constructor replaces this initial value with
     * 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.memberCard
        flag 2 (0x4L): header
        flag 3 (0x8L): viewModel.memberCard.get()
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.cinemaInfo
        flag 6 (0x40L): skin
        flag 7 (0x80L): count
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): detailTopText != null
        flag 10 (0x400L): detailTopText == null
    flag mapping end*/
}
