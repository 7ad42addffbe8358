/*
 * Builds one Json from Json.Default plus MenuModelFormat's settings at class load; getFormat
 * returns it.
 */
package com.lorlavex.core.domain;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;

public final class MenuModelKt {
    private static final Json format;

    public static final Json getFormat() {
        return format;
    }

    static {
        format = JsonKt.Json(Json.Default, MenuModelFormat.INSTANCE);
    }
}
