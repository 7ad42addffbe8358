/*
 * When run, logs a fixed login heartbeat event with the stored parameters, all inside the crash
 * guard, so throwables are reported to the guard and never escape the runnable.
 */
package app.login;

import android.os.Bundle;

import com.facebook.login.q_2;

import appevents.EventLogger;
import safety.CrashGuard;

public class HeartbeatRunnable implements Runnable {
    public final Bundle parameters;
    public final q_2 loginClient;

    public HeartbeatRunnable(q_2 client, Bundle parameters) {
        this.loginClient = client;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        // Returns at once when the guard has flagged this instance.
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            q_2 client = this.loginClient;
            boolean crashing = CrashGuard.isCrashing(q_2.class);
            EventLogger logger = null;
            if (!crashing) {
                try {
                    logger = client.a;
                } catch (Throwable th) {
                    // A throwable from the logger lookup is reported against the client's class,
                    // and execution continues to the logging call.
                    CrashGuard.handleThrowable(th, q_2.class);
                }
            }
            // Any throwable from this call lands in the outer catch and is reported against this
            // runnable.
            logger.logEvent("fb_mobile_login_heartbeat", this.parameters);
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(th2, this);
        }
    }
}
