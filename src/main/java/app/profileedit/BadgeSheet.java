/*
 * Bottom sheet dialog that inflates the badge layout when it is built, lists UserBadge items in a
 * recycler when bindBadges is called, and opens itself through showSheet. bindBadges gives each
 * row's badge image, and the close icon, a click listener built around this sheet. showSheet needs
 * a non-null binding. It sets the bound root as the sheet's content before expanding and showing
 * it.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import adapter.ClickListener;
import app.databinding.BsdBadgeBinding;
import ui.recycler.RecyclerViewUtil;
import app.ui.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.UserBadge;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public final class BadgeSheet extends BottomSheetDialog {
    public static final int defaultState = 0;

    public BsdBadgeBinding badgeBinding;

    public BadgeSheet(Context context) {
        super(context);
        // Inflated with no parent, so the view takes no layout params from a container; showSheet
        // attaches it later with setContentView.
        View parent = LayoutInflater.from(context).inflate(R.layout.bsd_badge, null, false);
        badgeBinding = (BsdBadgeBinding) DataBindingUtil.bind(parent);
    }

    public final void bindBadges(List<UserBadge> list) {
        BsdBadgeBinding binding = badgeBinding;
        // With a null binding nothing is wired up, and the call does nothing.
        if (binding != null) {
            RecyclerView rvBadges = binding.rvBadges;
            // Per-row callback that gets the row view, its UserBadge and its position. It attaches
            // to the row's badge image a ClickListener carrying this sheet and that badge.
            final class BadgeRowBinder extends Lambda implements Function3 {
                BadgeRowBinder() {
                    super(3);
                }

                @Override
                public Object invoke(Object view, Object item, Object position) {
                    View view1 = (View) view;
                    UserBadge badge = (UserBadge) item;
                    ((Number) position).intValue();
                    ImageView ivBadge = (ShapeableImageView) view1.findViewById(R.id.ivBadge);
                    ivBadge.setOnClickListener(new ClickListener(BadgeSheet.this, badge));
                    return Unit.INSTANCE;
                }
            }
            // The adapter renders each UserBadge with row_badge and calls BadgeRowBinder for each
            // row as it binds.
            BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_badge, list, null, null, null, 11, null, null, new BadgeRowBinder(), 220);
            // RecyclerViewUtil attaches the adapter to rvBadges; the helper object itself is not
            // kept in a field.
            new RecyclerViewUtil(rvBadges, null, adapter, false, null, null, null, null, 250);
            // The close icon is handled by a ClickDispatcher that holds this sheet.
            binding.ivClose.setOnClickListener(new ClickDispatcher(this));
        }
    }

    public final void showSheet() {
        BsdBadgeBinding binding = badgeBinding;
        // Throws if the binding is null, rather than showing an empty sheet.
        Intrinsics.checkNotNull(binding);
        this.setContentView(binding.getRoot());
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded instead
        // of at its peek height.
        this.getBehavior().setState(3);
        this.show();
    }
}
