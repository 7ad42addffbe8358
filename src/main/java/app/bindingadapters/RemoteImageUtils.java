package app.bindingadapters;

/**
 * ImageBindingAdapter under the name HouseRecommendationBinder imports
 * (RemoteImageUtils.loadImage): the same static calls, inherited.
 */
public final class RemoteImageUtils extends ImageBindingAdapter {
    private RemoteImageUtils() {
    }
}
