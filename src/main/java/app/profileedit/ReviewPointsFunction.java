/*
 * Two-argument callback that ignores its arguments and returns a one-element list pairing key 19
 * with the fragment's isReadOnly value.
 */
package app.profileedit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.core.domain.ReviewDetailsResModel;

public final class ReviewPointsFunction extends Lambda implements Function2 {
    public final ReviewFragment fragment;

    public ReviewPointsFunction(ReviewFragment reviewFragment) {
        super(2);
        this.fragment = reviewFragment;
    }

    @Override
    public Object invoke(Object review, Object position) {
        ReviewDetailsResModel reviewDetailsResModel2 = (ReviewDetailsResModel) review;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(reviewDetailsResModel2, "$noName_0");
        Integer key = 19;
        // Read on every call, so a later change to isReadOnly shows up in the next list.
        Boolean readOnly = this.fragment.isReadOnly;
        return CollectionsKt.listOf(new Pair<>(key, readOnly));
    }
}
