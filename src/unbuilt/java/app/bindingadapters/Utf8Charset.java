package app.bindingadapters;

import ci.a_2;

import di.m_2;

import java.nio.charset.Charset;

public final class Utf8Charset extends m_2 implements a_2 {
    public static final Utf8Charset INSTANCE = new Utf8Charset();

    public Utf8Charset() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // UTF-8 is a charset every Java platform must support, so this lookup does not fail.
        Charset charset = Charset.forName("UTF-8");
        return charset;
    }
}
