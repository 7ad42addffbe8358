package app.renvevex;

import androidx.annotation.NonNull;

/**
 * Receives the ChefCreationFragment on which a signature was selected.
 */
public interface SignatureSelectListener {
    void onSignatureSelected(@NonNull ChefCreationFragment fragment);
}
