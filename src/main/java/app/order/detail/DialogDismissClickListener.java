/*
 * Click listener that closes a bottom sheet held in a shared ObjectRef; for either actionType
 * branch the click ends by dismissing dialog.element. The element is read at click time, so the
 * dialog can be stored in the ref after this listener is created, but it must be a
 * BottomSheetDialog by the first click or the cast fails.
 */
package app.order.detail;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int actionType;
    public final ObjectRef dialog;

    public DialogDismissClickListener(ObjectRef dialog, int i) {
        this.actionType = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionType != 0) {
            ObjectRef dialog = this.dialog;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            ((BottomSheetDialog) dialog.element).dismiss();
            return;
        }
        ObjectRef dialog = this.dialog;
        int unsetId = OrderDetailFragment.UNSET_ID;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ((BottomSheetDialog) dialog.element).dismiss();
    }
}
