package app.module;

import android.content.Context;

@Deprecated
public interface ModuleRegistrar {
    /**
     * Registration hook that receives the context plus two objects to register against.
     */
    public abstract void registerComponents(Context context, com.bumptech.glide.b_2 glide, com.bumptech.glide.f_2 registry);
}
