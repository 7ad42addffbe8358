/*
 * Orders Scope objects by String.compareTo of their scope URIs, so "a/x" sorts before "b/x"; this
 * is the same ordering as ScopeComparator.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeNameComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scopeA = (Scope) obj;
        Scope scopeB = (Scope) obj2;
        return scopeA.getScopeUri().compareTo(scopeB.getScopeUri());
    }

}
