/*
 * Writes the text a label selection sheet confirms into the edit-profile screen's cuisine field,
 * so the field shows what the user picked.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import kotlin.text.StringsKt;
import app.databinding.ProfileEditBinding;

public final class CuisineSummaryListener implements LabelSelectionSheet.OnSelectionListener {
    public final UserEditProfileAct activity;

    public CuisineSummaryListener(UserEditProfileAct userEditProfileAct) {
        this.activity = userEditProfileAct;
    }

    @Override
    public void onSelected(String values) {
        // A null argument throws here before the field changes. The next line trims one trailing
        // ", ", so "Thai, Indian, " shows as "Thai, Indian", and text without that ending is shown
        // unchanged.
        Intrinsics.checkNotNullParameter(values, "values");
        ((ProfileEditBinding) this.activity.getBinding()).tvCuisine.setText(StringsKt.removeSuffix(values, ", "));
    }
}
