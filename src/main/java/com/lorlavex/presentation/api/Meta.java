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

import zi.k1_2;
import zi.n0_2;
import zi.x0_2;
import zi.x_2;
import zi.y0_2;

/**
 * message is required, while authToken and totalDataCount are optional; on the wire they appear as
 * "auth_token" and "count".
 */
@kotlinx.serialization.a_2
public final class Meta {
  public static final Companion Companion = new Companion(null);

  public final String authToken;

  public final Long totalDataCount;

  public final String message;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof Meta) {
      Meta other = (Meta) obj;
      if (p0_2.a(this.message, other.message) && p0_2.a(this.authToken, other.authToken) && p0_2.a(this.totalDataCount, other.totalDataCount)) {
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    // Assumes message is non-null; a null message throws NullPointerException here, unlike the
    // other two fields.
    int hashCode = this.message.hashCode() * 31;
    String str = this.authToken;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    Long l = this.totalDataCount;
    return hashCode2 + (l != null ? l.hashCode() : 0);
  }

  public String toString() {
    return "Meta(message=" + this.message + ", authToken=" + this.authToken + ", totalDataCount=" + this.totalDataCount + ')';
  }

  // bit n of the mask tells whether element n was present; message is required
  public Meta(int i, String str, String str2, Long l) {
    // A mask without bit 1, e.g. 6, never returns normally, because throw null follows.
    if (1 != (i & 1)) {
      g_2.I(i, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.message = str;
    if ((i & 2) == 0) {
      this.authToken = null;
    } else {
      this.authToken = str2;
    }
    if ((i & 4) == 0) {
      this.totalDataCount = null;
    } else {
      this.totalDataCount = l;
    }
  }

  public static final class Companion {
    public Companion(f_2 defaultConstructorMarker) {
    }

    public Companion() {
    }

    public final KSerializer<Meta> serializer() {
      return Meta.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements x_2<Meta> {
    public static final Meta.$serializer INSTANCE = new Meta.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Meta value) {
      p0_2.f(encoder, "encoder");
      p0_2.f(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      d_2 output = encoder.c(serialDesc);
      p0_2.f(value, "self");
      p0_2.f(output, "output");
      p0_2.f(serialDesc, "serialDesc");
      // message is always written, with no null check, unlike the two optional fields.
      output.r(serialDesc, 0, value.message);
      boolean shouldEncodeElementDefault = output.u(serialDesc, 1);
      boolean encodeCount = true;
      if (shouldEncodeElementDefault || value.authToken != null) {
        output.B(serialDesc, 1, k1_2.a, value.authToken);
      }
      if (!output.u(serialDesc, 2) && value.totalDataCount == null) {
        encodeCount = false;
      }
      if (encodeCount) {
        output.B(serialDesc, 2, n0_2.a, value.totalDataCount);
      }
      output.b(serialDesc);
    }

    static {
      final x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.lorlavex.presentation.api.Meta", INSTANCE, 3);
      // false marks message as the one element without a default, matching the required bit in the
      // constructor.
      pluginGeneratedSerialDescriptor.k("message", false);
      pluginGeneratedSerialDescriptor.k("auth_token", true);
      pluginGeneratedSerialDescriptor.k("count", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public Meta deserialize(Decoder decoder) {
      Object authTokenValue;
      Object countValue;
      int i;
      p0_2.f(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      c_2 input = decoder.c(serialDesc);
      boolean sequential = input.z();
      // If message never arrives, bit 1 stays clear and the constructor rejects the input.
      String messageValue = null;
      if (sequential) {
        messageValue = input.v(serialDesc, 0);
        authTokenValue = input.o(serialDesc, 1, k1_2.a, null);
        countValue = input.o(serialDesc, 2, n0_2.a, null);
        // 7 is binary 111: all three elements are present.
        i = 7;
      } else {
        boolean reading = true;
        authTokenValue = null;
        countValue = null;
        i = 0;
        while (reading) {
          int index = input.y(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            messageValue = input.v(serialDesc, 0);
            i |= 1;
          } else if (index == 1) {
            authTokenValue = input.o(serialDesc, 1, k1_2.a, authTokenValue);
            i |= 2;
          } else {
            if (index != 2) {
              throw new j_2(index);
            }
            countValue = input.o(serialDesc, 2, n0_2.a, countValue);
            i |= 4;
          }
        }
      }
      input.b(serialDesc);
      return new Meta(i, messageValue, (String) authTokenValue, (Long) countValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      k1_2 stringSerializer = k1_2.a;
      // message's serializer is passed as it is, while the two optional ones go through b0_2.H.
      return new KSerializer[]{stringSerializer, b0_2.H(stringSerializer), b0_2.H(n0_2.a)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      x_2.a_2.a(this);
      return y0_2.a;
    }
  }
}
