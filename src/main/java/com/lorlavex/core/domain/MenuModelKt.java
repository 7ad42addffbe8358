package com.lorlavex.core.domain;

import aj.a_2;

import si.g_2;

public final class MenuModelKt {
    private static final a_2 format;

    public static final a_2 getFormat() {
        return format;
    }

    static {
        // Built once when the class loads; every getFormat() caller shares it.
        format = g_2.a(null, MenuModelFormat.INSTANCE, 1);
    }
}
