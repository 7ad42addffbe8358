/*
 * Singleton two-argument function that takes a RatingDetails and an integer, null-checks the
 * details and, for any input, returns a one-element list holding the pair (23, true); the integer
 * does not affect the result.
 */
package app.ui.rating;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.core.domain.RatingDetails;

public final class RatingPairMapper extends Lambda implements Function2 {
    public static final RatingPairMapper INSTANCE = new RatingPairMapper();

    @Override
    public Object invoke(Object obj, Object obj2) {
        RatingDetails ratingDetails = (RatingDetails) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(ratingDetails, "$noName_0");
        return CollectionsKt.listOf(new Pair<>(23, Boolean.TRUE));
    }

    public RatingPairMapper() {
        super(2);
    }
}
