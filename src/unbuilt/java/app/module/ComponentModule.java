package app.module;

import android.content.Context;

/**
 * Empty default for both registration hooks, so subclasses override only what they need.
 */
public abstract class ComponentModule extends BaseModule implements ComponentRegistrar {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.c_2 components) {
    }
}
