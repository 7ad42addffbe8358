/*
 * Hands AddMenuAct's lazy ViewModel holder the activity's ViewModelStore on request, so MenuVM is
 * kept in that store and reused across configuration changes; a null store fails the Kotlin
 * non-null check with an exception.
 */
package com.lorlavex.presentation.main.restaurantmodule.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddMenuAct$ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public AddMenuAct$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
