/*
 * Lists the group offers kept in the RenveVexVM and lets each one be deleted after a confirmation
 * dialog. setupViews reads groupOffers when isDateValid() is true and selectedGroupOffers
 * otherwise, the same rule AddGroupOfferFragment uses when appending. The delete action removes
 * from the list chosen by that rule at confirm time and then refreshes the recycler through
 * rvUtil. The buttons open AddGroupOfferFragment or ChefCreationFragment, or go back.
 */
package app.renvevex;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.GroupOffer;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import adapter.BindingListAdapter;
import state.ApiRenderState;
import app.bindingadapters.MiscUtilKt;
import app.databinding.ButtonListBinding;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import ui.recycler.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class GroupOfferFragment extends BaseHiltFragmentC {
    /**
     * Assigned at the end of setupViews and used by the delete action, so setupViews must have run
     * before any row can be deleted.
     */
    public RecyclerViewUtil rvUtil;
    /**
     * Cleared by clearViews from onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public GroupOfferFragment() {
        super(R.layout.frag_group_offer);
    }

    @NonNull
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RenveVexVM.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Runs only on first access. The extras lambda below calls requireActivity(),
                    // so the fragment must already be attached.
                    return FragmentViewModelStores.getViewModelStore(GroupOfferFragment.this, "requireActivity()", "requireActivity().viewModelStore");
                }
            },
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    // This factory is consulted only when the store has no RenveVexVM yet.
                    return FragmentViewModelFactories.getDefaultViewModelFactory(GroupOfferFragment.this, "requireActivity()");
                }
            }
    );

    @Override
    public void setupViews() {

        RecyclerView recyclerView = ((ButtonListBinding) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvGroupOffer");

        // For example, with isDateValid() false, the offers added through AddGroupOfferFragment's
        // else branch are the ones listed here.
        List<GroupOffer> offers = !this.getViewModel().isDateValid() ? this.getViewModel().getSelectedGroupOffers().getValue() : this.getViewModel().getGroupOffers().getValue();
        if (offers == null) {
            // This fallback list belongs only to this adapter and is never written back to the
            // view model.
            offers = new ArrayList<>();
        }

        /**
         * Handles clicks on a group offer row; the delete icon asks before removing the offer.
         */
        final class GroupOfferClickListener extends Lambda implements Function3 {

            @NonNull
            @Override
            public Object invoke(Object view, Object item, Object position) {
                this.invoke((View) view, (GroupOffer) item, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NonNull final View view, @NonNull GroupOffer item, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(item, "item");


                // Taps on any other view in the row are ignored.
                if (view.getId() == R.id.ivDelete) {
                    Context context = requireContext();
                    String message = getString(R.string.sure_delete_group_offer);
                    String yes = getString(R.string.yes);
                    String no = getString(R.string.no);
                    // Cancelling closes the dialog and leaves the list untouched.
                    final Function0<Unit> cancelAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };

                    /**
                     * Removes the offer at the clicked position and refreshes the list.
                     */
                    final class DeleteGroupOfferAction  extends Lambda<Unit> implements Function0<Unit> {

                        @Override
                        public Unit invoke() {
                            // The list is picked again when the user confirms, using the same
                            // isDateValid() rule as setupViews.
                            if (getViewModel().isDateValid()) {
                                List<GroupOffer> value = getViewModel().getGroupOffers().getValue();
                                if (value != null) {
                                    // position is an int, so List.remove(int) removes by index.
                                    // For example, position 2 of [a, b, c] removes c.
                                    value.remove(position);
                                }
                            } else {
                                List<GroupOffer> value = getViewModel().getSelectedGroupOffers().getValue();
                                if (value != null) {
                                    value.remove(position);
                                }
                            }
                            // Only the adapter is refreshed; unlike AddGroupOfferFragment, the
                            // LiveData is not reposted after this change.
                            rvUtil.refresh();
                            return Unit.INSTANCE;
                        }

                        DeleteGroupOfferAction() {
                            // The arity 0 passed to Lambda matches Function0.
                            super(0);
                        }
                    }



                    MiscUtilKt.showDialog(context, null, message, yes, no,
                            false, new DeleteGroupOfferAction(), cancelAction, null);
                }

            }

            GroupOfferClickListener() {
                // The arity 3 passed to Lambda matches the view, item and position arguments.
                super(3);
            }
        }



        GroupOfferClickListener clickListener = new GroupOfferClickListener();
        BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_group_offer_delete, offers, null, null, null, 10, null, clickListener, null, 348);
        // rvUtil is kept so the delete action can refresh this same adapter later.
        this.rvUtil = new RecyclerViewUtil(recyclerView, null, adapter, false, null, null, null, null);
    }

    @Override
    public void onClick(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        RenveVexAct activity;
        switch (v.getId()) {
            // Opens the next step of the flow. The offers stay in the view model for later
            // screens.
            case R.id.btnNext:
                activity = (RenveVexAct)this.requireActivity();

                RenveVexAct.replaceFragment$default(activity, new ChefCreationFragment(), true, null, 4);
                return;
            case R.id.ivAdd:
                activity = (RenveVexAct)this.requireActivity();
                // The new offer is added on AddGroupOfferFragment, which pops back here after a
                // valid add.
                RenveVexAct.replaceFragment$default(activity, new AddGroupOfferFragment(), true, null, 4);
                return;
            case R.id.ivBack:
                ((RenveVexAct)this.requireActivity()).onBackPressed();
                return;
            default:
        }
    }

    @Override
    public boolean isBottomNavVisible() {
        // The bottom navigation stays hidden on this screen.
        return false;
    }

    @Override
    public void renderState(@NotNull ApiRenderState apiRenderState) {
        // Only the null check runs; API states do not affect this list.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the base class has finished tearing down the view.
        this.clearViews();
    }

    @NonNull
    @Override
    public RenveVexVM getViewModel() {
        // The cast holds because the lazy was created for the RenveVexVM class.
        return (RenveVexVM) this.viewModel.getValue();
    }
}
