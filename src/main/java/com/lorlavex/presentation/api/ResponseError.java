package com.lorlavex.presentation.api;

import c0.p0_2;

import di.f_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ni.b0_2;

import si.g_2;

import wi.j_2;

import yi.c_2;
import yi.d_2;

import zi.x0_2;
import zi.x_2;
import zi.y0_2;

/**
 * One optional, mutable field; meta stays null when absent.
 */
@kotlinx.serialization.a_2
public final class ResponseError {
  public static final Companion Companion = new Companion(null);
  public Meta meta;

  public ResponseError() {
  }

  public ResponseError(int i, Meta meta) {
    // The required mask is 0, so this branch never runs.
    if ((i & 0) != 0) {
      g_2.I(i, 0, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    if ((i & 1) == 0) {
      this.meta = null;
    } else {
      this.meta = meta;
    }
  }

  public static final class Companion {
    public Companion(f_2 defaultConstructorMarker) {
    }

    public Companion() {
    }

    public final KSerializer<ResponseError> serializer() {
      return ResponseError.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements x_2<ResponseError> {
    public static final ResponseError.$serializer INSTANCE = new ResponseError.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, ResponseError value) {
      p0_2.f(encoder, "encoder");
      p0_2.f(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      d_2 output = encoder.c(serialDesc);
      p0_2.f(value, "self");
      p0_2.f(output, "output");
      p0_2.f(serialDesc, "serialDesc");
      // Meta.$serializer writes the nested object, so Meta's rule that message is required applies
      // inside it.
      if (output.u(serialDesc, 0) || value.meta != null) {
        output.B(serialDesc, 0, Meta.$serializer.INSTANCE, value.meta);
      }
      output.b(serialDesc);
    }

    static {
      final x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.lorlavex.presentation.api.ResponseError", INSTANCE, 1);
      pluginGeneratedSerialDescriptor.k("meta", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public ResponseError deserialize(Decoder decoder) {
      p0_2.f(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      c_2 input = decoder.c(serialDesc);
      // i serves first as the loop flag (1 means keep reading), then takes the presence mask; on
      // the z() path it stays 1, marking meta present.
      int i = 1;
      Object metaValue = null;
      if (input.z()) {
        metaValue = input.o(serialDesc, 0, Meta.$serializer.INSTANCE, null);
      } else {
        int mask = 0;
        while (i != 0) {
          int index = input.y(serialDesc);
          if (index == -1) {
            i = 0;
          } else {
            if (index != 0) {
              throw new j_2(index);
            }
            metaValue = input.o(serialDesc, 0, Meta.$serializer.INSTANCE, metaValue);
            mask |= 1;
          }
        }
        i = mask;
      }
      input.b(serialDesc);
      // meta is null unless bit 1 was set.
      return new ResponseError(i, (Meta) metaValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{b0_2.H(Meta.$serializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      x_2.a_2.a(this);
      return y0_2.a;
    }
  }
}
