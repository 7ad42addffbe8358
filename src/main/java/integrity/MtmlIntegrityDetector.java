/*
 * Asks an on-device model, through ModelManager, to label a text, and reports an integrity issue
 * when the label is anything other than "none". Each step runs under CrashShieldHandler, so if
 * this object is already marked as crashing, or any step throws, the method returns false.
 */
package integrity;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.appevents.ml.ModelManager;

import kotlin.jvm.internal.Intrinsics;

public final class MtmlIntegrityDetector {
    public static boolean enabled;
    public static final MtmlIntegrityDetector INSTANCE;
    public static boolean initialized;

    static {
        INSTANCE = new MtmlIntegrityDetector();
    }

    public final boolean hasIntegrityIssue(String text) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        boolean crashing;
        try {
            crashing = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
        String integrityType = "none";
        if (!crashing) {
            try {
                // The model gets one zero-filled float row together with the text.
                float[][] buffer2 = new float[][]{new float[30]};
                String[] texts = new String[]{text};
                String[] res = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, buffer2, texts);
                // A null result array and a null first label both fall back to "none", which
                // yields false.
                integrityType = res != null ? res[0] : null;
                if (integrityType == null) {
                    integrityType = "none";
                }
            } catch (Throwable throwable) {
                try {
                    CrashShieldHandler.handleThrowable(throwable, this);
                } catch (Throwable throwable1) {
                    CrashShieldHandler.handleThrowable(throwable1, this);
                    return false;
                }
            }
        }
        try {
            // XOR with true negates the match: "none" gives false, and any other label gives true.
            return Intrinsics.areEqual("none", integrityType) ^ true;
        } catch (Throwable throwable2) {
            CrashShieldHandler.handleThrowable(throwable2, this);
            return false;
        }
    }
}
