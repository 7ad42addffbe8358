package app.bindingadapters;

/**
 * ImageBindingAdapter under the name some bindings import (ImageLoader.loadImage / load): the
 * same static calls, inherited.
 */
public final class ImageLoader extends ImageBindingAdapter {
    private ImageLoader() {
    }
}
