package app.bindingadapters;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import ci.a_2;

import di.m_2;

import sh.g_2;
import sh.h_2;

/**
 * Holds the cipher, charset, key store and key generator, each produced by an initializer passed
 * to h_2.a.
 */
public final class KeystoreHolder {
    public final g_2 cipher = h_2.a(AesGcmCipher.INSTANCE);

    public final g_2 charset = h_2.a(Utf8Charset.INSTANCE);

    public final g_2 keyStore = h_2.a(new KeyStoreInitializer());

    public final g_2 keyGenerator = h_2.a(new KeyGeneratorInitializer());

    public final class KeyStoreInitializer extends m_2 implements a_2 {
        public KeyStoreInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            try {
                // AndroidKeyStore takes no input stream or password, but it must be loaded before
                // use.
                KeyStore store = KeyStore.getInstance("AndroidKeyStore");
                store.load(null);
                return store;
            } catch (Throwable e) {
                // Checked keystore exceptions propagate unwrapped.
                throw sneakyThrow(e);
            }
        }
    }

    public final class KeyGeneratorInitializer extends m_2 implements a_2 {
        public KeyGeneratorInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            try {
                // Bound to the AndroidKeyStore provider, so generated keys are created inside that
                // keystore.
                return KeyGenerator.getInstance("AES", "AndroidKeyStore");
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
