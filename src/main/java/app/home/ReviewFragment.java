/*
 * Screen that lists comments of a review from ReviewVM.reviewDetails and handles taps to add a
 * comment or go back. onViewReady wires the list first, using CommentMenuHandler for row clicks
 * and CommentTextBinder for text. It then observes the LiveData and posts its current value again.
 * The view model's store and factory come from ReviewStoreProvider and ReviewFragmentProvider.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseFragment;
import app.databinding.ListBinding2;
import app.menu.ui.TypedObserver;
import state.ApiRenderState;
import ui.recycler.RecyclerViewUtil;
import com.lorlavex.R;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.lorlavex.presentation.main.homemodule.view.ReviewAct;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReviewFragment extends BaseFragment<ListBinding2, ReviewVM> {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returned by hasLoadingState, so this fragment always reports a loading state.
     */
    public final boolean isLazyLoad = true;

    /**
     * ReviewVM is created on first getViewModel call, with its store from ReviewStoreProvider and
     * its factory from ReviewFragmentProvider.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ReviewVM.class),
            new ReviewStoreProvider(this),
            this::getDefaultViewModelCreationExtras, new ReviewFragmentProvider(this));

    /**
     * Built in onViewReady. Nothing shown here reads it afterwards.
     */
    public RecyclerViewUtil commentsRecycler;
    public Map<Integer, View> viewCache18 = new LinkedHashMap<>();

    @Override
    public void onViewReady() {
        RecyclerView rv_comment = ((ListBinding2) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv_comment, "binding.rvComment");
        BindingListAdapter comments = new BindingListAdapter<>(
                R.layout.row_comment,
                new ArrayList(),
                null,
                null,
                null,
                11,
                null,
                new CommentMenuHandler(this),
                CommentTextBinder.INSTANCE,
                92);
        // Unlike the lists in ForYouFragment, this one is built with false and with no header
        // views.
        commentsRecycler = new RecyclerViewUtil(rv_comment, null, comments, false, null, null, null,
                null, 250);

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        getViewModel().reviewDetails.observe(getViewLifecycleOwner(), new TypedObserver(this));
        MutableLiveData<ReviewDetailsResModel> reviewDetails = getViewModel().reviewDetails;
        LiveData value = getViewModel().reviewDetails;
        // Posting the current value back makes the LiveData dispatch it again on the main thread
        // later, so the new observer is sure to get the details already loaded.
        reviewDetails.postValue(value == null ? null : (ReviewDetailsResModel) value.getValue());
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(v, "v");
        // The avatar view opens AddCommentFragment in the host ReviewAct, and the icon view acts
        // as back. Any other view is ignored. Both casts need the host to be a ReviewAct.
        if (Intrinsics.areEqual(v, ((ListBinding2) getBinding()).avatarView)) {
            ReviewAct.showFragment$default((ReviewAct) requireActivity(), new AddCommentFragment(), true, null, 4);
        } else if (Intrinsics.areEqual(v, ((ListBinding2) getBinding()).iconView)) {
            ((ReviewAct) requireActivity()).onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache18.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return isLazyLoad;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        // No API state is rendered here; data arrives only through the reviewDetails observer.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    public ReviewFragment() {
        super(R.layout.frag_comment_list);
    }

    @Override
    public ReviewVM getViewModel() {
        return (ReviewVM) viewModel$delegate.getValue();
    }
}
