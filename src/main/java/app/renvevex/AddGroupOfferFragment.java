/*
 * Runs the form that adds one group offer, made of a person count and a price, to a list held in
 * the RenveVexVM. A tap on btnAdd reads both inputs and checks them under one of two rule sets,
 * chosen by the view model's isDateValid(). On the first failed check it emits a message by
 * launching a coroutine on the view model and leaves the screen open. When every check passes it
 * appends a new GroupOffer to groupOffers or selectedGroupOffers, reposts that list so observers
 * refresh, and then falls through into the close case.
 */
package app.renvevex;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorlavex.R;
import com.lorlavex.core.domain.GroupOffer;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import state.ApiRenderState;
import app.base.vm.BaseViewModel;
import app.chef.coroutines.NoOfPersonGreaterThanEmitter;
import app.chef.coroutines.NoOfPersonLessThanEmitter;
import app.chef.coroutines.NoOfPersonRequiredEmitter;
import app.chef.coroutines.NoOfPersonRequiredForOfferEmitter;
import app.chef.coroutines.NoOfPersonBelowMinimumEmitter;
import app.chef.coroutines.NoOfPersonAboveTotalEmitter;
import app.chef.coroutines.PriceRequiredEmitter;
import app.chef.coroutines.PriceRequiredForOfferEmitter;
import app.databinding.ButtonFormBinding;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class AddGroupOfferFragment extends BaseHiltFragment {
    /**
     * Cleared by clearViews, which onDestroyView calls after the base class has torn down the
     * view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public AddGroupOfferFragment() {
        // The layout id goes to the base class, which inflates it; getBinding() then returns the
        // binding that onClick casts to ButtonFormBinding.
        super(R.layout.frag_add_group_offer);
    }

    /**
     * Resolved lazily; it is the same RenveVexVM type the other screens of this flow read
     * and write.
     */
    @NonNull
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RenveVexVM.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Runs only on the first viewModel.getValue(). The creation-extras lambda
                    // below calls requireActivity(), so the view model must not be read before
                    // this fragment is attached to an activity.
                    return FragmentViewModelStores.getViewModelStore(AddGroupOfferFragment.this, "requireActivity()", "requireActivity().viewModelStore");
                }
            },
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    // This factory is used only when the store holds no RenveVexVM yet; an
                    // instance already in the store is returned unchanged.
                    return FragmentViewModelFactories.getDefaultViewModelFactory(AddGroupOfferFragment.this, "requireActivity()");
                }
            }
    );

    /**
     * No setup is needed because the inputs are read only when onClick handles btnAdd.
     */
    @Override
    public void setupViews() {
    }

    @NonNull
    @Override
    public RenveVexVM getViewModel() {
        // The cast holds because the lazy was created for the RenveVexVM class.
        return (RenveVexVM) this.viewModel.getValue();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public boolean isBottomNavVisible() {
        // Returning false keeps the bottom navigation hidden while this form is shown.
        return false;
    }

    @Override
    public void renderState(@NotNull ApiRenderState apiRenderState) {
        // Only the null check runs, so API render states never change this screen.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void onClick(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // btnAdd has no break or return on its success path, so it runs on into the ivClose case.
        // Any other id reaches the empty default and does nothing.
        switch (v.getId()) {
            case R.id.btnAdd:
                // When isDateValid() is true, the count is limited by vm.amount and the offer goes
                // into groupOffers. When it is false, the limit is vm.maxPersons and the offer
                // goes into selectedGroupOffers.
                if (this.getViewModel().isDateValid()) {
                    RenveVexVM vm = getViewModel();
                    String noOfPersons = String.valueOf(((ButtonFormBinding) getBinding()).firstInput.getText());
                    String price = String.valueOf(((ButtonFormBinding) getBinding()).secondInput.getText());
                    // The checks form an else-if chain, so at most one message is emitted per tap:
                    // the one for the first rule that fails.
                    boolean valid = true;
                    if (noOfPersons.length() == 0) {
                        // The bitmask 1 tells launch$default to use the default for its first
                        // optional argument, the null slot. The lambda then runs the emitter's
                        // suspend invoke with the coroutine's continuation.
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoOfPersonRequiredForOfferEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    } else if (Integer.parseInt(noOfPersons) < 1) {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoOfPersonBelowMinimumEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    } else if (Integer.parseInt(noOfPersons) > Integer.parseInt(String.valueOf(vm.amount.get()))) {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoOfPersonAboveTotalEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    } else if (price.length() == 0) {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new PriceRequiredForOfferEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    }
                    // Returning here keeps the screen open so the input can be corrected; falling
                    // through would close it.
                    if (!valid) {
                        return;
                    }
                    // The list is changed in place. If the LiveData holds null, nothing is added,
                    // but the code below still reposts and the screen still closes.
                    List<GroupOffer> offers = this.getViewModel().getGroupOffers().getValue();
                    if (offers != null) {
                        offers.add(new GroupOffer(null,
                                String.valueOf(((ButtonFormBinding) getBinding()).firstInput.getText()),
                                String.valueOf(((ButtonFormBinding) getBinding()).secondInput.getText()),
                                null, false));
                    }
                    MutableLiveData<List<GroupOffer>> groupOffers = this.getViewModel().getGroupOffers();
                    // The same list reference is posted back. Because the list was changed in
                    // place, this repost is what tells observers that its contents changed.
                    groupOffers.postValue(this.getViewModel().getGroupOffers().getValue());
                } else {
                    // This branch runs the same checks with the date-invalid message set. Here the
                    // upper limit comes from maxPersons instead of amount.
                    RenveVexVM vm = getViewModel();
                    String noOfPersons = String.valueOf(((ButtonFormBinding) getBinding()).firstInput.getText());
                    String price = String.valueOf(((ButtonFormBinding) getBinding()).secondInput.getText());
                    boolean valid = true;
                    if (noOfPersons.length() == 0) {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoOfPersonRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    } else if (Integer.parseInt(noOfPersons) < 1) {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoOfPersonLessThanEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    } else if (Integer.parseInt(String.valueOf(vm.maxPersons.get())) != 0
                            && Integer.parseInt(noOfPersons) > Integer.parseInt(String.valueOf(vm.maxPersons.get()))) {
                        // This check applies only when maxPersons is nonzero. For example,
                        // maxPersons 8 with a count of 9 emits the greater-than message, while
                        // maxPersons 0 lets any count of 1 or more pass.
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoOfPersonGreaterThanEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    } else if (price.length() == 0) {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new PriceRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                        valid = false;
                    }
                    if (!valid) {
                        return;
                    }
                    // Here the offer goes to selectedGroupOffers, the list GroupOfferFragment
                    // shows when isDateValid() is false.
                    List<GroupOffer> offers = this.getViewModel().getSelectedGroupOffers().getValue();
                    if (offers != null) {
                        offers.add(new GroupOffer(null,
                                String.valueOf(((ButtonFormBinding) getBinding()).firstInput.getText()),
                                String.valueOf(((ButtonFormBinding) getBinding()).secondInput.getText()),
                                null, false));
                    }
                    MutableLiveData<List<GroupOffer>> selectedGroupOffers = this.getViewModel().getSelectedGroupOffers();
                    // As in the other branch, the mutated list is reposted so observers see the
                    // new offer.
                    selectedGroupOffers.postValue(this.getViewModel().getSelectedGroupOffers().getValue());
                }
                // falls through: a valid offer also closes the screen
            case R.id.ivClose:
                ((RenveVexAct) requireActivity()).onBackPressed();
            default:
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView(), so the base teardown runs first.
        this.clearViews();
    }
}
