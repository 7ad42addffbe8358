/*
 * Click listener shared by the feedback dialog's icon and submit button. FeedbackDialogFragment
 * picks its behaviour with the action code: 0 dismisses the dialog and any other value submits.
 * Submitting reads and trims the input field, then either starts FeedbackCoroutine on the
 * fragment's SettingsVM or shows a description_required snackbar.
 */
package app.settingsui;

import android.view.View;
import kotlin.coroutines.Continuation;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM;
import com.google.android.material.textfield.TextInputEditText;

import app.base.vm.BaseDialogFragment;
import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.databinding.LoadingInputBinding;
import settings.coroutines.FeedbackCoroutine;
import kotlin.text.StringsKt;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackDialogFragment fragment;

    public ReportClickListener(FeedbackDialogFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 takes the submit path, including values above 1.
        switch(this.action) {
            case 0:
                DialogFragment feedbackDialogFragment = this.fragment;
                int companion = FeedbackDialogFragment.COMPANION;
                Intrinsics.checkNotNullParameter(feedbackDialogFragment, "this$0");
                feedbackDialogFragment.dismiss();
                return;
            default:
                FeedbackDialogFragment feedbackDialogFragment2 = this.fragment;
                int companion2 = FeedbackDialogFragment.COMPANION;
                Intrinsics.checkNotNullParameter(feedbackDialogFragment2, "this$0");
                // Trimming makes input of only spaces count as empty; input "  hi " is sent as
                // "hi".
                String description = StringsKt.trim((CharSequence) String.valueOf(((LoadingInputBinding) feedbackDialogFragment2.getBinding()).inputField.getText())).toString();
                if (description.length() > 0) {
                    TextInputEditText textInputEditText = ((LoadingInputBinding) feedbackDialogFragment2.getBinding()).inputField;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.etDescription");
                    // The keyboard is hidden only on a valid submission; an empty one leaves it up
                    // while the snackbar shows.
                    MiscUtilKt.hideKeyboard(textInputEditText);
                    SettingsVM settingsVM = (SettingsVM) feedbackDialogFragment2.viewModel$delegate.getValue();
                    // The trimmed text is captured into the launched work; the listener returns at
                    // once and does not read any result.
                    BaseViewModel.asyncScoped$default(settingsVM, null, (scope, c) -> new FeedbackCoroutine(settingsVM, description).invoke((Continuation) c), 1, null);
                    return;
                }
                String string = feedbackDialogFragment2.getString(R.string.description_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.description_required)");
                BaseDialogFragment.showErrorSnackbar$default(feedbackDialogFragment2, string, null, 2, null);
                return;
        }
    }
}
