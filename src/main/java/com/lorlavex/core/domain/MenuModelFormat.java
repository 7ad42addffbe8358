package com.lorlavex.core.domain;

import aj.c_2;

import c0.p0_2;

import ci.l_2;

import di.m_2;

import sh.x_2;

/**
 * Stateless single-argument function; the untyped invoke casts its argument and always returns
 * x_2.a.
 */
final class MenuModelFormat extends m_2 implements l_2 {
    public static final MenuModelFormat INSTANCE = new MenuModelFormat();

    public final void invoke(c_2 $this$Json) {
        p0_2.f($this$Json, "$this$Json");
        $this$Json.a = true;
    }

    public MenuModelFormat() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        invoke((c_2)p);
        return x_2.a;
    }
}
