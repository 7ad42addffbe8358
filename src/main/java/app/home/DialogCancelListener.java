/*
 * Restores a ForYouFragment's sections when a dialog is cancelled, for example by back press or a
 * tap outside it; the fragment is held as a plain Object and cast back on each cancel.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int mode;

    public DialogCancelListener(ForYouFragment target) {
        // The only constructor fixes mode at 0, so every cancel takes the first branch.
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                ForYouFragment forYouFragment = (ForYouFragment) this.target;
                int index = ForYouFragment.initialIndex;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                forYouFragment.setSectionsVisible(true);
                return;
            default:
                return;
        }
    }
}
