/*
 * Builds a Glide module from a class name by reflection, through its no-argument constructor. A
 * missing class becomes IllegalArgumentException. A failing constructor, and an instance that is
 * not a GlideModule, both become RuntimeException. throwInstantiationError always throws, so the
 * null returns after it are never reached.
 */
package app.module;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {
    public static GlideModule loadModule(String gmName) {
        Class<?> moduleClazz = null;
        try {
            moduleClazz = Class.forName(gmName);
            Object module = moduleClazz.getDeclaredConstructor().newInstance();
            if (!(module instanceof GlideModule)) {
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
            }
            return (GlideModule) module;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        } catch (InstantiationException e) {
            throwInstantiationError(moduleClazz, e);
            return null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClazz, e);
            return null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClazz, e);
            return null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClazz, e);
            return null;
        }
    }

    /**
     * Wraps the cause and names the class. The class is null only if Class.forName itself failed.
     */
    public static void throwInstantiationError(Class<?> moduleClazz, Exception e) {
        throw new RuntimeException(
                "Unable to instantiate GlideModule implementation for " + moduleClazz, e);
    }
}
