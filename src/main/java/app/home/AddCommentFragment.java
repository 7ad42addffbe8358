/*
 * Screen for adding a comment to a review, bound to the frag_add_comment layout and driven by a
 * ReviewVM that is created lazily on first use. handleState reacts to API states: Loading shows
 * the loader, an Error shows its message when it has one, and a Success carrying Meta reloads the
 * current review's details, confirms with a snackbar and leaves through the ReviewAct host's back
 * handling. The host activity must be a ReviewAct, since both back paths cast requireActivity to
 * it.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.lorlavex.presentation.main.homemodule.view.ReviewAct;

import app.base.vm.BaseFragment;
import app.databinding.ReviewItemBinding2;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import state.ApiRenderState;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddCommentFragment extends BaseFragment<ReviewItemBinding2, ReviewVM> {
    public final boolean showAppBar = true;

    public final Lazy viewModel$delegate;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public AddCommentFragment() {
        super(R.layout.frag_add_comment);

        // The two lambdas supply the view model store and factory; createViewModelLazy calls them
        // only when the view model is first read.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReviewVM.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        Object store = FragmentViewModelStores.getViewModelStore(
                                AddCommentFragment.this,
                                "requireActivity()",
                                "requireActivity().viewModelStore");
                        return store;
                    }
                },
                this::getDefaultViewModelCreationExtras, new Function0() {
                    @Override
                    public final Object invoke() {
                        Object factory = FragmentViewModelFactories.getDefaultViewModelFactory(
                                AddCommentFragment.this,
                                "requireActivity()");
                        return factory;
                    }
                });
    }

    @Override
    public ReviewVM getViewModel() {
        return (ReviewVM) viewModel$delegate.getValue();
    }

    @Override
    public boolean hasLoadingState() {
        // Always true, since showAppBar is a final field set to true.
        return showAppBar;
    }

    @Override
    public void onViewReady() {
        // Each time the view is ready, the view model's search query is reset to empty.
        getViewModel().searchQuery.set("");
    }

    @Override
    public void handleState(ApiRenderState state) {
        Intrinsics.checkNotNullParameter(state, "apiRenderState");
        if (state instanceof ApiRenderState.Loading) {
            showLoading();
            return;
        }

        if (state instanceof ApiRenderState.Success) {
            ApiRenderState.Success success = (ApiRenderState.Success) state;
            Object response = success.data;

            if (response instanceof Meta) {
                ReviewVM viewModel = getViewModel();
                ReviewDetailsResModel details = getViewModel().reviewDetails.getValue();
                String reviewId = details == null ? null : details.getId();
                // Throws if no review details are loaded or they carry no id, so a Meta success
                // can only be handled once details exist.
                Intrinsics.checkNotNull(reviewId);
                viewModel.reviewDetails(reviewId);

                String message = getString(R.string.comment_added);
                Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.comment_added)");
                BaseFragment.showSuccessSnackbar(this, message, null, null, 6, null);

                ReviewDetailsResModel details2 = getViewModel().reviewDetails.getValue();
                // A missing details object or a null total becomes 0; for example a review whose
                // total comment count is 0 turns the view model's loading flag on before going
                // back.
                int count = 0;
                if (details2 != null) {
                    Integer c = details2.getTotalCommentCount();
                    count = c != null ? c : 0;
                }
                if (count <= 0) {
                    getViewModel().setLoading(true);
                }
                ((ReviewAct) requireActivity()).onBackPressed();
            }
        } else if (state instanceof ApiRenderState.Error) {
            hideLoading();
            Integer errorMessage = ((ApiRenderState.Error) state).messageRes;
            if (errorMessage == null) {
                return;
            }
            String text = getString(errorMessage.intValue());
            Intrinsics.checkNotNullExpressionValue(text, "getString(it)");
            BaseFragment.showErrorSnackbar(this, text, null, null, 6, null);
            return;
        }

        // Reached by every Success, including the Meta path after going back, and by any state
        // that is neither Loading nor Error.
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        // Only the back button is handled; clicks on other views are ignored.
        if (Intrinsics.areEqual(v, ((ReviewItemBinding2) getBinding()).backButton)) {
            ((ReviewAct) requireActivity()).onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }
}
