package com.lorlavex.core.domain;

import c0.p0_2;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    /**
     * Allocates a new empty ArrayList on every call, only to compare against it.
     */
    public static boolean isEmptyList(List list) {
        return p0_2.a(list, new ArrayList());
    }
}
