/*
 * Load-lifecycle callbacks: a placeholder on start and clear, and an error drawable on failure.
 */
package app.target;

import android.graphics.drawable.Drawable;

public  interface DrawableCallbacks {
    public abstract void onLoadStarted(Drawable placeholder);
    public abstract void onLoadFailed(Drawable errorDrawable);
    public abstract void onLoadCleared(Drawable placeholder);
}
