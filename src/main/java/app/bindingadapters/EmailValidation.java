/*
 * Exposes the regex source of AndroidX's email address pattern as a string constant, set once at
 * class load.
 */
package app.bindingadapters;

public final class EmailValidation {
    public static final EmailValidation INSTANCE = null;
    public static final String EMAIL_PATTERN;

    static {
        String pattern = androidx.core.util.PatternsCompat.EMAIL_ADDRESS.pattern();
        EMAIL_PATTERN = pattern;
    }
}
