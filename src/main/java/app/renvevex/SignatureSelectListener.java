/*
 * Hilt entry point, installed in the fragment component, that declares one callback taking a
 * ChefCreationFragment.
 */
package app.renvevex;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import androidx.annotation.NonNull;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SignatureSelectListener {
    void onSignatureSelected(@NonNull ChefCreationFragment fragment);
}
