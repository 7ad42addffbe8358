// The dialog button listener the screens share: a press closes the dialog and does nothing else.
package util;

import android.content.DialogInterface;

public final class DialogHelper {
    public static final DialogInterface.OnClickListener ON_OK = (dialog, which) -> dialog.dismiss();

    private DialogHelper() {
    }
}
