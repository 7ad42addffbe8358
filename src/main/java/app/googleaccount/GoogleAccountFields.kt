// The short names the sign-in coroutines read a Google account by: x is the display name, y the
// e-mail address and d the account id.
package app.googleaccount

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

val GoogleSignInAccount.x: String? get() = displayName

val GoogleSignInAccount.y: String? get() = email

val GoogleSignInAccount.d: String? get() = id
