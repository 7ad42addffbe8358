// The type the screens name for layout act_wallet_restaurant, the name data binding gives that layout:
// FragmentWalletBinding under that name; WalletBinding3 builds it.
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;

/**
 * Adds three more names for views the superclass already receives; it creates no views and binds
 * nothing itself.
 */
public abstract class ActWalletRestaurantBinding extends FragmentWalletBinding {
    /** The views WalletRestaurantAct names: the empty text, the info icon and the use-DCX text. */
    public final MaterialTextView tvNoData;
    /**
     * Same object as the view passed in the ivBack position, so listeners or visibility set
     * through either name act on the one view.
     */
    public final AppCompatImageView btnAction;
    public final MaterialTextView tvAction;

    /**
     * The views go to FragmentWalletBinding positionally in its own order; the three aliases below
     * read those same parameters, so reordering arguments here changes which view each alias
     * names.
     */
    public ActWalletRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, MaterialCardView materialCardView, AppCompatImageView ivBack, Guideline guideline, Guideline guideline1, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, SwitchCompat switchToggle, DabbToolbar toolbar, MaterialTextView tvAutoDeduction, MaterialTextView tvBalance, MaterialTextView tvRecentActivities, MaterialTextView tvRecentActivitiesDescription, MaterialTextView tvCurrency, MaterialTextView tvWalletSettings, MaterialTextView tv) {
        super(_bindingComponent, _root, _localFieldCount, container, materialCardView, ivBack, guideline, guideline1, progressBar, recyclerView, scrollView, switchToggle, toolbar, tvAutoDeduction, tvBalance, tvRecentActivities, tvRecentActivitiesDescription, tvCurrency, tvWalletSettings, tv);
        // tvNoData is the view passed as tvBalance and tvAction the one passed as
        // tvWalletSettings, so hiding the empty text through tvNoData hides that same view under
        // its other name.
        this.tvNoData = tvBalance;
        this.btnAction = ivBack;
        this.tvAction = tvWalletSettings;
    }
}
