/*
 * Serializable response metadata with a required message, an optional auth token and an optional
 * count, plus its kotlinx.serialization serializer spelled out in the nested $serializer. In
 * serialized form the elements are named "message", "auth_token" and "count", at indices 0, 1 and
 * 2. Deserializing builds a presence mask, and the mask constructor throws when message is
 * missing. Serializing always writes message and writes the other two only when non-null or when
 * the encoder encodes defaults. ResponseError nests this type through Meta.$serializer.INSTANCE.
 */
package com.lorlavex.presentation.api;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlinx.serialization.Serializable
public final class Meta {
  public static final Companion Companion = new Companion(null);

  /**
   * Serialized under the name "auth_token".
   */
  public final String authToken;

  /**
   * Serialized under the name "count"; a Long, so an absent count stays null.
   */
  public final Long totalDataCount;

  public final String message;

  /**
   * Compares message, authToken and totalDataCount, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof Meta) {
      Meta other = (Meta) obj;
      if (Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.authToken, other.authToken) && Intrinsics.areEqual(this.totalDataCount, other.totalDataCount)) {
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    // message is hashed without a null check, so this relies on message being set, as the mask
    // constructor enforces.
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
    // Mask 6 (auth_token and count present, message absent) fails this test and throws a
    // missing-field error. The throw null after it ends the path, so the final fields are never
    // left unassigned.
    if (1 != (i & 1)) {
      PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.message = str;
    // Mask 1 keeps message and leaves authToken and totalDataCount null.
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
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public Companion() {
    }

    public final KSerializer<Meta> serializer() {
      return Meta.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<Meta> {
    public static final Meta.$serializer INSTANCE = new Meta.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Meta value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      Intrinsics.checkNotNullParameter(value, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // message has no default, so it is written every time, with no shouldEncodeElementDefault
      // check.
      output.encodeStringElement(serialDesc, 0, value.message);
      boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 1);
      boolean encodeCount = true;
      if (shouldEncodeElementDefault || value.authToken != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.authToken);
      }
      // Skips a null count unless defaults are encoded, the same rule applied to auth_token above.
      if (!output.shouldEncodeElementDefault(serialDesc, 2) && value.totalDataCount == null) {
        encodeCount = false;
      }
      if (encodeCount) {
        output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.totalDataCount);
      }
      output.endStructure(serialDesc);
    }

    static {
      // message is added as required (false) and the other two as optional, which is what makes a
      // missing message an error on decode.
      final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lorlavex.presentation.api.Meta", INSTANCE, 3);
      pluginGeneratedSerialDescriptor.addElement("message", false);
      pluginGeneratedSerialDescriptor.addElement("auth_token", true);
      pluginGeneratedSerialDescriptor.addElement("count", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public Meta deserialize(Decoder decoder) {
      Object authTokenValue;
      Object countValue;
      int i;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean sequential = input.decodeSequentially();
      // Stays null if a non-sequential input never yields index 0; bit 0 is then unset and the
      // constructor throws.
      String messageValue = null;
      if (sequential) {
        messageValue = input.decodeStringElement(serialDesc, 0);
        authTokenValue = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
        countValue = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, null);
        // All three elements are read in order, so every bit is set.
        i = 7;
      } else {
        boolean reading = true;
        authTokenValue = null;
        countValue = null;
        i = 0;
        while (reading) {
          // Elements may arrive in any order; each sets its bit, and a repeated one is decoded
          // again over the earlier value.
          int index = input.decodeElementIndex(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            messageValue = input.decodeStringElement(serialDesc, 0);
            i |= 1;
          } else if (index == 1) {
            authTokenValue = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, authTokenValue);
            i |= 2;
          } else {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            countValue = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, countValue);
            i |= 4;
          }
        }
      }
      input.endStructure(serialDesc);
      // The casts hold because each value came from its matching serializer or is still null.
      return new Meta(i, messageValue, (String) authTokenValue, (Long) countValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // message's serializer is passed as it is, while the two optional ones go through getNullable.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // There are no type parameters, so the array is empty.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
