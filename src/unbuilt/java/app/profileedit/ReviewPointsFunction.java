package app.profileedit;

import c0.p0_2;

import com.lorlavex.core.domain.ReviewDetailsResModel;

/**
 * The result depends only on key 19 and the fragment's isReadOnly at call time. Both arguments are
 * ignored except that their casts fail on wrong types.
 */
public final class ReviewPointsFunction extends di.m_2 implements ci.p_2 {
    public final ReviewFragment fragment;

    public ReviewPointsFunction(ReviewFragment reviewFragment) {
        super(2);
        this.fragment = reviewFragment;
    }

    @Override
    public Object invoke(Object review, Object position) {
        ReviewDetailsResModel reviewDetailsResModel2 = (ReviewDetailsResModel) review;
        ((Number) position).intValue();
        p0_2.f(reviewDetailsResModel2, "$noName_0");
        Integer key = 19;
        Boolean readOnly = this.fragment.isReadOnly;
        return nb.d_2.j(new sh.l_2<>(key, readOnly));
    }
}
