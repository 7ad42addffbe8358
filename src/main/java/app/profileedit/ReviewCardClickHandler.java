/*
 * Click callback for ReviewFragment rows that handles both opening a review and the row's
 * expandable tip panel. Clicking the card records the row position in the fragment and launches
 * ReviewAct for result. The fragment's onActivityResult later uses that position to update the
 * row's like count. Apart from that, any click on a collapsed row expands it and collapses all
 * others. A click on the tip card collapses an open row, and a click on the static tip label opens
 * the tip sheet once a tip of at least 1 is set.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.vm.BaseFragment;
import app.databinding.BsdTipBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.main.homemodule.view.ReviewAct;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/** Handles clicks on a review row: open review, toggle collapse, show tip sheet. */
public final class ReviewCardClickHandler extends Lambda implements Function3 {
    public final ReviewFragment fragment;

    public ReviewCardClickHandler(ReviewFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view, Object item, Object position) {
        View view1 = (View) view;
        ReviewDetailsResModel item1 = (ReviewDetailsResModel) item;
        int index = ((Number) position).intValue();
        if (view1.getId() == R.id.cv_review) {
            // Stored before the launch so that onActivityResult can find the row again.
            fragment.pendingPosition = index;
            Pair[] pairs = new Pair[1];
            String id = item1.getId();
            // The review id goes under key "15", the same key the fragment reads from its own
            // arguments.
            pairs[0] = new Pair<>("15", id);
            Bundle bundle = BundleKt.bundleOf(pairs);
            BaseFragment.launchActivityForResult(fragment, ReviewAct.class, 33, bundle, null, false, 24, null);
        }
        // This check runs for every click, including the card click above, so opening a collapsed
        // review also expands it.
        if (item1.isCollapsed()) {
            Iterable paginatedList = fragment.getRvUtil().getItems();
            if (paginatedList != null) {
                // The loop collapses every loaded row, so once the clicked row is expanded at most
                // one row is open.
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paginatedList, 10));
                for (ReviewDetailsResModel model : (Iterable<ReviewDetailsResModel>) paginatedList) {
                    model.setCollapsed(true);
                    results.add(Unit.INSTANCE);
                }
            }
            item1.setCollapsed(false);
            // tipCount is shared across rows, so it goes back to 0 whenever the open row changes.
            fragment.tipCount = 0L;
            fragment.getRvUtil().refresh();
        } else {
            int id = view1.getId();
            if (id != R.id.cv_tip) {
                // The sheet only opens for a tip of at least 1; when tipCount is 0 the label click
                // does nothing.
                if (id == R.id.tv_tip_static && fragment.tipCount >= 1L) {
                    BottomSheetDialog bsd = new BottomSheetDialog(fragment.requireContext());
                    LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                    BsdTipBinding binding = (BsdTipBinding) DataBindingUtil.inflate(inflater, R.layout.bsd_tip, null, false, null);
                    binding.setUser(fragment.getPrefs().getUser());
                    binding.setTipCount(fragment.tipCount);
                    // Body and footer use the same InsufficientPointsClick type, told apart by the
                    // last argument, 0 or 1.
                    binding.body.setOnClickListener(new InsufficientPointsClick(binding, fragment, bsd, item1, 0));
                    binding.footer.setOnClickListener(new InsufficientPointsClick(binding, fragment, bsd, item1, 1));
                    bsd.setContentView(binding.getRoot());
                    // State 3 is STATE_EXPANDED, so the tip sheet opens fully expanded.
                    bsd.getBehavior().setState(3);
                    bsd.show();
                }
            } else {
                // A click on the tip card closes this row's panel and drops the amount being
                // edited.
                item1.setCollapsed(true);
                fragment.tipCount = 0L;
                fragment.getRvUtil().refresh();
            }
        }

        return Unit.INSTANCE;
    }
}
