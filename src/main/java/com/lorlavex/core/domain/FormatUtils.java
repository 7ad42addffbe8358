package com.lorlavex.core.domain;

import c0.p0_2;

import java.util.Arrays;

public final class FormatUtils {
    /**
     * Only the first a arguments are passed; if a exceeds the array length, Arrays.copyOf pads
     * with nulls.
     */
    public static String formatAndCheck(Object[] objArr, int a, String str, String str2) {
        String format = String. format(str ,Arrays.copyOf(objArr, a));
        p0_2.e(format, str2);
        return format;
    }
}
