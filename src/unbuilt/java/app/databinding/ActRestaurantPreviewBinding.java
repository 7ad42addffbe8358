// The type the screens name for layout act_restaurant_preview, the name data binding gives that layout:
// RestaurantDetailsBinding under that name; RestaurantDetailsBinding2 builds it.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.SessionStore;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;

public abstract class ActRestaurantPreviewBinding extends RestaurantDetailsBinding {
    public ActRestaurantPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnBack, MaterialButton btnMenu, ProgressButton btnCall, MaterialButton btnReserve, ConstraintLayout clContent, FrameLayout flHeader, ShapeableImageView ivCover, ShapeableImageView ivLogo, ShapeableImageView ivGallery, CircularImageView ivChef, MaterialTextView tvName, MaterialTextView tvRating, MaterialTextView tvCuisine, MaterialTextView tvAddress, Guideline guideLine1, Guideline guideLine2, AppCompatRatingBar ratingBar, RecyclerView rvMenu, RecyclerView rvReviews, RecyclerView rvPhotos, RecyclerView rvTags, MaterialTextView tvHours, MaterialTextView tvPhone, MaterialTextView tvWebsite, MaterialTextView tvPrice, MaterialTextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount, btnBack, btnMenu, btnCall, btnReserve, clContent, flHeader, ivCover, ivLogo, ivGallery, ivChef, tvName, tvRating, tvCuisine, tvAddress, guideLine1, guideLine2, ratingBar, rvMenu, rvReviews, rvPhotos, rvTags, tvHours, tvPhone, tvWebsite, tvPrice, tvDistance);
    }
}
