/*
 * Fills up to three image slots of a list row with pictures from a restaurant item's house
 * recommendations, acting as a three-argument Kotlin function. Entries 0, 1 and 2 go to the top,
 * middle and bottom images, each loaded with the same placeholder drawable, and the eye icon is
 * shown whenever the list is not empty. A null list leaves the row unchanged, and entries past the
 * third are not shown.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlavex.R;
import com.lorlavex.core.domain.HouseRecommendation;
import com.lorlavex.core.domain.RestaurantAlgoResModel;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.bindingadapters.RemoteImageUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HouseRecommendationBinder extends Lambda implements Function3 {

    public final ForYouFragment fragment;

    public HouseRecommendationBinder(ForYouFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    /**
     * The index argument is not used; only the item's recommendation list decides what is drawn.
     */
    public final Unit invoke(View view, RestaurantAlgoResModel item, int index) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        List<HouseRecommendation> images = item.getHouseRecommendation();
        if (images == null) {
            return Unit.INSTANCE;
        }
        ForYouFragment fragment = this.fragment;
        // Slots without a matching entry, and the eye icon for an empty list, are left as they
        // were; for example a two-entry list loads top and middle but leaves the bottom image
        // untouched.
        if (!images.isEmpty()) {
            ShapeableImageView topImage = (ShapeableImageView) view.findViewById(R.id.iv_top);
            Intrinsics.checkNotNullExpressionValue(topImage, "view.iv_top");
            HouseRecommendation topRecommendation = images.get(0);
            // A null entry passes a null image value to the loader rather than skipping the slot,
            // and requireContext makes this throw when the fragment has no context.
            RemoteImageUtils.loadImage(topImage,
                    (topRecommendation != null ? topRecommendation.getItemImage() : null),
                    null,
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder),
                    false, false, false, false, 244);
            AppCompatImageView eyeImage = (AppCompatImageView) view.findViewById(R.id.iv_eye);
            eyeImage.setVisibility(View.VISIBLE);
        }

        if (images.size() >= 2) {
            ShapeableImageView middleImage = (ShapeableImageView) view.findViewById(R.id.iv_middle);
            Intrinsics.checkNotNullExpressionValue(middleImage, "view.iv_middle");
            HouseRecommendation middleRecommendation = images.get(1);
            RemoteImageUtils.loadImage(middleImage,
                    (middleRecommendation != null ? middleRecommendation.getItemImage() : null),
                    null,
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder),
                    false, false, false, false, 244);
        }

        if (images.size() >= 3) {
            ShapeableImageView bottomImage = (ShapeableImageView) view.findViewById(R.id.iv_bottom);
            Intrinsics.checkNotNullExpressionValue(bottomImage, "view.iv_bottom");
            HouseRecommendation bottomRecommendation = images.get(2);
            RemoteImageUtils.loadImage(bottomImage,
                    (bottomRecommendation != null ? bottomRecommendation.getItemImage() : null),
                    null,
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder),
                    false, false, false, false, 244);
        }

        return Unit.INSTANCE;
    }

    /**
     * Generic entry point: casts the arguments and unboxes the index before delegating to the
     * typed invoke.
     */
    @Override
    public Object invoke(Object v, Object item, Object index) {
        return invoke((View) v, (RestaurantAlgoResModel) item, ((Number) index).intValue());
    }
}
