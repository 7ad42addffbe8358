/*
 * Builder callback that turns on encoding of default values in a kotlinx.serialization Json.
 * MenuModelKt applies its single INSTANCE when creating its shared format.
 */
package com.lorlavex.core.domain;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless single-argument function; the untyped invoke casts its argument and always returns
 * Unit.INSTANCE.
 */
final class MenuModelFormat extends Lambda implements Function1 {
    public static final MenuModelFormat INSTANCE = new MenuModelFormat();

    public final void invoke(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // With this set, properties equal to their defaults are written out instead of omitted.
        $this$Json.setEncodeDefaults(true);
    }

    public MenuModelFormat() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        invoke((JsonBuilder)p);
        return Unit.INSTANCE;
    }
}
