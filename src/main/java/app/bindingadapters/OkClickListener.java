package app.bindingadapters;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK button of a result dialog (sign-up, forgotten password, changed password): it closes the
 * dialog and finishes the screen that showed it.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
