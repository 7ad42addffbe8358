package app.home;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.accounts.Account;

import androidx.fragment.app.FragmentActivity;

import com.lorlavex.presentation.main.homemodule.view.HomeFrag;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Builds sign-in options from GoogleSignInOptions.S1 with scope U1 added, then passes client.c()
 * to HomeFrag's resultLauncher.
 */
public final class GoogleSignInProvider extends Lambda implements Function0<Unit> {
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
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.S1;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        // This is a copy, so adding or removing scopes leaves S1's own set untouched.
        HashSet scopes = new HashSet<>(defaultOptions.d);
        boolean serverAuthCodeRequested = defaultOptions.y;
        boolean forceCodeForRefreshToken = defaultOptions.M1;
        boolean idTokenRequested = defaultOptions.x;
        String serverClientId = defaultOptions.N1;
        Account account = defaultOptions.q;
        String hostedDomain = defaultOptions.O1;
        Map<Integer, ka.a_2> extensions = GoogleSignInOptions.p(defaultOptions.P1);
        String logSessionId = defaultOptions.Q1;
        scopes.add(GoogleSignInOptions.U1);
        // W1 is dropped whenever X1 is present, so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.X1)) {
            Scope scope = GoogleSignInOptions.W1;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // When an ID token is requested, V1 is added unless there is an account and the scope set
        // is empty.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.V1);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        FragmentActivity activity = homeFrag.requireActivity();
        ja.b_2 client = new ja.b_2(activity, signInOptions);
        homeFrag.resultLauncher.a(client.c(), null);
        return Unit.INSTANCE;
    }
}
