// E-mail check the sign-in forms run before they call the server: the address pattern of
// androidx.core (PatternsCompat.EMAIL_ADDRESS), as an extension and as an object.
package validation

import androidx.core.util.PatternsCompat

fun String.isValidEmail(): Boolean = EmailValidator.isValid(this)

object EmailValidator {
    fun isValid(email: String): Boolean = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
}
