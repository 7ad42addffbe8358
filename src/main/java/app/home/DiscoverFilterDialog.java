package app.home;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorlavex.R;

import app.databinding.HomeBinding;

/**
 * Discover's filter sheet (layout view_discover_fliter), set up by the discover screen's filter
 * click (ClickDispatcher): it holds the cuisine list on its binding and reloads the default
 * discover list through the listener when the filter is cleared.
 */
public final class DiscoverFilterDialog extends BottomSheetDialog {

    /** Told when the filter is cleared. */
    public interface OnFilterSelectedListener {
        void onRetry();
    }

    /** The sheet's binding; null when the layout's binding is not a HomeBinding. */
    public HomeBinding binding;

    public OnFilterSelectedListener listener;

    public DiscoverFilterDialog(Context context) {
        super(context);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_discover_fliter, null, false);
        binding = inflated instanceof HomeBinding ? (HomeBinding) inflated : null;
        if (binding != null) {
            binding.secondaryButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRetry();
                }
                dismiss();
            });
        }
    }
}
