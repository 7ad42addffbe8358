/*
 * Gives registerComponents an empty body so subclasses override it only when needed.
 */
package app.module;

import android.content.Context;

public abstract class BaseModule implements ModuleRegistrar {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
    }
}
