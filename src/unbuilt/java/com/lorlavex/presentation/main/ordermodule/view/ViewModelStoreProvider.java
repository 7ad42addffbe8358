package com.lorlavex.presentation.main.ordermodule.view;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ci.a_2;

import di.m_2;

public final class ViewModelStoreProvider extends m_2 implements a_2 {
    public final /* synthetic */ a_2 $ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // Asks the producer for the owner on each call and returns that owner's store. The
        // producer must return a ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
