/*
 * Adds a refresh request on top of the view-bound drawable callbacks.
 */
package app.target;

import android.view.View;

public  interface ViewDrawableRefresher<T extends View> extends ViewDrawableHolder<T> {
    public abstract void refresh();
}
