/*
 * Screen where the user searches restaurants by typed text, picks a visit date and moves on to the
 * rating form. onViewReady wires the result list, a text watcher and a debounced search that
 * launches RestaurantSearcher on the shared RateAndEarnVM. handleState then refills the list from
 * that model's restaurants when a "searchRestaurant" success arrives, or empties it on
 * "noResultFound". onClick routes the date field, the submit button and the logo; submit needs
 * non-empty search text and a visitDate already stored in the view model, and only then swaps in
 * AddRatingFragment.
 */
package com.lorlavex.presentation.main.qualero.view;

import kotlin.coroutines.Continuation;


import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import java.util.TimeZone;

import app.databinding.FragSearchRestaurantBinding;

import app.bindingadapters.Debouncer;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.ui.rating.AddRatingFragment;
import app.ui.rating.DatePickerListener;
import app.ui.rating.HiltSearchFragment;
import app.ui.rating.RestaurantClickHandler;
import app.ui.rating.SearchTextWatcher;

import ui.recycler.RecyclerViewUtil;

import qualero.coroutines.RestaurantSearcher;

import kotlin.Lazy;
import kotlin.Unit;

import state.ApiRenderState;

public final class SearchRestaurantFrag extends HiltSearchFragment {
    /**
     * Null until onViewReady builds it, so it must not be invoked before then.
     */
    public Function1<? super String, Unit> debouncedSearch;
    public RecyclerViewUtil rvUtil;
    public MaterialDatePicker<Long> datePicker;
    /**
     * Cleared both in onDestroyView and in clearFindViewCache, so no view from a destroyed layout
     * stays referenced.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    /**
     * Holds a millisecond timestamp; the first time the date field is tapped it is replaced by
     * today's UTC midnight before the picker is built.
     */
    public Long selectedDate = System.currentTimeMillis();
    public final CalendarConstraints.Builder constraintsBuilder;
    public final Lazy viewModelLazy;

