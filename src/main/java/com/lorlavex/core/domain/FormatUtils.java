/*
 * Formats str with objArr cut or null-padded to a elements; str2 is the expression name used by
 * the null check on the result.
 */
package com.lorlavex.core.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FormatUtils {
    public static String formatAndCheck(Object[] objArr, int a, String str, String str2) {
        String format = String. format(str ,Arrays.copyOf(objArr, a));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }
}
