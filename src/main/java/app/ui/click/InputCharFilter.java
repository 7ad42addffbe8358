// Input filter of the special dish editor's fourth field: the same rule as SpecialCharFilter
// (letters, digits, spaces and the decimal point pass; special characters are dropped).
package app.ui.click;

import android.text.InputFilter;
import android.text.Spanned;

public final class InputCharFilter implements InputFilter {
    private final SpecialCharFilter rule = new SpecialCharFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return rule.filter(source, start, end, dest, dstart, dend);
    }
}
