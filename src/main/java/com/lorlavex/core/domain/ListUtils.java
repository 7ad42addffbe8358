/*
 * True when list equals an empty ArrayList, which holds for any empty List; null gives false.
 */
package com.lorlavex.core.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    public static boolean isEmptyList(List list) {
        return Intrinsics.areEqual(list, new ArrayList());
    }
}
