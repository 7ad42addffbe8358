// Left out of the build (see README, "Left out of the build"): the Stripe SDK's own cases that R8 merged into
// app/menu/ui/TypedObserver (observers inside the SDK's payment sheet, Google Pay and 3DS2 screens).
// They call the SDK's internal static handlers, which neither the real SDK's public API nor the
// billing stand-in has. Kept here as they stood, out of TypedObserver, which keeps the app's cases.
package app.menu.ui;

import androidx.activity.result.ActivityResultLauncher;
import android.widget.ImageView;

import android.graphics.Bitmap;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.AddPaymentMethodFpxView;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.PaymentFlowActivity;
import com.stripe.android.view.PaymentMethodsActivity;
import kotlin.Result;

/**
 * One observer class serves many SDK screens. Each constructor records a kind from its argument's
 * type, and onChanged passes the target and the observed value to that kind's SDK static handler.
 */
final class TypedObserverStripeCases {
    /**
     * Holds the constructor's argument; onChanged casts it back to the type its kind expects.
     */
    public final Object target;
    /**
     * Kinds 7 to 20 are each set by exactly one constructor. onChanged lists 7 to 19, which leaves
     * 20 to its default branch.
     */
    public final int kind;

    /**
     * An ImageView gets kind 16, whose handler takes the observed value as a Bitmap.
     */
    public TypedObserver(ImageView img) { this.kind = 16; this.target = img;}

    /**
     * kind 20 has no case in onChanged, so a launcher target always reaches the default branch.
     */
    public TypedObserver(ActivityResultLauncher launcher) { this.kind = 20; this.target = launcher; }
    public TypedObserver(GooglePayLauncherActivity target) { this.kind = 7; this.target = target; }
    public TypedObserver(GooglePayPaymentMethodLauncherActivity target) { this.kind = 8; this.target = target; }
    public TypedObserver(StripeGooglePayActivity target) { this.kind = 9; this.target = target; }
    public TypedObserver(PaymentLauncherConfirmationActivity target) { this.kind = 10; this.target = target; }
    public TypedObserver(BaseAddPaymentMethodFragment target) { this.kind = 11; this.target = target; }
    public TypedObserver(PaymentOptionsActivity target) { this.kind = 12; this.target = target; }
    public TypedObserver(PaymentSheetAddPaymentMethodFragment target) { this.kind = 14; this.target = target; }
    public TypedObserver(GooglePayButton target) { this.kind = 15; this.target = target; }
    public TypedObserver(PrimaryButton target) { this.kind = 13; this.target = target; }
    public TypedObserver(AddPaymentMethodFpxView view) { this.kind = 17; this.target = view; }
    public TypedObserver(PaymentAuthWebViewActivity target) { this.kind = 18; this.target = target; }
    public TypedObserver(PaymentFlowActivity target) { this.kind = 19; this.target = target; }

    /**
     * Both arguments are cast before the handler call, so a value of the wrong type for the kind
     * fails with ClassCastException before any handler runs. For example, kind 11 expects a
     * Boolean, and a String would throw at the cast. A null value passes every cast and reaches
     * the handler as null.
     */
    public final void onChanged(Object obj) {
        // Each case calls one handler and breaks, so no case falls through.
        switch (this.kind) {
            case 7: // GooglePayLauncherActivity
                GooglePayLauncherActivity.f(
                        (GooglePayLauncherActivity) target,
                        (GooglePayLauncher.Result) obj
                );
                break;

            case 8: // GooglePayPaymentMethodLauncherActivity
                GooglePayPaymentMethodLauncherActivity.f(
                        (GooglePayPaymentMethodLauncherActivity) target,
                        (GooglePayPaymentMethodLauncher.Result) obj
                );
                break;

            case 9: // StripeGooglePayActivity
                StripeGooglePayActivity.g(
                        (StripeGooglePayActivity) target,
                        (GooglePayLauncherResult) obj
                );
                break;

            case 10: // PaymentLauncherConfirmationActivity
                PaymentLauncherConfirmationActivity.f(
                        (PaymentLauncherConfirmationActivity) target,
                        (PaymentResult) obj
                );
                break;

            case 11: // BaseAddPaymentMethodFragment
                BaseAddPaymentMethodFragment.g(
                        (BaseAddPaymentMethodFragment) target,
                        (Boolean) obj
                );
                break;

            case 12: // PaymentOptionsActivity
                PaymentOptionsActivity.o(
                        (PaymentOptionsActivity) target,
                        (PaymentOptionResult) obj
                );
                break;

            case 13: // PrimaryButton
                // The PrimaryButton target is handled by a static of PaymentOptionsActivity rather
                // than of the button class.
                PaymentOptionsActivity.n(
                        (PrimaryButton) target,
                        (Boolean) obj
                );
                break;

            case 14: // PaymentSheetAddPaymentMethodFragment
                PaymentSheetAddPaymentMethodFragment.j(
                        (PaymentSheetAddPaymentMethodFragment) target,
                        (PaymentSelection) obj
                );
                break;

            case 15: // GooglePayButton
                // Likewise, the GooglePayButton target goes to a static of
                // PaymentSheetAddPaymentMethodFragment.
                PaymentSheetAddPaymentMethodFragment.l(
                        (GooglePayButton) target,
                        (Boolean) obj
                );
                break;

            case 16: // ImageView of ChallengeFragment
                ChallengeFragment.j(
                        (ImageView) target,
                        (Bitmap) obj
                );
                break;

            case 17: // AddPaymentMethodFpxView
                AddPaymentMethodFpxView.a(
                        (AddPaymentMethodFpxView) target,
                        (BankStatuses) obj
                );
                break;

            case 18: // PaymentAuthWebViewActivity
                PaymentAuthWebViewActivity.f(
                        (PaymentAuthWebViewActivity) target,
                        (Boolean) obj
                );
                break;

            case 19: // PaymentFlowActivity
                // Result is cast as a raw type, so nothing checks what it wraps before the handler
                // gets it.
                PaymentFlowActivity.g(
                        (PaymentFlowActivity) target,
                        (Result) obj
                );
                break;
            // Reached by kind 20 and by any kind not listed above. The target must then be an
            // ActivityResultLauncher and the value the starter's Args, or the casts throw.
            default: // PaymentMethodsActivity
                PaymentMethodsActivity.f(
                        (ActivityResultLauncher) target,
                        (AddPaymentMethodActivityStarter.Args) obj
                );
                break;
        }
    }
}
