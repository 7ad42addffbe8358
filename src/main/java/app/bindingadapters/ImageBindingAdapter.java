package app.bindingadapters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's image binding adapter (Glide): loadImage(view, source, error, placeholder, circle,
 * roundCorners, blur, grayscale) loads a url, uri, drawable resource id or drawable into an
 * ImageView. An empty source (null, "" or resource id 0) shows the placeholder and loads nothing.
 * circle crops to a circle, roundCorners rounds the corners, blur blurs the picture and grayscale
 * shows the view without colour. bindImage, setImageSrc and load are the same call under the
 * names some bindings use; showImage and hideImage show or hide a view.
 */
public class ImageBindingAdapter {
    // Kotlin default-argument mask bits of the 9-argument call: error and the four flags.
    private static final int MASK_ERROR = 4;
    private static final int MASK_CIRCLE = 16;
    private static final int MASK_ROUND = 32;
    private static final int MASK_BLUR = 64;
    private static final int MASK_GRAYSCALE = 128;
    private static final ColorMatrixColorFilter GRAYSCALE;

    static {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        GRAYSCALE = new ColorMatrixColorFilter(matrix);
    }

    protected ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, Object source, Drawable error, Drawable placeholder,
                                 boolean circle, boolean roundCorners, boolean blur, boolean grayscale) {
        view.setColorFilter(grayscale ? GRAYSCALE : null);
        if (isEmpty(source)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(source)
                .placeholder(placeholder)
                .error(error != null ? error : placeholder);
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (blur) {
            transforms.add(new BlurTransformation());
        }
        if (circle) {
            transforms.add(new CircleCrop());
        } else if (roundCorners) {
            transforms.add(new RoundedCorners(Math.max(1, (int) (8 * view.getResources().getDisplayMetrics().density))));
        }
        if (!transforms.isEmpty()) {
            request = request.transform(transforms.toArray(new Transformation[0]));
        }
        request.into(view);
    }

    // The call with a default-argument mask: each set bit gives that argument its default.
    public static void loadImage(ImageView view, Object source, Drawable error, Drawable placeholder,
                                 boolean circle, boolean roundCorners, boolean blur, boolean grayscale, int mask) {
        loadImage(view, source, (mask & MASK_ERROR) != 0 ? null : error, placeholder,
                (mask & MASK_CIRCLE) == 0 && circle, (mask & MASK_ROUND) == 0 && roundCorners,
                (mask & MASK_BLUR) == 0 && blur, (mask & MASK_GRAYSCALE) == 0 && grayscale);
    }

    public static void bindImage(ImageView view, Object source, Drawable error, Drawable placeholder,
                                 boolean circle, boolean roundCorners, boolean blur, boolean grayscale) {
        loadImage(view, source, error, placeholder, circle, roundCorners, blur, grayscale);
    }

    public static void setImageSrc(ImageView view, Object source, Drawable error, Drawable placeholder,
                                   boolean circle, boolean roundCorners, boolean blur, boolean grayscale) {
        loadImage(view, source, error, placeholder, circle, roundCorners, blur, grayscale);
    }

    public static void load(ImageView view, Object source, Drawable error, Drawable placeholder,
                            boolean circle, boolean roundCorners, boolean blur, boolean grayscale) {
        loadImage(view, source, error, placeholder, circle, roundCorners, blur, grayscale);
    }

    public static void showImage(View view) {
        view.setVisibility(View.VISIBLE);
    }

    // Hidden, not gone: the other step images keep their places.
    public static void hideImage(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    private static boolean isEmpty(Object source) {
        return source == null
                || (source instanceof CharSequence && ((CharSequence) source).toString().trim().isEmpty())
                || (source instanceof Integer && (Integer) source == 0);
    }

    /** Blurs by shrinking the picture to an eighth and drawing it back at full size, filtered. */
    static final class BlurTransformation extends BitmapTransformation {
        private static final String ID = "app.bindingadapters.ImageBindingAdapter.BlurTransformation";
        private static final int FACTOR = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = Math.max(1, toTransform.getWidth() / FACTOR);
            int height = Math.max(1, toTransform.getHeight() / FACTOR);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            Bitmap result = Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
            if (small != result && small != toTransform) {
                small.recycle();
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
