/*
 * Handles clicks on review items for ForYouFragment as a three-argument Kotlin function, branching
 * on the clicked view's id. A card click opens ReviewAct with the review's id under "15"; a
 * profile image click opens it with the author's user id under "16". Both first pass through
 * ForYouFragment.ensureSignedIn, and nothing launches when that returns false.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.HomeResModel;
import com.lorlavex.presentation.main.homemodule.view.ReviewAct;

import app.base.vm.BaseFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewClickHandler extends Lambda implements Function3 {
    public final ForYouFragment fragment;

    public ReviewClickHandler(ForYouFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    public final Unit invoke(View v, HomeResModel.Review item, int index) {
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(item, "item");

        // Clicks from any other view id fall through and do nothing; the index argument is never
        // read.
        int viewId = v.getId();
        if (viewId == R.id.cv_review) {
            if (ForYouFragment.ensureSignedIn(fragment)) {
                Bundle bundle = BundleKt.bundleOf(new Pair("15", item.getId()));
                BaseFragment.launchActivity$default(
                        fragment,
                        ReviewAct.class,
                        bundle,
                        null,
                        false,
                        12,
                        null);
            }
        } else if (viewId == R.id.iv_profile) {
            if (ForYouFragment.ensureSignedIn(fragment)) {
                HomeResModel.Review.User user = item.getUser();
                // A review without a user still launches ReviewAct, with a null value under "16".
                String createdBy = user == null ? null : user.getUserId();
                Bundle bundle = BundleKt.bundleOf(new Pair("16", createdBy));
                BaseFragment.launchActivity$default(
                        fragment,
                        ReviewAct.class,
                        bundle,
                        null,
                        false,
                        12,
                        null);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Casts the generic arguments and unboxes the index before calling the typed invoke.
     */
    @Override
    public Object invoke(Object v, Object item, Object index) {
        return invoke((View) v, (HomeResModel.Review) item, ((Number) index).intValue());
    }
}
