/*
 * Bottom-sheet dialog with two layouts, picked by which constructor runs. The three-argument
 * constructor binds a themed sign-in layout with two buttons, and the one-argument constructor
 * binds a badge-details layout. Each constructor stores the binding and fixes mode. showContent
 * later reads mode to cast the binding back, set its root as content and show the sheet.
 */
package app.entry;


import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.lorlavex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.BadgesBaseBinding;
import app.databinding.DualButtonBinding;
import adapter.ClickListener;

import kotlin.jvm.functions.Function0;

public final class BadgeBottomSheet extends BottomSheetDialog {
    /**
     * Only the constructors set this, to 0 or 1; showContent switches on it, so it must match the
     * real type held in binding.
     */
    public final int mode;
    /** The mode of the sign-in prompt (the other mode, 1, shows badge details). */
    public static final int MODE_LOGIN = 0;
    /**
     * Typed as Object because it holds a DualButtonBinding in mode 0 and a BadgesBaseBinding in
     * mode 1; every read casts it by mode.
     */
    public Object binding;

    public BadgeBottomSheet(Context context, final Activity activity, final Function0 onLoginClick) {
        super(context);
        this.mode = 0;
        // The inflater is cloned onto a ContextThemeWrapper, so the sign-in layout takes BsdTheme
        // without changing the dialog's own context.
        this.binding = (DualButtonBinding) DataBindingUtil.bind(LayoutInflater.from(context).cloneInContext(new ContextThemeWrapper(context, R.style.BsdTheme)).inflate(R.layout.bsd_login, null, false));
        DualButtonBinding dualButtonBinding = (DualButtonBinding) this.binding;
        // The secondary button's listener gets this dialog and the onLoginClick callback; the
        // primary button's listener gets the context and host activity instead.
        dualButtonBinding.secondaryButton.setOnClickListener(new ClickListener(this, onLoginClick));
        DualButtonBinding dualButtonBinding2 = (DualButtonBinding) this.binding;
        dualButtonBinding2.primaryButton.setOnClickListener(new ClickListener(context, activity));
    }

    public BadgeBottomSheet(Context context) {
        super(context);
        this.mode = 1;
        // No theme wrapper here, so the details layout uses the context's theme as given.
        this.binding = (BadgesBaseBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.bsd_badge_details, null, false));
    }

    public final void showContent() {
        // Any mode other than 0 falls to default and is shown as badge details.
        switch (this.mode) {
            case 0:
                DualButtonBinding dualButtonBinding = (DualButtonBinding) this.binding;
                setContentView(dualButtonBinding.getRoot());
                show();
                return;
            default:
                BadgesBaseBinding badgesBaseBinding = (BadgesBaseBinding) this.binding;
                setContentView(badgesBaseBinding.getRoot());
                // 3 = BottomSheetBehavior.STATE_EXPANDED
                getBehavior().setState(3);
                show();
                return;
        }
    }
}
