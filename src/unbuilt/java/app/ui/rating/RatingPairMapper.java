package app.ui.rating;

import c0.p0_2;

import com.lorlavex.core.domain.RatingDetails;

public final class RatingPairMapper extends di.m_2 implements ci.p_2 {
    public static final RatingPairMapper INSTANCE = new RatingPairMapper();

    @Override
    public Object invoke(Object obj, Object obj2) {
        RatingDetails ratingDetails = (RatingDetails) obj;
        ((Number) obj2).intValue();
        p0_2.f(ratingDetails, "$noName_0");
        // Both arguments are ignored, and the result is always built from 23 and TRUE.
        return nb.d_2.j(new sh.l_2<>(23, Boolean.TRUE));
    }

    public RatingPairMapper() {
        super(2);
    }
}
