/*
 * Builds the first step of a rating flow: five rating rows (food quality, staff, atmosphere,
 * value, cleanliness), each starting at 0.0, shown in a RecyclerView. The rows are stored in
 * RateAndEarnVM. AddReviewFragment later reads ratingRows from its own RateAndEarnVM, which it
 * gets through the same store and factory producers, so the two screens depend on that lookup
 * returning one shared instance. onViewReady must run before the next step, because it fills
 * ratingRows. The next button moves to AddReviewFragment on the activity's back stack, and the
 * back button uses the activity's back handling.
 */
package app.ui.rating;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.core.domain.RowRating;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;

import app.databinding.FragAddRatingBinding;

import ui.recycler.RecyclerViewUtil;

import state.ApiRenderState;

import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddRatingFragment extends BaseBindingFragment<FragAddRatingBinding, RateAndEarnVM> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Lookup is deferred until getViewModel is first called, which in this class first happens in
     * onViewReady, after the view exists.
     */
    public final Lazy viewModel;

    public AddRatingFragment() {
        super(com.lorlavex.R.layout.frag_add_rating);
        // Creation extras come from this fragment's own getDefaultViewModelCreationExtras, while
        // the store and factory come from the nested producer classes below.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RateAndEarnVM.class), new ViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(this));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        // Returns false, and handleState below only null-checks its argument, since nothing on
        // this screen starts a request of its own.
        return false;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void onViewReady() {
        // The label given to each row matters later: AddReviewFragment maps rows to rating fields
        // by comparing names against these same string resources, so changing a label or its
        // resource here changes where the value is submitted.
        RowRating[] ratingRowArr = new RowRating[5];
        String string = getString(com.lorlavex.R.string.food_quality);
        Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.food_quality)");
        Context context = requireContext();
        ratingRowArr[0] = new RowRating(string, 0.0f, ContextCompat.getDrawable(context, com.lorlavex.R.drawable.ic_food_quality), getString(com.lorlavex.R.string.food_quality_question));
        String string2 = getString(com.lorlavex.R.string.staff);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(Strings.staff)");
        ratingRowArr[1] = new RowRating(string2, 0.0f, ContextCompat.getDrawable(requireContext(), com.lorlavex.R.drawable.ic_staff), getString(com.lorlavex.R.string.staff_rating_question));
        String string3 = getString(com.lorlavex.R.string.atmosphere);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(Strings.atmosphere)");
        ratingRowArr[2] = new RowRating(string3, 0.0f, ContextCompat.getDrawable(requireContext(), com.lorlavex.R.drawable.ic_atmo), getString(com.lorlavex.R.string.atmosphere_rating_question));
        String string4 = getString(com.lorlavex.R.string.value);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(Strings.value)");
        ratingRowArr[3] = new RowRating(string4, 0.0f, ContextCompat.getDrawable(requireContext(), com.lorlavex.R.drawable.ic_dollar), getString(com.lorlavex.R.string.value_rating_question));
        String string5 = getString(com.lorlavex.R.string.cleanliness);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(Strings.cleanliness)");
        ratingRowArr[4] = new RowRating(string5, 0.0f, ContextCompat.getDrawable(requireContext(), com.lorlavex.R.drawable.ic_staff), getString(com.lorlavex.R.string.cleanliness_rating_question));
        List ratingList = CollectionsKt.mutableListOf(ratingRowArr);
        // Clearing before addAll keeps exactly five rows when the view is recreated, for example
        // after coming back from AddReviewFragment; without it each onViewReady would append five
        // more.
        getViewModel().ratingRows.clear();
        getViewModel().ratingRows.addAll(ratingList);
        RecyclerView recyclerView = getBinding().rvAddRating;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvAddRating");
        // The adapter is handed the view model's own list object rather than ratingList, so both
        // refer to the list that AddReviewFragment later reads.
        List ratingRows = getViewModel().ratingRows;
        // Only the construction matters here; the resulting object is not kept.
        new RecyclerViewUtil(recyclerView, null, new BindingListAdapter<>(com.lorlavex.R.layout.row_add_ratings, ratingRows, null, null, null, 11, null, null, null, 476), false, null, null, null, null, 250);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(view, "v");
        // replace, not add, so this fragment's view is torn down while its row values live on in
        // the view model; the back-stack entry lets back bring this step back with fade
        // animations.
        if (Intrinsics.areEqual(view, getBinding().nextButton)) {
            FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(com.lorlavex.R.anim.fade_in, com.lorlavex.R.anim.fade_out);
            transaction.addToBackStack(AddReviewFragment.class.getName());
            transaction.replace(com.lorlavex.R.id.fm_container, AddReviewFragment.class, null, null);
            transaction.commit();
        } else if (Intrinsics.areEqual(view, getBinding().backButton)) {
            // Lets the activity decide what back means, popping the back stack or finishing.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public RateAndEarnVM getViewModel() {
        // The first call creates the view model through the lazy; later calls return the same
        // cached object.
        return (RateAndEarnVM) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Supplies the ViewModelStore to the lazy in the constructor; it holds the fragment so the
     * lookup runs on first access instead of during construction.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return FragmentViewModelStores.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        }

        public ViewModelStoreProducer(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }
    }

    /**
     * Supplies the ViewModelProvider.Factory to the same lazy, also resolved only on first access.
     */
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
        }

        public ViewModelFactoryProducer(Fragment fragment2) {
            super(0);
            this.fragment = fragment2;
        }
    }
}
