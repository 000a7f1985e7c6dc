/*
 * Binds the activity-detail layout to an ActivityDetailViewModel and a Skin, and pushes only the
 * values that changed into the views and into two included layouts. Setters and observer callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears that mask
 * under the lock, re-reads the affected view-model fields, re-registers observers on them, and
 * writes texts, visibility and include variables before running both includes. Invalidation,
 * pending-work checks and the lifecycle owner are passed on to both includes, and a header back
 * click is routed through one callback to the view model.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vm.ActivityDetailViewModel;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.HeaderViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the callback built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ActivityDetailBinding extends ActivityDetailBindingBase implements OnClickListener.Listener {

    /**
     * Describes eight binding slots and where the includes sit: slot 5 is the header include
     * inside the root view (slot 0), and slot 6 is the refresh include inside the view at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view ids that carry no binding tag to their slot; here only the divider, at slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per observed source (0x1 to 0x40), 0x80 for the skin and 0x100 for a full
     * rebind; starting at -1 sets every bit, so nothing can be missed before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final HeaderCommonBinding mIncludeHeader;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final RelativeLayout mHeaderBar;
    @Nullable
    private final FailRefreshBinding mIncludeRefresh;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // The static block fills sIncludes before any constructor passes it to mapBindings.
        sIncludes.setIncludes(1, new String[]{"include_mvvm_faill_refresh"},
                new int[]{6}, new int[]{R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"},
                new int[]{5}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asfs_divider, 7);
    }

    /**
     * mapBindings walks the inflated root once and fills an eight-slot array, which the private
     * constructor unpacks by index.
     */
    public ActivityDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 7 is the number of local observer ids (0 to 6) that onFieldChange handles; slots 7,
        // 2, 4 and 3 go to the base class as the divider, content layout, introduction text and
        // name text.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.contentLayout.setTag(null);
        this.mIncludeHeader = (HeaderCommonBinding) bindings[5];
        // Registering the include as contained makes it part of this binding, so it is invalidated
        // and executed along with it.
        setContainedBinding(this.mIncludeHeader);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mHeaderBar = (RelativeLayout) bindings[1];
        this.mHeaderBar.setTag(null);
        this.mIncludeRefresh = (FailRefreshBinding) bindings[6];
        setContainedBinding(this.mIncludeRefresh);
        this.introductionText.setTag(null);
        this.activityNameText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id used; _internalCallbackOnClick does not branch on it.
        this.mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so that the first frame shows bound values and not the layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
            // Assigns instead of ORing: every guard in executeBindings includes 0x100, so this
            // single bit already forces a full pass.
            mDirtyFlags = 0x100L;
        }
        mIncludeHeader.invalidateAll();
        mIncludeRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each include; any
            // pending work in any of them gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Routes a variable by its id to the matching typed setter; the cast fails if the object
        // has the wrong type for that id.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vm.ActivityDetailViewModel) variable);
        }
        else if (100 == variableId) {
            setHeaderViewModel((com.quanonix.ticket.app.presenter.vm.HeaderViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ActivityDetailViewModel ViewModel) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Moves the observer on local id 0 to the new view model, dropping it from the old one, so
        // whole-object notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every view-model guard in executeBindings, so a new view model
            // refreshes texts, visibility and both includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // requestRebind schedules executeBindings instead of binding at once, so several setter
        // calls are batched into one pass.
        super.requestRebind();
    }

    @Override
    public void setHeaderViewModel(@Nullable final HeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
    }

    @Override
    public void setSkin(@Nullable final Skin Skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.mSkin = Skin;
        synchronized(this) {
            // 0x80 together with 0x100 forms the skin mask 0x180; only the header include receives
            // the skin.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes, so observers there follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeHeader.setLifecycleOwner(lifecycleOwner);
        mIncludeRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by the local id given to updateRegistration; ids 0 to 6 map to bits 0x1 to
        // 0x40 in that order. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vm.ActivityDetailViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((com.quanonix.ticket.app.presenter.vm.HeaderViewModel) object, fieldId);
            case 2 :
                return onChangeActivityDetailField((ObservableField<com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo>) object, fieldId);
            case 3 :
                return onChangeBooleanField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityDetail((com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo) object, fieldId);
            case 5 :
                return onChangeTitleViewModel((com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel) object, fieldId);
            case 6 :
                return onChangeHeaderField((com.quanonix.ticket.app.presenter.vm.HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(final ActivityDetailViewModel ViewModel, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // fieldId 0 means the whole object changed; notifications about a single property return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(final HeaderViewModel HeaderViewModel, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Bit 0x2 appears in no guard in executeBindings, so it only makes hasPendingBindings
        // report true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDetailField(final ObservableField<ActivityDetailVo> ActivityDetailField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when activityDetailField gets a new value, 0x4 falls inside the
                    // 0x115 guard, so both text views are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField(final ObservableField<Boolean> BooleanField, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDetail(final ActivityDetailVo ActivityDetail, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // Raised by the ActivityDetailVo itself; 0x10 is also inside 0x115, so name
                    // and introduction are read again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleViewModel(final CinemaInfoViewModel TitleViewModel, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is inside 0x121, so the header include receives titleVM again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderField(final HeaderViewModel HeaderViewModel, final int fieldId) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 is inside 0x141, so the refresh include receives headerVM again.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vm.ActivityDetailViewModel viewModel = mViewModel;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int hasDataVisibility = 0;
        android.view.View.OnClickListener viewModelClickBack;
        java.lang.String activityDetailToIntroduction;
        com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel titleVM;
        java.lang.String activityDetailToActivityName;
        com.quanonix.ticket.app.presenter.vm.HeaderViewModel headerVM;
        // 0x17d is the union of every view-model guard below. When none of those bits is set, the
        // else branch sets nulls and zero, and these are never written, because each later guard
        // is a subset of this mask.
        if ((dirtyFlags & 0x17dL) != 0) {
            // read viewModel.clickBackListener
            viewModelClickBack = (dirtyFlags & 0x101L) != 0 && viewModel != null ? viewModel.clickBackListener : null;
            // 0x115 combines full rebind, the detail object (0x10), its field (0x4) and the view
            // model (0x1).
            if ((dirtyFlags & 0x115L) != 0) {
                // read viewModel.activityDetailField
                ObservableField<ActivityDetailVo> activityDetailField;
                if (viewModel != null) {
                    activityDetailField = viewModel.activityDetailField;
                } else {
                    activityDetailField = null;
                }
                // Re-registering on every pass moves the observer when the view model supplies a
                // different field object; a null argument removes it.
                updateRegistration(2, activityDetailField);
                // read activityDetailField.get()
                ActivityDetailVo activityDetail;
                if (activityDetailField != null) {
                    activityDetail = activityDetailField.get();
                } else {
                    activityDetail = null;
                }
                // Also observes the detail object itself, so its whole-object notifications (bit
                // 0x10) cause the texts to be read again.
                updateRegistration(4, activityDetail);
                if (activityDetail != null) {
                    activityDetailToIntroduction = activityDetail.getIntroduction();
                    activityDetailToActivityName = activityDetail.getActivityName();
                } else {
                    // If the view model, the field or its value is null, both text views are
                    // cleared.
                    activityDetailToActivityName = null;
                    activityDetailToIntroduction = null;
                }
            } else {
                activityDetailToActivityName = null;
                activityDetailToIntroduction = null;
            }
            // 0x109 covers full rebind, the has-data field (0x8) and the view model (0x1).
            long hasDataDirty = dirtyFlags & 0x109L;
            if (hasDataDirty != 0) {
                // read viewModel.ifHasDataField
                ObservableField<Boolean> ifHasDataField;
                if (viewModel != null) {
                    ifHasDataField = viewModel.ifHasDataField;
                } else {
                    ifHasDataField = null;
                }
                updateRegistration(3, ifHasDataField);
                // read ifHasDataField.get()
                boolean ifHasDataFieldGet = ViewDataBinding.safeUnbox(ifHasDataField != null ? ifHasDataField.get() : null);
                if (hasDataDirty != 0) {
                    if (ifHasDataFieldGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // True keeps 0, which is View.VISIBLE; for example, a field holding false gives
                // View.GONE.
                if (!ifHasDataFieldGet) {
                    hasDataVisibility = View.GONE;
                }
            }
            // 0x121 is full rebind, titleVM itself (0x20) or a new view model.
            if ((dirtyFlags & 0x121L) != 0) {
                // read viewModel.titleVM
                if (viewModel != null) {
                    titleVM = viewModel.titleVM;
                } else {
                    titleVM = null;
                }
                updateRegistration(5, titleVM);
            } else {
                titleVM = null;
            }
            // 0x141 is full rebind, headerVM itself (0x40) or a new view model.
            if ((dirtyFlags & 0x141L) != 0) {
                // read viewModel.headerVM
                if (viewModel != null) {
                    headerVM = viewModel.headerVM;
                } else {
                    headerVM = null;
                }
                updateRegistration(6, headerVM);
            } else {
                headerVM = null;
            }
        } else {
            viewModelClickBack = null;
            headerVM = null;
            activityDetailToIntroduction = null;
            titleVM = null;
            activityDetailToActivityName = null;
            hasDataVisibility = 0;
        }
        // The skin is read from mSkin, outside the view-model block, so it is bound even when no
        // view model is set.
        long skinDirty = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x109L) != 0) {
            this.contentLayout.setVisibility(hasDataVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full rebind, so the back listener is attached after construction or
            // invalidateAll and not on every pass.
            this.mIncludeHeader.setBackClickListener(this.mCallback1);
        }
        if (skinDirty != 0) {
            this.mIncludeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mIncludeHeader.setViewModel(titleVM);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mIncludeRefresh.setSkin(viewModelClickBack);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mIncludeRefresh.setHeaderViewModel(headerVM);
        }
        if ((dirtyFlags & 0x115L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
            // passes do not reset the views.
            TextViewBindingAdapter.setText(this.introductionText, activityDetailToIntroduction);
            TextViewBindingAdapter.setText(this.activityNameText, activityDetailToActivityName);
        }
        // The includes run at the end, so they pick up the variables set above in the same pass.
        executeBindingsOn(this.mIncludeHeader);
        executeBindingsOn(this.mIncludeRefresh);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.vm.ActivityDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel once into a local, so the null check and the call see the same
        // reference; without a view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickBack();
        }
    }
}
