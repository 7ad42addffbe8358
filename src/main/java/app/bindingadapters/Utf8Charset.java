/*
 * Returns the UTF-8 Charset on invoke, as KeystoreHolder's lazy charset initializer; every Java
 * platform must support UTF-8.
 */
package app.bindingadapters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.nio.charset.Charset;

public final class Utf8Charset extends Lambda implements Function0 {
    public static final Utf8Charset INSTANCE = new Utf8Charset();

    public Utf8Charset() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Charset charset = Charset.forName("UTF-8");
        return charset;
    }
}
