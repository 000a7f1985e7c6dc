/*
 * Binds a discovery screen layout to a DiscoveryVm and four plain variables (selected tab, page
 * index, scroll offset and skin). It pushes their values into three recycler views, loading and
 * error views, a show-more view, an included header and an included failure view. Each setter and
 * each observable callback only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Clicks from five listeners built in the constructor return through the two
 * _internalCallbackOnClick methods, which forward to the view model when one is set.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pnf.dex2jar3;
import com.quanonix.mvvm.adapter.ViewAdapter;
import com.quanonix.mvvm.adapter.list.ListWrapper;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vm.DiscoveryVm;
import com.quanonix.ticket.app.presenter.vm.HeaderViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout;
import com.quanonix.ticket.generated.callback.OnClickListener;
import com.quanonix.ticket.generated.callback.OnClickListener1;

/**
 * Implements both listener interfaces so that one instance receives every click. The integer id
 * given to each listener in the constructor decides which branch of the matching callback runs.
 */
public class DiscoveryBinding extends BaseDataBinding implements OnClickListener.Listener, OnClickListener1.Listener {

    /**
     * Describes which layouts are included into which parent slot; mapBindings reads it when the
     * view tree is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a slot index to a view that has an id but no binding expression, so mapBindings still
     * places it in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view; the title and header info adapters are applied to it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Slot 2; it holds the included failure view.
     */
    @NonNull
    private final RelativeLayout refreshFailLayout;
    /**
     * Pending-change bit set guarded by synchronized(this). Bits 1 to 1048576 each stand for one
     * input, for example 1 for the view model, 65536 for the selected tab and 524288 for the skin.
     * 2097152 means a full rebind and is part of every mask in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private final IncludeHeaderDiscoveryBinding includeHeaderDiscovery;
    @Nullable
    private final FailRefreshBinding includeRefreshFail;
    /**
     * The listeners below are built once in the constructor and are only attached to child
     * bindings when a full rebind runs.
     */
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener refreshItemClickListener;
    @Nullable
    private final View.OnClickListener failRefreshClickListener;
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener showMoreItemClickListener;
    @Nullable
    private final com.quanonix.mvvm.adapter.listener.OnClickListener recyclerItemClickListener;
    @Nullable
    private final View.OnClickListener headerClickListener;

