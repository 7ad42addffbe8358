package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point. BaseHiltFragment casts its component to this type to inject
 * AddGroupOfferFragment.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddGroupOfferInjector {
    void inject(AddGroupOfferFragment obj);
}
