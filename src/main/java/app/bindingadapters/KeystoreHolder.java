/*
 * Groups four lazily created crypto objects: an AES/GCM cipher, the UTF-8 charset, the Android
 * keystore and an AES key generator backed by it. Nothing is built until a Lazy value is first
 * read, and the result is then kept for later reads. Checked exceptions from the initializers
 * surface unwrapped through sneakyThrow.
 */
package app.bindingadapters;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the cipher, charset, key store and key generator, each produced by an initializer passed
 * to LazyKt.lazy.
 */
public final class KeystoreHolder {
    public final Lazy cipher = LazyKt.lazy(AesGcmCipher.INSTANCE);

    public final Lazy charset = LazyKt.lazy(Utf8Charset.INSTANCE);

    public final Lazy keyStore = LazyKt.lazy(new KeyStoreInitializer());

    public final Lazy keyGenerator = LazyKt.lazy(new KeyGeneratorInitializer());

    public final class KeyStoreInitializer extends Lambda implements Function0 {
        public KeyStoreInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            try {
                KeyStore store = KeyStore.getInstance("AndroidKeyStore");
                // An Android keystore instance must be loaded before it is queried; null here
                // means no input stream or password.
                store.load(null);
                return store;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    public final class KeyGeneratorInitializer extends Lambda implements Function0 {
        public KeyGeneratorInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            try {
                // Naming the provider makes the generated keys live inside the Android keystore.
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
