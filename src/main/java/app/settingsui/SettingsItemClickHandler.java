/*
 * Item-click callback for the settings screen, receiving the clicked view, the item's label and a
 * number. It acts only on clicks on the clMain view. It then compares the label with this
 * activity's strings to pick an action: open ChangePwdAct, open LetUsKnowYouAct with the label as
 * its extra, open the privacy or terms document, or show a confirmation dialog for account
 * deletion or logout. Labels that match none of these do nothing.
 */
package app.settingsui;

import android.os.Bundle;
import android.view.View;

import app.base.vm.BaseAct;
import app.bindingadapters.MiscUtilKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.lorlavex.R;
import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;
import com.lorlavex.presentation.main.settingsmodule.view.ChangePwdAct;
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;

public final class SettingsItemClickHandler extends Lambda implements Function3 {
    public final SettingsAct activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        String str = (String) obj2;
        ((Number) obj3).intValue();
        // A null view or label fails the non-null check before any comparison.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "item");
        // Clicks on any other view id inside the item are ignored.
        if (view.getId() == R.id.clMain) {
            // Matching uses the shown text against the current strings, so changing a string
            // resource changes which item triggers which action; the first match wins.
            if (Intrinsics.areEqual(str, this.activity.getString(R.string.change_pwd))) {
                BaseAct.startActivity$default(this.activity, ChangePwdAct.class, null, null, false, 14, null);
            } else {
                // Three edit entries share one destination; the label travels in the bundle under
                // the "extra" key, so the target receives which of the three was tapped.
                if (Intrinsics.areEqual(str, this.activity.getString(R.string.edit_cuisine_choice)) ? true : Intrinsics.areEqual(str, this.activity.getString(R.string.edit_foodie_label)) ? true : Intrinsics.areEqual(str, this.activity.getString(R.string.edit_personal_info))) {
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("extra", str));
                    BaseAct.startActivity$default(this.activity, LetUsKnowYouAct.class, bundle, null, false, 12, null);
                } else {
                    // Privacy policy and terms each pass a fixed document address to the
                    // activity's viewer helper.
                    if (Intrinsics.areEqual(str, this.activity.getString(R.string.privacy_policy))) {
                        SettingsAct.openGoogleViewer(this.activity, "https://social.example/privacy-policy/privacy-policy.pdf");
                    } else {
                        if (Intrinsics.areEqual(str, this.activity.getString(R.string.tnc))) {
                            SettingsAct.openGoogleViewer(this.activity, "https://social.example/terms-of-service/terms-of-service-latest.pdf");
                        } else {
                            // The delete dialog uses the delete_account text as its title; confirm
                            // runs ClearSettingsLambda on this activity, and the other action is
                            // the no-op EmptyActionProvider.
                            if (Intrinsics.areEqual(str, this.activity.getString(R.string.delete_account))) {
                                String string = this.activity.getString(R.string.delete_account);
                                String string2 = this.activity.getString(R.string.delete_account_desc);
                                String string3 = this.activity.getString(R.string.delete);
                                String string4 = this.activity.getString(R.string.cancel);
                                SettingsAct callingActivity = this.activity;
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(Strings.delete_account_desc)");
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(Strings.delete)");
                                MiscUtilKt.showDialog$default(callingActivity, string, string2, string3, string4, true, new ClearSettingsLambda(this.activity), EmptyActionProvider.INSTANCE, null, 128);
                            } else {
                                // The logout dialog has no title; confirm runs LogoutAction, and
                                // the other action is the no-op EmptyCallbackProvider.
                                if (Intrinsics.areEqual(str, this.activity.getString(R.string.logout))) {
                                    SettingsAct callingActivity2 = this.activity;
                                    String string5 = callingActivity2.getString(R.string.sure_logout);
                                    String string6 = callingActivity2.getString(R.string.logout);
                                    String string7 = callingActivity2.getString(R.string.cancel);
                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(Strings.sure_logout)");
                                    Intrinsics.checkNotNullExpressionValue(string6, "getString(Strings.logout)");
                                    MiscUtilKt.showDialog$default(callingActivity2, null, string5, string6, string7, false, new LogoutAction(callingActivity2), EmptyCallbackProvider.INSTANCE, null, 145);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns Unit whether or not any branch acted.
        return Unit.INSTANCE;
    }

    public SettingsItemClickHandler(SettingsAct settingsAct) {
        super(3);
        this.activity = settingsAct;
    }
}
