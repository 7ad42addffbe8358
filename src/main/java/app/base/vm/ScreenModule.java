package app.base.vm;

import javax.inject.Singleton;

import app.announcer.Announcer;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt bindings the screen bases read: one Announcer for the whole app, shared by every BaseAct
 * (and the fragments that reach it through their host).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ScreenModule {
    @Provides
    @Singleton
    static Announcer announcer() {
        return new Announcer();
    }
}
