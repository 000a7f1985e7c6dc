/*
 * Binds the pay screen layout to a PayViewModel, a Skin and an Integer index, and feeds them into
 * the pay button, the total text, the pay tool list, the tools layout's visibility and two
 * included bindings. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers just the affected observables, and writes the results to the views. Back and pay
 * clicks come in through two OnClickListener instances with source ids 1 and 2, and
 * _internalCallbackOnClick forwards them to the view model when one is set.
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

import com.quanonix.mvvm.adapter.ListViewBindingAdapters;
import com.quanonix.mvvm.adapter.list.ListWrapper;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vm.CinemaInfoViewModel;
import com.quanonix.ticket.app.presenter.vm.PayViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class PayToolBindingImpl extends PayToolBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 1, a LinearLayout, hosts the include stored in slot 6, and the
        // root in slot 0 hosts the include stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_time_count_layout_yun"},
            new int[] {6},
            new int[] {R.layout.include_time_count_layout_yun});
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {5},
            new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        // The bottom pay layout has no include or tag of its own, so it is found by id and placed
        // in slot 7.
        sViewsWithIds.put(R.id.psptl_bottom_pay_lay, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView payText;
    /**
     * Passed to the common header as its back click listener; it fires with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    /**
     * Set on the pay button; it fires with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback40;
    // holder for include data bindings
    @Nullable
    private final TimeCountLayoutYunBinding headerBinding;

    /**
     * Bits: 0x1 viewModel, 0x2 payTools, 0x4 common header, 0x8 payText, 0x10 checked, 0x20
     * statusText, 0x40 subtitle, 0x80 footerViewModel, 0x100 skin, 0x200 index, 0x400 refresh
     * everything.
     */
    private long mDirtyFlags = -1L;

    public PayToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-element array with the views and
        // include bindings at the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PayToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed up: 4 pay button, 7 bottom layout, 5 common header, 3 tool list, 1 tools
        // layout.
        super(bindingComponent, root, 8
            , (Button) bindings[4]
            , (LinearLayout) bindings[7]
            , (HeaderCommonBinding) bindings[5]
            , (ScrollListView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag mapBindings used to locate the view, so the view no longer carries that
        // marker.
        this.payButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (TimeCountLayoutYunBinding) bindings[6];
        // Registers the include as a child of this binding.
        setContainedBinding(this.headerBinding);
        this.payText = (TextView) bindings[2];
        this.payText.setTag(null);
        this.payToolsLayout.setTag(null);
        this.payToolList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Without this call, nothing would be bound until some setter or observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs 0x400. Every mask tested in executeBindings contains 0x400,
            // so the next pass runs every branch.
            mDirtyFlags = 1024L;
        }
        // The includes track their own dirty state, so they must be invalidated separately.
        headerCommonBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerCommonBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so a caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // viewModel
        if (131 == variableId) {
            setViewModel((PayViewModel) variable);
        }
        // skin
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        // index
        else if (47 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel viewModel) {
        // Moves the slot-0 listener to the new model, so its changes reach onFieldChange case 0.
        // Passing null only removes the old listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        // Setting 0x1 matches every view-model mask in executeBindings, so all six observables are
        // re-read from the new model.
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // The skin is not observed, so it is re-applied only when this setter runs again.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer index) {
        // Like the skin, the index is pushed only when this setter is called.
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so they observe with the lifecycle this binding
        // uses.
        headerCommonBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 viewModel, 1 payTools, 3
        // payText, 4 checked, 5 statusText, 6 subtitle, 7 footerViewModel. Case 2 maps to the
        // common header.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPayTools((ObservableField<ListWrapper<PayToolVo>>) object, fieldId);
            case 2 :
                return onChangeHeaderCommonBinding((HeaderCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPayText((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelFooterViewModel((CinemaInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PayViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPayTools(ObservableField<ListWrapper<PayToolVo>> viewModelPayTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderCommonBinding(HeaderCommonBinding headerCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPayText(ObservableField<CharSequence> viewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<CharSequence> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFooterViewModel(CinemaInfoViewModel viewModelFooterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start as null, false or 0. If the view model or one of its fields is null, those
        // defaults are what the views receive.
        long dirtyFlags = 0;
        // Swaps and clears the flags under the lock. A change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String statusTextVal = null;
        CharSequence subtitleVal = null;
        Integer index = mIndex;
        PayViewModel viewModel = mViewModel;
        ListWrapper<PayToolVo> payToolsVariableValue = null;
        ObservableField<CharSequence> viewModelTotalText = null;
        int indexCast = 0;
        ObservableField<String> viewModelStatusText = null;
        CharSequence viewModelTotalTextVal = null;
        ObservableField<ListWrapper<PayToolVo>> viewModelPayTools = null;
        ObservableField<CharSequence> viewModelSubtitle = null;
        ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedVal = false;
        CinemaInfoViewModel viewModelFooterViewModel = null;

        // 0x4fb is every view-model bit (0x1, 0x2, 0x8 to 0x80) plus 0x400. A skin-only or
        // index-only change skips this whole block.
        if ((dirtyFlags & 0x4fbL) != 0) {


            // This block runs when the model is replaced (0x1), when payTools fires (0x2), or on a
            // full refresh.
            if ((dirtyFlags & 0x403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payTools
                    viewModelPayTools = viewModel.payTools;
                }
                // Re-registering on each pass keeps the slot-1 listener on the field object the
                // current model holds. A null model leaves the slot unregistered.
                updateRegistration(1, viewModelPayTools);

                if (viewModelPayTools != null) {
                    // read viewModel.payTools.get()
                    payToolsVariableValue = viewModelPayTools.get();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payText
                    viewModelTotalText = viewModel.payText;
                }
                updateRegistration(3, viewModelTotalText);

                if (viewModelTotalText != null) {
                    // read viewModel.payText.get()
                    viewModelTotalTextVal = viewModelTotalText.get();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                updateRegistration(4, viewModelChecked);

                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedVal = viewModelChecked.get();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(5, viewModelStatusText);

                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    statusTextVal = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(6, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    subtitleVal = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerViewModel
                    viewModelFooterViewModel = viewModel.footerViewModel;
                }
                // Only the registration is needed here; the footer model itself is handed to the
                // common header below.
                updateRegistration(7, viewModelFooterViewModel);
            }
        }
        // 0x600 matches an index change (0x200) or a full refresh.
        if ((dirtyFlags & 0x600L) != 0) {
            // read safeUnbox(index)
            indexCast = ViewDataBinding.safeUnbox(index);
        }
        // The callbacks are final, so attaching them once on a full refresh is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            this.payButton.setOnClickListener(mCallback40);
            this.headerCommonBinding.setBackClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // The pay button shows statusText. The total from payText goes to the separate
            // TextView in slot 2.
            TextViewBindingAdapter.setText(this.payButton, statusTextVal);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.headerBinding.setText(subtitleVal);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.headerBinding.setChecked(viewModelCheckedVal);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.payText, viewModelTotalTextVal);
        }
        // 0x500 matches a skin change (0x100) or a full refresh.
        if ((dirtyFlags & 0x500L) != 0) {
            this.headerCommonBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.headerCommonBinding.setFooterViewModel(viewModelFooterViewModel);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Receives the unboxed index, which safeUnbox makes 0 when setIndex was given null.
            ListViewBindingAdapters.setVisibility(this.payToolsLayout, indexCast);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // A null wrapper is passed when there is no model or payTools holds nothing.
            ListViewBindingAdapters.setItems(this.payToolList, payToolsVariableValue);
        }
        // Runs the includes' pending bindings in the same pass, after the values above have been
        // handed to them.
        executeBindingsOn(headerCommonBinding);
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the second argument given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {

                // Before setViewModel is called, back clicks do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {

                // Pay clicks are likewise ignored while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickPay();
                }
                break;
            }
        }
    }
}
