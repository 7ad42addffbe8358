/*
 * Answers a button press on a ForYouFragment dialog in one of two ways, chosen by the mode given
 * at construction: mode 0 sends the user to this app's page in the system settings, and any other
 * mode makes the fragment's sections visible again.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ForYouFragment dialogFrag;
    public final int mode;

    public DialogClickListener(ForYouFragment fragment, int i) {
        this.mode = i;
        this.dialogFrag = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.dialogFrag;
                int index = ForYouFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The settings screen is addressed by a package URI built from the fragment's own
                // package name, so the system opens the details page for this app rather than a
                // general list.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", fragment.requireContext().getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", req\u2026text().packageName, null)");
                intent.setData(fromParts);
                fragment.startActivity(intent);
                return;
            default:
                ForYouFragment forYouFragment = this.dialogFrag;
                int sectionIndex = ForYouFragment.initialIndex;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                forYouFragment.setSectionsVisible(true);
                return;
        }
    }
}
