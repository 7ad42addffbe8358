package com.lorlavex.presentation;

import android.app.Application;

import java.net.URISyntaxException;

import app.network.ServerConfig;
import dagger.hilt.android.HiltAndroidApp;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: Hilt's root, the instance that repositories reach through getInstance(), and
 * the chat socket that ChatRoomFrag takes as iSocket.
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    public static App instance;

    public Socket iSocket;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            iSocket = IO.socket(ServerConfig.socketUrl(this));
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Bad socket URL setting", e);
        }
    }
}
