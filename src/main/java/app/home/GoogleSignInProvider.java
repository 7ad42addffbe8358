/*
 * Starts Google sign-in from a HomeFrag when invoked as a no-argument callback. It builds the
 * default sign-in options plus the e-mail scope and wraps them, together with the fragment's
 * activity, in GoogleSignInIntentFactory. It then launches the resulting intent through the
 * fragment's resultLauncher, so the sign-in result goes to whatever callback that launcher was
 * registered with.
 */
package app.home;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.accounts.Account;

import androidx.fragment.app.FragmentActivity;

import com.lorlavex.presentation.main.homemodule.view.HomeFrag;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import signin.GoogleSignInIntentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public final class GoogleSignInProvider extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFrag homeFrag;

    public GoogleSignInProvider(HomeFrag homeFrag) {
        super(0);
        this.homeFrag = homeFrag;
    }

    @Override
    public Unit invoke() {
        HomeFrag homeFrag = this.homeFrag;
        int i = HomeFrag.INITIAL_BADGE_COUNT;
        Objects.requireNonNull(homeFrag);
        // Default sign-in options extended with the e-mail scope.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // requireActivity throws if the fragment is detached, so this callback must run while
        // HomeFrag is attached.
        FragmentActivity activity = homeFrag.requireActivity();
        GoogleSignInIntentFactory client = new GoogleSignInIntentFactory(activity, signInOptions);
        homeFrag.resultLauncher.launch(client.getSignInIntent(), null);
        return Unit.INSTANCE;
    }
}
