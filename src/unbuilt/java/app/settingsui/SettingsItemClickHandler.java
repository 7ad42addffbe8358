package app.settingsui;

import android.os.Bundle;
import android.view.View;

import app.base.vm.BaseAct;
import app.bindingadapters.MiscUtilKt;

import c0.Intrinsics;

import ci.Function3;
import di.Lambda;

import com.lorlavex.R;
import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;
import com.lorlavex.presentation.main.settingsmodule.view.ChangePwdAct;
import com.lorlavex.presentation.main.settingsmodule.view.SettingsAct;

import sh.Pair;
import sh.Unit;
import u1.BundleKt;

/**
 * Routes a settings-list click by comparing the item label with string resources, so list labels
 * must come from those same resources in the same locale.
 */
public final class SettingsItemClickHandler extends Lambda implements Function3 {
    public final SettingsAct activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        String str = (String) obj2;
        ((Number) obj3).intValue();
        Intrinsics.f(view, "view");
        Intrinsics.f(str, "item");
        // Clicks on any view other than clMain are ignored, and a label matching none of the
        // branches below does nothing either.
        if (view.getId() == R.id.clMain) {
            if (Intrinsics.a(str, this.activity.getString(R.string.change_pwd))) {
                BaseAct.startActivity$default(this.activity, ChangePwdAct.class, null, null, false, 14, null);
            } else {
                // These three labels all open LetUsKnowYouAct; the label itself is passed under
                // key "extra" and is the only thing telling the three apart.
                if (Intrinsics.a(str, this.activity.getString(R.string.edit_cuisine_choice)) ? true : Intrinsics.a(str, this.activity.getString(R.string.edit_foodie_label)) ? true : Intrinsics.a(str, this.activity.getString(R.string.edit_personal_info))) {
                    Bundle bundle = BundleKt.c(new Pair<>("extra", str));
                    BaseAct.startActivity$default(this.activity, LetUsKnowYouAct.class, bundle, null, false, 12, null);
                } else {
                    // Privacy policy and terms open fixed document addresses through
                    // SettingsAct.openUrl instead of starting another activity.
                    if (Intrinsics.a(str, this.activity.getString(R.string.privacy_policy))) {
                        SettingsAct.openUrl(this.activity, "https://social.example/privacy-policy/privacy-policy.pdf");
                    } else {
                        if (Intrinsics.a(str, this.activity.getString(R.string.tnc))) {
                            SettingsAct.openUrl(this.activity, "https://social.example/terms-of-service/terms-of-service-latest.pdf");
                        } else {
                            // Account deletion goes through a dialog first; ClearSettingsLambda
                            // and the no-op EmptyActionProvider are its two callbacks, and nothing
                            // else happens on this click.
                            if (Intrinsics.a(str, this.activity.getString(R.string.delete_account))) {
                                String string = this.activity.getString(R.string.delete_account);
                                String string2 = this.activity.getString(R.string.delete_account_desc);
                                String string3 = this.activity.getString(R.string.delete);
                                String string4 = this.activity.getString(R.string.cancel);
                                SettingsAct callingActivity = this.activity;
                                Intrinsics.e(string2, "getString(Strings.delete_account_desc)");
                                Intrinsics.e(string3, "getString(Strings.delete)");
                                MiscUtilKt.showDialog$default(callingActivity, string, string2, string3, string4, true, new ClearSettingsLambda(this.activity), EmptyActionProvider.INSTANCE, null, 128);
                            } else {
                                // Logout also uses a dialog, this one with a null title;
                                // LogoutAction and the no-op EmptyCallbackProvider are its
                                // callbacks.
                                if (Intrinsics.a(str, this.activity.getString(R.string.logout))) {
                                    SettingsAct callingActivity2 = this.activity;
                                    String string5 = callingActivity2.getString(R.string.sure_logout);
                                    String string6 = callingActivity2.getString(R.string.logout);
                                    String string7 = callingActivity2.getString(R.string.cancel);
                                    Intrinsics.e(string5, "getString(Strings.sure_logout)");
                                    Intrinsics.e(string6, "getString(Strings.logout)");
                                    MiscUtilKt.showDialog$default(callingActivity2, null, string5, string6, string7, false, new LogoutAction(callingActivity2), EmptyCallbackProvider.INSTANCE, null, 145);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.a;
    }

    public SettingsItemClickHandler(SettingsAct settingsAct) {
        super(3);
        this.activity = settingsAct;
    }
}
