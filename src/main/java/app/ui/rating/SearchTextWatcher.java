/*
 * Starts a debounced restaurant search, through the frag's debouncedSearch function, whenever the
 * watched text changes.
 */
package app.ui.rating;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorlavex.presentation.main.qualero.view.SearchRestaurantFrag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchRestaurantFrag frag;

    public SearchTextWatcher(SearchRestaurantFrag searchRestaurantFrag) {
        this.frag = searchRestaurantFrag;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that equals the restaurant name already in the view model is skipped, so filling
        // the field after a pick does not search again. A null stored name never matches.
        if (!Intrinsics.areEqual(frag.getViewModel().getRestaurantName().getValue(), String.valueOf(s))) {
            Function1<? super String, Unit> debounceListener = frag.debouncedSearch;
            if (debounceListener == null) {
                // Throws if debouncedSearch was never set, so the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
            debounceListener.invoke(String.valueOf(s));
        }
    }
}
