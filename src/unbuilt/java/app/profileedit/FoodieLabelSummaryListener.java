package app.profileedit;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import mi.n_2;

public final class FoodieLabelSummaryListener implements LabelSelectionSheet.OnSelectionListener {
    public final UserEditProfileAct activity;

    public FoodieLabelSummaryListener(UserEditProfileAct userEditProfileAct) {
        this.activity = userEditProfileAct;
    }

    @Override
    public void onSelected(String values) {
        Intrinsics.checkNotNullParameter(values, "values");
        UserEditProfileAct.access$getBinding(this.activity).tvFoodieLabel.setText(n_2.R0(values, ", "));
    }
}
