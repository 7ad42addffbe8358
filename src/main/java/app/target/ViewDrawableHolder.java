/*
 * Adds the View that the drawable callbacks apply to.
 */
package app.target;

import android.view.View;

public  interface ViewDrawableHolder<T extends View> extends DrawableCallbacks {
    public abstract T getView();
}
