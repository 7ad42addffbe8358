/*
 * Orders Scope objects by their scope URI strings using String.compareTo, so the order is
 * case-sensitive and lexicographic. One shared instance is exposed as instance, and non-Scope
 * arguments throw ClassCastException.
 */
package signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator instance = new ScopeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scopeA = (Scope) obj;
        Scope scopeB = (Scope) obj2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scopeA.getScopeUri().compareTo(scopeB.getScopeUri());
    }

}
