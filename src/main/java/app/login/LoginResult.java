/*
 * Value holding the outcome of a login: access and authentication tokens plus the permissions just
 * granted and just denied. Equality, hashing and the text form all cover the same four fields, and
 * each field may be null.
 */
package app.login;

import java.util.Set;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final AccessToken accessToken;
    public final AuthenticationToken authenticationToken;
    public final Set<String> recentlyDeniedPermissions;
    public final Set<String> recentlyGrantedPermissions;

    /**
     * The parameters take granted before denied, the reverse of the field declaration order, so
     * positional callers must keep that order.
     */
    public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance short-circuits to true. Otherwise all four fields must match, each
        // compared null-safely with areEqual, and any non-LoginResult gives false.
        if (this != obj) {
            if (obj instanceof LoginResult) {
                LoginResult loginResult = (LoginResult) obj;
                if (Intrinsics.areEqual(this.accessToken, loginResult.accessToken) && Intrinsics.areEqual(this.authenticationToken, loginResult.authenticationToken) && Intrinsics.areEqual(this.recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) && Intrinsics.areEqual(this.recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AccessToken token = this.accessToken;
        int i = 0;
        // Standard 31-multiplier hash in which null fields count as 0. For example, if only the
        // denied set is non-null with hash 5, the steps give 0, 0, 0, then 0 + 5 = 5.
        int hashCode = (token != null ? token.hashCode() : 0) * 31;
        AuthenticationToken authToken = this.authenticationToken;
        int hashCode2 = (hashCode + (authToken != null ? authToken.hashCode() : 0)) * 31;
        Set<String> set = this.recentlyGrantedPermissions;
        int hashCode3 = (hashCode2 + (set != null ? set.hashCode() : 0)) * 31;
        Set<String> set2 = this.recentlyDeniedPermissions;
        if (set2 != null) {
            i = set2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // Produces text such as LoginResult(accessToken=null, authenticationToken=null,
        // recentlyGrantedPermissions=[email], recentlyDeniedPermissions=[]); StringBuilder writes
        // null fields as null.
        StringBuilder builder = new StringBuilder("LoginResult(accessToken=");
        builder.append(this.accessToken);
        builder.append(", authenticationToken=");
        builder.append(this.authenticationToken);
        builder.append(", recentlyGrantedPermissions=");
        builder.append(this.recentlyGrantedPermissions);
        builder.append(", recentlyDeniedPermissions=");
        builder.append(this.recentlyDeniedPermissions);
        builder.append(")");
        return builder.toString();
    }
}
