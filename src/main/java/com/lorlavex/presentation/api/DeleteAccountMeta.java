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
import zi.x0_2;
import zi.x_2;
import zi.y0_2;

/**
 * All three string fields are optional and nullable; a missing one decodes as null.
 */
@kotlinx.serialization.a_2
public final class DeleteAccountMeta {
  public static final Companion Companion = new Companion(null);

  public final String api;

  public final String message;

  public final String url;

  /**
   * Leaves every field null, the same as decoding with mask 0.
   */
  public DeleteAccountMeta() {
    this.message = null;
    this.api = null;
    this.url = null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof DeleteAccountMeta) {
      DeleteAccountMeta other = (DeleteAccountMeta) obj;
      if (p0_2.a(this.message, other.message) && p0_2.a(this.api, other.api) && p0_2.a(this.url, other.url)) {
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    String str = this.message;
    // Uses the same three fields as equals, in the order message, api, url, with null counting as
    // 0; keep both in step.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.api;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.url;
    return hashCode2 + (str3 != null ? str3.hashCode() : 0);
  }

  public String toString() {
    return "DeleteAccountMeta(message=" + this.message + ", api=" + this.api + ", url=" + this.url + ')';
  }

  // bit n of the mask tells whether element n was present
  public DeleteAccountMeta(int i, String str, String str2, String str3) {
    // The required mask is 0, so (i & 0) is always 0 and this branch never runs.
    if ((i & 0) != 0) {
      g_2.I(i, 0, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    if ((i & 1) == 0) {
      this.message = null;
    } else {
      this.message = str;
    }
    if ((i & 2) == 0) {
      this.api = null;
    } else {
      this.api = str2;
    }
    if ((i & 4) == 0) {
      this.url = null;
    } else {
      this.url = str3;
    }
  }

  public static final class Companion {
    public Companion(f_2 defaultConstructorMarker) {
    }

    public Companion() {
    }

    public final KSerializer<DeleteAccountMeta> serializer() {
      return DeleteAccountMeta.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements x_2<DeleteAccountMeta> {
    public static final DeleteAccountMeta.$serializer INSTANCE = new DeleteAccountMeta.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, DeleteAccountMeta value) {
      p0_2.f(encoder, "encoder");
      p0_2.f(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      d_2 output = encoder.c(serialDesc);
      p0_2.f(value, "self");
      p0_2.f(output, "output");
      p0_2.f(serialDesc, "serialDesc");
      // A null field is skipped unless output.u returns true for its index; a non-null field is
      // always written.
      boolean shouldEncodeElementDefault = output.u(serialDesc, 0);
      boolean encodeUrl = true;
      if (shouldEncodeElementDefault || value.message != null) {
        output.B(serialDesc, 0, k1_2.a, value.message);
      }
      boolean shouldEncodeElementDefault2 = output.u(serialDesc, 1);
      if (shouldEncodeElementDefault2 || value.api != null) {
        output.B(serialDesc, 1, k1_2.a, value.api);
      }
      if (!output.u(serialDesc, 2) && value.url == null) {
        encodeUrl = false;
      }
      if (encodeUrl) {
        output.B(serialDesc, 2, k1_2.a, value.url);
      }
      output.b(serialDesc);
    }

    static {
      // Element names here go in index order 0, 1, 2, matching the indexes in serialize,
      // deserialize and the constructor mask bits.
      final x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.lorlavex.presentation.api.DeleteAccountMeta", INSTANCE, 3);
      pluginGeneratedSerialDescriptor.k("message", true);
      pluginGeneratedSerialDescriptor.k("api", true);
      pluginGeneratedSerialDescriptor.k("url", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public DeleteAccountMeta deserialize(Decoder decoder) {
      Object messageValue;
      Object apiValue;
      Object urlValue;
      int i;
      p0_2.f(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      c_2 input = decoder.c(serialDesc);
      // On this path all three elements are read in index order, and mask 7 marks each one as
      // present.
      if (input.z()) {
        messageValue = input.o(serialDesc, 0, k1_2.a, null);
        apiValue = input.o(serialDesc, 1, k1_2.a, null);
        urlValue = input.o(serialDesc, 2, k1_2.a, null);
        i = 7;
      } else {
        i = 0;
        boolean reading = true;
        urlValue = null;
        messageValue = null;
        apiValue = null;
        while (reading) {
          // Index -1 ends the loop; an index other than 0, 1 or 2 throws j_2 with that index.
          int index = input.y(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            messageValue = input.o(serialDesc, 0, k1_2.a, messageValue);
            i |= 1;
          } else if (index == 1) {
            apiValue = input.o(serialDesc, 1, k1_2.a, apiValue);
            i |= 2;
          } else {
            if (index != 2) {
              throw new j_2(index);
            }
            urlValue = input.o(serialDesc, 2, k1_2.a, urlValue);
            i |= 4;
          }
        }
      }
      input.b(serialDesc);
      // An element never read keeps its bit clear, so the constructor stores null for it.
      return new DeleteAccountMeta(i, (String) messageValue, (String) apiValue, (String) urlValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      k1_2 stringSerializer = k1_2.a;
      return new KSerializer[]{b0_2.H(stringSerializer), b0_2.H(stringSerializer), b0_2.H(stringSerializer)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      x_2.a_2.a(this);
      return y0_2.a;
    }
  }
}
