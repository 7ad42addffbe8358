// Input filter of the menu item editor's short field: drops special characters from what is typed
// or pasted, keeping letters, digits, spaces and the decimal point.
package app.ui.click;

import android.text.InputFilter;
import android.text.Spanned;

public final class SpecialCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isLetterOrDigit(ch) || Character.isSpaceChar(ch) || ch == '.') {
                kept.append(ch);
            }
        }
        // null keeps the input as typed; anything else replaces it.
        return kept.length() == end - start ? null : kept;
    }
}
