/*
 * Adds an empty applyOptions, so subclasses get default bodies for both Glide callbacks.
 */
package app.module;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;

public abstract class ComponentModule extends BaseModule implements GlideModule {
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder components) {
    }
}
