/*
 * A hook that lets a module add its components to a Glide instance and its Registry.
 */
package app.module;

import android.content.Context;

@Deprecated
public interface ModuleRegistrar {
    public abstract void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry);
}