    public SearchRestaurantFrag() {
        super(R.layout.frag_search_restaurant);
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
        // only today and later can be picked
        builder.setValidator(DateValidatorPointForward.from(timeInMillis));
        // Kept as a builder and built again on every picker open, so each picker gets its own
        // CalendarConstraints.
        constraintsBuilder = builder;
        // The store and factory producers reach the activity rather than this fragment, so other
        // fragments of that activity that ask the same way get the same RateAndEarnVM instance and
        // its form state.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RateAndEarnVM.class),
                new ViewModelStoreOwnerGetter(this), this::getDefaultViewModelCreationExtras, new DefaultFactoryGetter(this));
    }

    @Override
    public void onViewReady() {
        RecyclerView rvSearchResult = ((FragSearchRestaurantBinding) getBinding()).rvSearchResult;
        ArrayList list = new ArrayList<>();
        RestaurantClickHandler clickHandler = new RestaurantClickHandler(this);
        // Rows use row_search_rastaurant and report clicks to RestaurantClickHandler; the list
        // starts empty and is filled only through RecyclerViewUtil.setItems in handleState.
        BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_search_rastaurant, list, null, null, null,
                33, null, clickHandler, null, 348);
        rvUtil = new RecyclerViewUtil(rvSearchResult, null, adapter, false, null, null, null, null, 250);
        ((FragSearchRestaurantBinding) getBinding()).etPassword.addTextChangedListener(new SearchTextWatcher(this));
        // The debounced search runs in the fragment's lifecycle scope, on the main dispatcher,
        // with a 500 ms delay.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        Function1<String, Unit> onQuery = query -> {
            RateAndEarnVM vm = getViewModel();
            // A query of two or more characters is sent as typed; anything shorter, such as "a" or
            // "", runs RestaurantSearcher with a null query instead.
            if (query.length() > 1) {
                BaseViewModel.asyncScoped(vm, null, (s, c) -> new RestaurantSearcher(vm, query).search((Continuation) c), 1, null);
            } else {
                BaseViewModel.asyncScoped(vm, null, (s, c) -> new RestaurantSearcher(vm, null).search((Continuation) c), 1, null);
            }
            return Unit.INSTANCE;
        };
        long delay = 500L;
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Created once here and handed to the Debouncer, so every call of debouncedSearch works
        // against this same job holder.
        ObjectRef<Job> jobRef = new ObjectRef<>();
        debouncedSearch = new Debouncer(jobRef, scope, dispatcher, delay, onQuery);
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        // Only two payload strings change the list: an error carrying "noResultFound" empties it,
        // and a success carrying "searchRestaurant" shows the view model's current restaurants;
        // any other payload leaves the list as it is.
        if (apiRenderState instanceof ApiRenderState.UiError) {
            Object payload = ((ApiRenderState.UiError) apiRenderState).payload;
            if (payload instanceof String && Objects.equals(payload, "noResultFound")) {
                RecyclerViewUtil.setItems(rvUtil, new ArrayList<>(), true, 0, 4);
            }
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            Object payload = ((ApiRenderState.Success) apiRenderState).payload;
            if (payload instanceof String && Objects.equals(payload, "searchRestaurant")) {
                List<RestaurantDetails> restaurants = getViewModel().restaurants.getValue();
                // A null list is skipped, leaving the rows already shown.
                if (restaurants != null) {
                    RecyclerViewUtil.setItems(rvUtil, restaurants, true, 0, 4);
                }
            }
        } else if (!Objects.equals(apiRenderState, ApiRenderState.Loading.INSTANCE)
                && !Objects.equals(apiRenderState, ApiRenderState.Finished.INSTANCE)) {
            boolean isError = apiRenderState instanceof ApiRenderState.Error;
        }
    }

    @Override
    public void onClick(View v) {
        // The etEmail view acts as the visit-date field: each tap builds and shows a new picker
        // limited to today and later.
        if (Objects.equals(v, ((FragSearchRestaurantBinding) getBinding()).etEmail)) {
            // Before the first picker exists, the preselection is today's UTC midnight; after
            // that, the current selectedDate is reused unchanged.
            selectedDate = datePicker == null ? Long.valueOf(MaterialDatePicker.todayInUtcMilliseconds()) : selectedDate;
            MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
            builder.setTitleText(getResources().getString(R.string.visit_day));
            builder.setSelection(selectedDate);
            builder.setCalendarConstraints(constraintsBuilder.build());
            MaterialDatePicker picker = builder.build();
            datePicker = picker;
            // DatePickerListener gets this fragment and runs only when the user confirms a date
            // with the positive button.
            picker.addOnPositiveButtonClickListener(new DatePickerListener(this));
            DialogFragment dialog = datePicker;
            dialog.show(getChildFragmentManager(), "MaterialDatePicker");
        } else if (Objects.equals(v, ((FragSearchRestaurantBinding) getBinding()).btnSubmit)) {
            // The checks run in order: empty search text shows e_rest_name; with text present, a
            // null or empty visitDate read from the view model, not from the field, shows
            // e_visit_date_required; only when both pass is the form opened.
            CharSequence text = ((FragSearchRestaurantBinding) getBinding()).etPassword.getText();
            String message;
            if (text == null || text.length() == 0) {
                message = getString(R.string.e_rest_name);
            } else {
                CharSequence visitDate = getViewModel().visitDate.getValue();
                if (!(visitDate == null || visitDate.length() == 0)) {
                    // Uses the activity's fragment manager, so AddRatingFragment replaces what is
                    // in fm_container and Back pops that transaction through the entry named after
                    // the class.
                    FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                    transaction.addToBackStack(AddRatingFragment.class.getName());
                    transaction.replace(R.id.fm_container, AddRatingFragment.class, null, null);
                    transaction.commit();
                    // Returning here skips the error snackbar below.
                    return;
                }
                message = getString(R.string.e_visit_date_required);
            }
            BaseFragment.showErrorSnackbar(this, message, null, null, 6, null);
        } else if (Objects.equals(v, ((FragSearchRestaurantBinding) getBinding()).ivLogo)) {
            // ivLogo acts as a back button and hands the press to the activity.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        findViewCache.clear();
    }

    @Override
    public void clearFindViewCache() {
        findViewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    @Override
    public RateAndEarnVM getViewModel() {
        // The first call creates or fetches the activity-level model through viewModelLazy; later
        // calls return the same instance.
        return (RateAndEarnVM) viewModelLazy.getValue();
    }
}