    // Included layouts: the header, three "show more" items and the refresh failure view
    static {
        // The first argument of setIncludes is the slot of the parent view. The header (slot 9)
        // goes into the root at slot 0, the three show-more items (slots 10 to 12) go into the
        // content layout at slot 3, and the failure view (slot 13) goes into slot 2. The scroll
        // view gets slot 14 from sViewsWithIds, which makes the 15 slots mapped below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_header_discovery"}, new int[]{9}, new int[]{R.layout.include_header_discovery});
        sIncludes.setIncludes(3, new String[]{"recycle_item_show_more", "recycle_item_show_more", "recycle_item_show_more"}, new int[]{10, 11, 12}, new int[]{R.layout.recycle_item_show_more, R.layout.recycle_item_show_more, R.layout.recycle_item_show_more});
        sIncludes.setIncludes(2, new String[]{"include_mvvm_faill_refresh"}, new int[]{13}, new int[]{R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bssv_discovery, 14);
    }

    public DiscoveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a 15-slot array from the include and id
        // tables; the private constructor then unpacks that array by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DiscoveryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 16 is the number of observable registration ids and matches cases 0 to 15 in
        // onFieldChange. The other arguments are slots the base class keeps, such as the recyclers
        // at 4, 6 and 8 and the show-more bindings at 10 to 12.
        super(dataBindingComponent, view, 16, (ScrollView) objArr[14], (RecyclerView) objArr[4], (RecyclerView) objArr[6], (RecyclerView) objArr[8], (RecycleItemShowMoreBinding) objArr[10], (RecycleItemShowMoreBinding) objArr[11], (RecycleItemShowMoreBinding) objArr[12], (ScrollChildSwipeRefreshLayout) objArr[1], (View) objArr[5], (View) objArr[7]);
        // Every bit is set so that nothing counts as clean before the first pass; invalidateAll
        // below then narrows this to the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Clearing the tag after mapBindings has located the view leaves the tag unset for later
        // use.
        this.articleRecycler.setTag(null);
        this.memberCardRecycler.setTag(null);
        this.goodRecycler.setTag(null);
        this.includeHeaderDiscovery = (IncludeHeaderDiscoveryBinding) objArr[9];
        // Marking the included binding as contained ties its rebinds to this binding, which runs
        // it through executeBindingsOn.
        setContainedBinding(this.includeHeaderDiscovery);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.refreshFailLayout = (RelativeLayout) objArr[2];
        this.refreshFailLayout.setTag(null);
        this.includeRefreshFail = (FailRefreshBinding) objArr[13];
        setContainedBinding(this.includeRefreshFail);
        this.contentLayout = (LinearLayout) objArr[3];
        this.contentLayout.setTag(null);
        this.showMoreView.setTag(null);
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // These ids must match the switch cases in the callbacks. Ids 1 (header) and 5 (failure
        // view) use the View click path, while 2, 3 and 4 use the other listener type.
        this.refreshItemClickListener = new OnClickListener1(this, 4);
        this.failRefreshClickListener = new OnClickListener(this, 5);
        this.showMoreItemClickListener = new OnClickListener1(this, 2);
        this.recyclerItemClickListener = new OnClickListener1(this, 3);
        this.headerClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which is also the pass that attaches the listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        synchronized (this) {
            // Only the full-rebind bit is needed: every mask in executeBindings contains 2097152,
            // so the next pass recomputes every value.
            this.mDirtyFlags = 2097152;
        }
        // Child bindings keep their own flags, so each one is invalidated separately.
        this.includeHeaderDiscovery.invalidateAll();
        this.showMoreItem.invalidateAll();
        this.recyclerItem.invalidateAll();
        this.refreshItem.invalidateAll();
        this.includeRefreshFail.invalidateAll();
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
        if (this.includeHeaderDiscovery.hasPendingBindings()) {
            return true;
        }
        if (this.showMoreItem.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerItem.hasPendingBindings()) {
            return true;
        }
        if (this.refreshItem.hasPendingBindings()) {
            return true;
        }
        if (this.includeRefreshFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Maps variable ids to setters: 131 view model, 286 selected tab, 248 page index, 223
        // scroll offset, 210 skin. Any other id returns false so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails in the cast.
        if (131 == i) {
            setDiscoveryVm((DiscoveryVm) obj);
        } else if (286 == i) {
            setSelectedTab((Integer) obj);
        } else if (248 == i) {
            setPageIndex((Integer) obj);
        } else if (223 == i) {
            setScrollOffset((Integer) obj);
        } else if (210 != i) {
            return false;
        } else {
            setSkin((Skin) obj);
        }
        return true;
    }

    @Override
    public void setDiscoveryVm(@Nullable DiscoveryVm discoveryVm) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // updateRegistration at id 0 moves the change listener from the old view model to the new
        // one before the field is replaced. Bit 1 is in every view-model mask, so all derived
        // values are read again.
        updateRegistration(0, discoveryVm);
        this.discoveryVm = discoveryVm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSelectedTab(@Nullable Integer num) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.selectedTab = num;
        synchronized (this) {
            // Only the member card recycler's position depends on this bit.
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(@Nullable Integer num) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.pageIndex = num;
        synchronized (this) {
            // Only the article recycler's position depends on this bit.
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setScrollOffset(@Nullable Integer num) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.scrollOffset = num;
        synchronized (this) {
            // Only the good recycler's position depends on this bit.
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        this.skin = skin;
        synchronized (this) {
            // Only the skin push to the included header depends on this bit.
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each child binding as well, so lifecycle-aware values inside them
        // are observed against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeaderDiscovery.setLifecycleOwner(lifecycleOwner);
        this.showMoreItem.setLifecycleOwner(lifecycleOwner);
        this.recyclerItem.setLifecycleOwner(lifecycleOwner);
        this.refreshItem.setLifecycleOwner(lifecycleOwner);
        this.includeRefreshFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration id given to updateRegistration, and i2 is the property id reported
        // by the observable. Returning true makes the base class request a rebind; unknown ids
        // return false.
        switch (i) {
            case 0:
                return onChangeDiscoveryVm((DiscoveryVm) obj, i2);
            case 1:
                return onChangeShowMoreFlag((ObservableBoolean) obj, i2);
            case 2:
                return onChangeShowMoreItem((RecycleItemShowMoreBinding) obj, i2);
            case 3:
                return onChangeLoadingFlag((ObservableBoolean) obj, i2);
            case 4:
                return onChangeRefreshItem((RecycleItemShowMoreBinding) obj, i2);
            case 5:
                return onChangeEmptyFlag((ObservableBoolean) obj, i2);
            case 6:
                return onChangeGoodList((ObservableField) obj, i2);
            case 7:
                return onChangeMemberCardList((ObservableField) obj, i2);
            case 8:
                return onChangeErrorFlag((ObservableBoolean) obj, i2);
            case 9:
                return onChangeArticleList((ObservableField) obj, i2);
            case 10:
                return onChangeTitle((ObservableField) obj, i2);
            case 11:
                return onChangeSubtitle((ObservableField) obj, i2);
            case 12:
                return onChangeVisibleFlag((ObservableBoolean) obj, i2);
            case 13:
                return onChangeRecyclerItem((RecycleItemShowMoreBinding) obj, i2);
            case 14:
                return onChangeCount((ObservableInt) obj, i2);
            case 15:
                return onChangeDiscoveryState((HeaderViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeDiscoveryVm(DiscoveryVm discoveryVm, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Only property id 0, meaning the whole object changed, marks the view model dirty. Its
        // observable members are registered under their own ids and report through their own
        // cases.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeShowMoreFlag(ObservableBoolean observableBoolean, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 belongs to no mask in executeBindings. The resulting pass therefore only re-runs the
     * child bindings at its end.
     */
    private boolean onChangeShowMoreItem(RecycleItemShowMoreBinding recycleItemShowMoreBinding, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean observableBoolean, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRefreshItem(RecycleItemShowMoreBinding recycleItemShowMoreBinding, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Empty flag and subtitle are applied together by one adapter, so a change to either bit
     * reruns setHeaderInfo.
     */
    private boolean onChangeEmptyFlag(ObservableBoolean observableBoolean, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeGoodList(ObservableField<ListWrapper<GoodVo>> observableField, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeMemberCardList(ObservableField<ListWrapper<MemberCardVo>> observableField, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeErrorFlag(ObservableBoolean observableBoolean, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeArticleList(ObservableField<ListWrapper<ArticleVo>> observableField, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeVisibleFlag(ObservableBoolean observableBoolean, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeRecyclerItem(RecycleItemShowMoreBinding recycleItemShowMoreBinding, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeCount(ObservableInt observableInt, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeDiscoveryState(HeaderViewModel headerViewModel, int i) {
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        // Two property ids are handled here. Id 0 sets 32768, and id 106 sets 1048576. Both bits
        // are in mask 3178497, which controls content visibility. Only 32768 is in mask 2129921,
        // which pushes the header model to the failure view. A property 106 change therefore
        // recomputes visibility without re-pushing the model.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (i != 106) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are read and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are copied into locals so the whole pass uses one consistent set of
        // values.
        DiscoveryVm discoveryVm = this.discoveryVm;
        Integer num = this.selectedTab;
        Integer num2 = this.pageIndex;
        Integer num3 = this.scrollOffset;
        Skin skin = this.skin;
        ListWrapper<GoodVo> goodList;
        HeaderViewModel headerViewModel;
        boolean headerViewModelMissing;
        boolean showMore;
        boolean empty;
        String subtitle;
        int visibleFlagVisibility;
        String title;
        int errorFlagVisibility;
        int loadingFlagVisibility;
        ListWrapper<MemberCardVo> memberCardList;
        int count;
        ListWrapper<ArticleVo> articleList;
        // Values read from the view model are only evaluated when one of their dirty bits is set
        if ((j & 3203051L) != 0) {
            // Each view-model branch follows this pattern: its mask is the full bit plus bit 1
            // plus the field's own bit. Here 2097155 = 2097152 + 1 + 2, so the show-more value is
            // read on a full rebind, a new view model or a flag change.
            if ((j & 2097155L) != 0) {
                ObservableBoolean showMoreFlag;
                if (discoveryVm != null) {
                    showMoreFlag = discoveryVm.showMoreFlag;
                } else {
                    showMoreFlag = null;
                }
                // Registering the current field at id 1 moves the listener when the view model is
                // replaced. With a null view model the registration is cleared and the value falls
                // back to false.
                updateRegistration(1, showMoreFlag);
                if (showMoreFlag != null) {
                    showMore = showMoreFlag.get();
                } else {
                    showMore = false;
                }
            } else {
                showMore = false;
            }
            if ((j & 2097161L) != 0) {
                ObservableBoolean loadingFlag;
                if (discoveryVm != null) {
                    loadingFlag = discoveryVm.loadingFlag;
                } else {
                    loadingFlag = null;
                }
                updateRegistration(3, loadingFlag);
                boolean loading;
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                } else {
                    loading = false;
                }
                // The branch bits are set only on the local copy j, which is never written back to
                // mDirtyFlags.
                if (loading) {
                    j |= 134217728L;
                } else {
                    j |= 67108864L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, loading true gives 0, so
                // the member card recycler and the loading view are shown.
                loadingFlagVisibility = loading ? 0 : 8;
            } else {
                loadingFlagVisibility = 0;
            }
            // Mask 2099233 = 2097152 + 2048 + 32 + 1. Empty flag and subtitle share it because
            // setHeaderInfo needs both; they are registered at ids 5 and 11.
            if ((j & 2099233L) != 0) {
                ObservableBoolean emptyFlag;
                ObservableField<String> subtitleField;
                if (discoveryVm != null) {
                    emptyFlag = discoveryVm.emptyFlag;
                    subtitleField = discoveryVm.subtitle;
                } else {
                    emptyFlag = null;
                    subtitleField = null;
                }
                updateRegistration(5, emptyFlag);
                updateRegistration(11, subtitleField);
                if (emptyFlag != null) {
                    empty = emptyFlag.get();
                } else {
                    empty = false;
                }
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
                empty = false;
            }
            // Mask 2097217 = 2097152 + 64 + 1. The good list wrapper may come out null, and
            // setItems then receives null.
            if ((j & 2097217L) != 0) {
                ObservableField<ListWrapper<GoodVo>> goodListField;
                if (discoveryVm != null) {
                    goodListField = discoveryVm.goodList;
                } else {
                    goodListField = null;
                }
                updateRegistration(6, goodListField);
                if (goodListField != null) {
                    goodList = goodListField.get();
                } else {
                    goodList = null;
                }
            } else {
                goodList = null;
            }
            if ((j & 2097281L) != 0) {
                ObservableField<ListWrapper<MemberCardVo>> memberCardListField;
                if (discoveryVm != null) {
                    memberCardListField = discoveryVm.memberCardList;
                } else {
                    memberCardListField = null;
                }
                updateRegistration(7, memberCardListField);
                if (memberCardListField != null) {
                    memberCardList = memberCardListField.get();
                } else {
                    memberCardList = null;
                }
            } else {
                memberCardList = null;
            }
            if ((j & 2097409L) != 0) {
                ObservableBoolean errorFlag;
                if (discoveryVm != null) {
                    errorFlag = discoveryVm.errorFlag;
                } else {
                    errorFlag = null;
                }
                updateRegistration(8, errorFlag);
                boolean error;
                if (errorFlag != null) {
                    error = errorFlag.get();
                } else {
                    error = false;
                }
                if (error) {
                    j |= 8388608L;
                } else {
                    j |= 4194304L;
                }
                // An error of true gives 0 (visible) for both the article recycler and the error
                // view; false hides both.
                errorFlagVisibility = error ? 0 : 8;
            } else {
                errorFlagVisibility = 0;
            }
            if ((j & 2097665L) != 0) {
                ObservableField<ListWrapper<ArticleVo>> articleListField;
                if (discoveryVm != null) {
                    articleListField = discoveryVm.articleList;
                } else {
                    articleListField = null;
                }
                updateRegistration(9, articleListField);
                if (articleListField != null) {
                    articleList = articleListField.get();
                } else {
                    articleList = null;
                }
            } else {
                articleList = null;
            }
            if ((j & 2098177L) != 0) {
                ObservableField<String> titleField;
                if (discoveryVm != null) {
                    titleField = discoveryVm.title;
                } else {
                    titleField = null;
                }
                updateRegistration(10, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 2101249 = 2097152 + 4096 + 1. Only the good recycler uses this visibility.
            if ((j & 2101249L) != 0) {
                ObservableBoolean visibleFlag;
                if (discoveryVm != null) {
                    visibleFlag = discoveryVm.visibleFlag;
                } else {
                    visibleFlag = null;
                }
                updateRegistration(12, visibleFlag);
                boolean visible;
                if (visibleFlag != null) {
                    visible = visibleFlag.get();
                } else {
                    visible = false;
                }
                if (visible) {
                    j |= 33554432L;
                } else {
                    j |= 16777216L;
                }
                visibleFlagVisibility = visible ? 0 : 8;
            } else {
                visibleFlagVisibility = 0;
            }
            // Mask 2113537 = 2097152 + 16384 + 1. A missing view model or count field yields 0.
            if ((j & 2113537L) != 0) {
                ObservableInt countField;
                if (discoveryVm != null) {
                    countField = discoveryVm.count;
                } else {
                    countField = null;
                }
                updateRegistration(14, countField);
                if (countField != null) {
                    count = countField.get();
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }
            // Mask 3178497 = 2097152 + 1048576 + 32768 + 1. The header model is read again on a
            // full rebind, a new view model, a replaced header model or a property 106 change.
            if ((j & 3178497L) != 0) {
                if (discoveryVm != null) {
                    headerViewModel = discoveryVm.headerViewModel;
                } else {
                    headerViewModel = null;
                }
                updateRegistration(15, headerViewModel);
                // 268435456 marks the model as present and is tested below before hideContent is
                // read. 536870912 marks it as missing.
                headerViewModelMissing = headerViewModel == null;
                if (headerViewModelMissing) {
                    j |= 536870912L;
                } else {
                    j |= 268435456L;
                }
            } else {
                headerViewModel = null;
                headerViewModelMissing = false;
            }
        } else {
            // With no view-model or full bit set, these defaults are never applied. Every later
            // step that uses them is guarded by the same masks.
            headerViewModel = null;
            articleList = null;
            memberCardList = null;
            goodList = null;
            title = null;
            subtitle = null;
            count = 0;
            errorFlagVisibility = 0;
            loadingFlagVisibility = 0;
            visibleFlagVisibility = 0;
            headerViewModelMissing = false;
            empty = false;
            showMore = false;
        }
        // safeUnbox turns null into 0. For example, a null selected tab with bit 65536 set moves
        // the member card recycler to position 0.
        int selectedTabValue = (j & 2162688L) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        int pageIndexValue = (j & 2228224L) != 0 ? ViewDataBinding.safeUnbox(num2) : 0;
        int scrollOffsetValue = (j & 2359296L) != 0 ? ViewDataBinding.safeUnbox(num3) : 0;
        boolean hideContent;
        // hideContent is read only when this pass saw a non-null header model, because bit
        // 268435456 is set in j only in that case.
        if ((j & 268435456L) != 0 && headerViewModel != null) {
            hideContent = headerViewModel.hideContent;
        } else {
            hideContent = false;
        }
        int contentVisibility;
        if ((j & 3178497L) != 0) {
            // Content stays hidden while there is no header view model
            if (headerViewModelMissing) {
                hideContent = true;
            }
            // Traced: a missing model forces true, giving 8 (GONE). A present model with
            // hideContent false gives 0, so the content layout is shown.
            if (hideContent) {
                j |= 2147483648L;
            } else {
                j |= 1073741824L;
            }
            contentVisibility = hideContent ? 8 : 0;
        } else {
            contentVisibility = 0;
        }
        if ((j & 2228224L) != 0) {
            // Each recycler takes its position from a different variable: articles from the page
            // index, member cards from the selected tab, goods from the scroll offset.
            ViewAdapter.setPosition(this.articleRecycler, pageIndexValue);
        }
        if ((j & 2097665L) != 0) {
            ViewAdapter.setItems(this.articleRecycler, articleList);
        }
        if ((j & 2113537L) != 0) {
            // The same count goes to all three recyclers whenever the count or the view model
            // changes.
            ViewAdapter.setCount(this.articleRecycler, count);
            ViewAdapter.setCount(this.memberCardRecycler, count);
            ViewAdapter.setCount(this.goodRecycler, count);
        }
        if ((j & 2097409L) != 0) {
            // The article recycler and the error view share one visibility, so they are shown or
            // hidden together.
            this.articleRecycler.setVisibility(errorFlagVisibility);
            this.errorView.setVisibility(errorFlagVisibility);
        }
        if ((j & 2162688L) != 0) {
            ViewAdapter.setPosition(this.memberCardRecycler, selectedTabValue);
        }
        if ((j & 2097281L) != 0) {
            ViewAdapter.setItems(this.memberCardRecycler, memberCardList);
        }
        if ((j & 2097161L) != 0) {
            // The member card recycler and the loading view share the loading visibility in the
            // same way.
            this.memberCardRecycler.setVisibility(loadingFlagVisibility);
            this.loadingView.setVisibility(loadingFlagVisibility);
        }
        if ((j & 2359296L) != 0) {
            ViewAdapter.setPosition(this.goodRecycler, scrollOffsetValue);
        }
        if ((j & 2097217L) != 0) {
            ViewAdapter.setItems(this.goodRecycler, goodList);
        }
        if ((j & 2101249L) != 0) {
            this.goodRecycler.setVisibility(visibleFlagVisibility);
        }
        // Callbacks are attached only on a full rebind. The listeners never change after
        // construction, and the constructor's invalidateAll guarantees at least one such pass.
        if ((j & 2097152L) != 0) {
            this.showMoreItem.setCallback(this.showMoreItemClickListener);
            this.recyclerItem.setCallback(this.recyclerItemClickListener);
            this.refreshItem.setCallback(this.refreshItemClickListener);
            this.includeHeaderDiscovery.setCallback(this.headerClickListener);
            this.includeRefreshFail.setCallback(this.failRefreshClickListener);
        }
        // Mask 2621440 = 2097152 + 524288, so the skin is re-sent only on a full rebind or a skin
        // change.
        if ((j & 2621440L) != 0) {
            this.includeHeaderDiscovery.setSkin(skin);
        }
        if ((j & 2098177L) != 0) {
            BindingAdapters.setTitle(this.rootLayout, title);
        }
        if ((j & 2099233L) != 0) {
            // Both header adapters target the root layout: the title on its own bit and the empty
            // flag with the subtitle on theirs.
            BindingAdapters.setHeaderInfo(this.rootLayout, empty, subtitle);
        }
        // Mask 2129921 = 2097152 + 32768 + 1. It omits 1048576, so a property 106 change alone
        // does not re-send the model.
        if ((j & 2129921L) != 0) {
            this.includeRefreshFail.setHeaderViewModel(headerViewModel);
        }
        if ((j & 3178497L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((j & 2097155L) != 0) {
            BindingAdapters.setShowMore(this.showMoreView, showMore);
        }
        // The children run last, so they see the callback, skin and header model pushed to them
        // earlier in this same pass.
        executeBindingsOn(this.includeHeaderDiscovery);
        executeBindingsOn(this.showMoreItem);
        executeBindingsOn(this.recyclerItem);
        executeBindingsOn(this.refreshItem);
        executeBindingsOn(this.includeRefreshFail);
    }

    @Override
    public final void _internalCallbackOnClick1(int i, int i2) {
        boolean z = false;
        switch (i) {
            case 2:
                DiscoveryVm discoveryVm = this.discoveryVm;
                if (discoveryVm != null) {
                    z = true;
                }
                if (z) {
                    discoveryVm.onShowMoreClick();
                    return;
                }
                return;
            case 3:
                DiscoveryVm discoveryVm2 = this.discoveryVm;
                if (discoveryVm2 != null) {
                    z = true;
                }
                if (z) {
                    discoveryVm2.onRetryClick();
                    return;
                }
                return;
            case 4:
                DiscoveryVm discoveryVm3 = this.discoveryVm;
                if (discoveryVm3 != null) {
                    z = true;
                }
                if (z) {
                    discoveryVm3.onRefreshClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = false;
        dex2jar3.b(dex2jar3.a() ? 1 : 0);
        if (i == 1) {
            DiscoveryVm discoveryVm = this.discoveryVm;
            if (discoveryVm != null) {
                z = true;
            }
            if (z) {
                discoveryVm.onHeaderClick();
            }
        } else if (i == 5) {
            DiscoveryVm discoveryVm2 = this.discoveryVm;
            if (discoveryVm2 != null) {
                z = true;
            }
            if (z) {
                discoveryVm2.setLoading(false);
            }
        }
    }
}
