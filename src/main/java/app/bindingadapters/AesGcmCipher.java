/*
 * Supplies a new AES/GCM/NoPadding Cipher on each invoke, as the lazy initializer that
 * KeystoreHolder uses.
 */
package app.bindingadapters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import javax.crypto.Cipher;

public final class AesGcmCipher extends Lambda implements Function0 {
    public static final AesGcmCipher INSTANCE = new AesGcmCipher();

    public AesGcmCipher() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, undeclared, because the cast to T is erased;
     * it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
