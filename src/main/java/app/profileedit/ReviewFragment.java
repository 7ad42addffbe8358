/*
 * Fragment that shows a paginated list of reviews for the review id passed in its arguments under
 * key "15", with tip controls on each row. onViewReady requests the first page of 10 from
 * ReviewVM, builds the adapter with the row, click and tip binders, and enables pagination through
 * ReviewPageListener. handleState appends each successful page and advances pageOffset by 10,
 * while a bare Meta result shows a tip-sent snackbar. The row handlers share state through public
 * fields. tipCount holds the tip being edited, and pendingPosition ties a launched ReviewAct to
 * the row whose like count is updated when it returns.
 */
package app.profileedit;


import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseFragment;
import app.databinding.FragReviewBinding;
import ui.recycler.RecyclerViewUtil;
import state.ApiRenderState;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReviewFragment extends HiltFoodieFragmentBase {
    /**
     * ReviewVM resolved lazily and scoped to this fragment's own ViewModelStore through
     * OwnerProducer and StoreProducer.
     */
    public final Lazy reviewVm;
    /**
     * Set in onViewReady from argument "19"; it is false when there are no arguments.
     */
    public boolean isReadOnly = false;
    /** The review list adapter. */
    public BindingListAdapter<ReviewDetailsResModel> reviewAdapter;
    /** The Rv Util for review list. */
    public RecyclerViewUtil rvUtil;
    /**
     * Total review count from the last successful page's Meta; ReviewPageListener stops requesting
     * once pageOffset reaches it.
     */
    public long totalCount = 0L;
    /**
     * Offset of the next page to request. It is 0 before the first page arrives and grows by 10
     * with each non-empty page received.
     */
    public int pageOffset = 0;
    /**
     * Tip amount being edited in the open row. The step buttons, the text watcher and the tip
     * sheet all share it, and it is reset to 0 when rows expand or collapse.
     */
    public long tipCount = 0L;
    public Map<Integer, View> viewCache30 = new LinkedHashMap<>();
    /**
     * Adapter position of the review opened in ReviewAct, or -1 when none is pending.
     */
    public int pendingPosition = -1;

    public ReviewFragment() {
        super(R.layout.frag_review);
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // The fragment is its own store owner, so the view model is tied to this fragment rather
        // than to its activity.
        reviewVm = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReviewVM.class), new StoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void clearViewCache() {
        viewCache30.clear();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        // Only Success is acted on; loading and every other state are ignored.
        if (!(apiRenderState instanceof ApiRenderState.Loading) && apiRenderState instanceof ApiRenderState.Success) {
            ApiRenderState.Success success = (ApiRenderState.Success) apiRenderState;
            Object data = success.data;
            if (data instanceof ApiResModel) {
                Meta meta = ((ApiResModel) data).getMeta();
                Long total;
                if (meta == null) {
                    total = null;
                } else {
                    total = meta.totalDataCount;
                }
                // A success without a meta or a total count throws here, instead of leaving
                // totalCount unchanged.
                Intrinsics.checkNotNull(total);
                totalCount = total;
                Object items = ((ApiResModel) success.data).getData();
                if (items instanceof ArrayList) {
                    List list = (List) items;
                    // The first element decides the type, so an empty page adds nothing and does
                    // not advance pageOffset.
                    if (CollectionsKt.firstOrNull(list) instanceof ReviewDetailsResModel) {
                        // The flag passed to addItems is true only when pageOffset is 0, which
                        // marks the first page. Later pages arrive at offsets 10, 20 and so on.
                        RecyclerViewUtil.addItems(getRvUtil(), list, pageOffset == 0, 0, 4);
                        pageOffset += 10;
                    }
                }
            } else if (data instanceof Meta) {
                // A Meta on its own, without list data, is taken as a successful tip send.
                String message = getString(R.string.tip_sent);
                BaseFragment.showSuccessSnackbar(this, message, null, null, 6, null);
            }
        }
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 33 is the request code used when a review card opens
        // ReviewAct. Any other result leaves pendingPosition as it was.
        if (resultCode == -1 && requestCode == 33) {
            int position = pendingPosition;
            // The bounds check covers a list that changed size after the launch, for example one
            // reloaded with fewer rows.
            if (position > -1 && position < getReviewAdapter().items.size()) {
                List<ReviewDetailsResModel> paginatedList = getReviewAdapter().items;
                ReviewDetailsResModel previousData = paginatedList.get(pendingPosition);
                Integer likeCount;
                // Without result data the like count stays the same. Otherwise extra "33" is read,
                // falling back to the current count if it is absent.
                if (data == null) {
                    likeCount = previousData.getLikeCount();
                } else {
                    likeCount = data.getIntExtra("33", paginatedList.get(pendingPosition).getLikeCount());
                }
                Intrinsics.checkNotNull(likeCount);
                previousData.setLikeCount(likeCount);
                // Only the changed row is rebound, not the whole list.
                getReviewAdapter().notifyItemChanged(pendingPosition);
            }

            // Cleared on every OK result for this request, even when the position was out of
            // range.
            pendingPosition = -1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache30.clear();
    }

    @Override
    public void onViewReady() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Loading needs the review id under key "15"; without it no request is sent, here or
            // in ReviewPageListener.
            String reviewId = arguments.getString("15");
            if (reviewId != null) {
                // The offset is reset so the response is treated as the first page.
                this.pageOffset = 0;
                this.getViewModel().reviewList(reviewId, 10, 0);
            }
        }

        Bundle arguments1 = this.getArguments();
        this.isReadOnly = arguments1 != null && arguments1.getBoolean("19", false);
        ArrayList list = new ArrayList<>();
        ReviewPointsFunction rowBinder = new ReviewPointsFunction(this);
        ReviewCardClickHandler clickHandler = new ReviewCardClickHandler(this);
        TipItemBinder tipBinder = new TipItemBinder(this);
        // The list starts empty and is filled only through handleState. The three binders handle
        // row content, clicks and the tip panel.
        this.reviewAdapter = new BindingListAdapter<>(R.layout.row_review,
                list, null, null, null, 10, rowBinder, clickHandler,
                tipBinder, 28
        );
        RecyclerView recyclerView = ((FragReviewBinding) this.getBinding()).rvReview;
        this.rvUtil = new RecyclerViewUtil(recyclerView, null, this.getReviewAdapter(), false, null, null, null, null, 250);
        // From here on, ReviewPageListener.onLoadMore asks for further pages as the user scrolls.
        RecyclerViewUtil.enablePagination(this.getRvUtil(), new ReviewPageListener(this), false, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FragReviewBinding) this.getBinding()).getRoot().requestLayout();
    }

    /**
     * Throws if called before onViewReady has created the adapter.
     */
    public final BindingListAdapter<ReviewDetailsResModel> getReviewAdapter() {
        BindingListAdapter<ReviewDetailsResModel> adapter = this.reviewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewAdapter");
            throw null;
        } else {
            return adapter;
        }
    }

    /**
     * Throws if called before onViewReady has created the helper; handleState and the row handlers
     * depend on this.
     */
    public final RecyclerViewUtil getRvUtil() {
        RecyclerViewUtil util = this.rvUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
            throw null;
        } else {
            return util;
        }
    }

    @Override
    public ReviewVM getViewModel() {
        return (ReviewVM) this.reviewVm.getValue();
    }

    /** Supplies the fragment as the owner of the view model store. */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /** Supplies the view model store of the owner given by the producer. */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public StoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // The producer's result is cast to ViewModelStoreOwner, which a Fragment implements.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }
}
