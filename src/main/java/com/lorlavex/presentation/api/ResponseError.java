/*
 * Serializable error wrapper whose single optional element "meta" holds a Meta object, with the
 * kotlinx.serialization serializer spelled out in the nested $serializer. The element is encoded
 * and decoded through Meta.$serializer.INSTANCE, so Meta's own rules, such as its required
 * message, apply inside it. Deserializing records whether meta appeared in a one-bit mask passed
 * to the mask constructor.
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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlinx.serialization.Serializable
public final class ResponseError {
  public static final Companion Companion = new Companion(null);
  /**
   * Public and not final, so unlike Meta's fields it can be reassigned after construction; it is
   * null when absent.
   */
  public Meta meta;

  /**
   * Leaves meta null, which is also what decoding an object without meta gives.
   */
  public ResponseError() {
  }

  public ResponseError(int i, Meta meta) {
    if ((i & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    // Bit 0 of the mask marks meta as present; with mask 0 the passed meta is ignored and the
    // field is set to null.
    if ((i & 1) == 0) {
      this.meta = null;
    } else {
      this.meta = meta;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public Companion() {
    }

    public final KSerializer<ResponseError> serializer() {
      return ResponseError.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<ResponseError> {
    public static final ResponseError.$serializer INSTANCE = new ResponseError.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, ResponseError value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      Intrinsics.checkNotNullParameter(value, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // A null meta is skipped unless the format encodes defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || value.meta != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, Meta.$serializer.INSTANCE, value.meta);
      }
      output.endStructure(serialDesc);
    }

    static {
      // One element, flagged optional, so a missing meta is no error.
      final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lorlavex.presentation.api.ResponseError", INSTANCE, 1);
      pluginGeneratedSerialDescriptor.addElement("meta", true);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    private $serializer() {
    }

    @Override
    public ResponseError deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // i has two roles. On the sequential path it stays 1 and becomes the mask saying meta is
      // present. On the loop path it is the keep-reading flag until index -1 sets it to 0, after
      // which the collected mask replaces it.
      int i = 1;
      Object metaValue = null;
      if (input.decodeSequentially()) {
        metaValue = input.decodeNullableSerializableElement(serialDesc, 0, Meta.$serializer.INSTANCE, null);
      } else {
        int mask = 0;
        while (i != 0) {
          int index = input.decodeElementIndex(serialDesc);
          if (index == -1) {
            i = 0;
          } else {
            if (index != 0) {
              throw new UnknownFieldException(index);
            }
            // A repeated meta element is decoded with the earlier value passed as the old one.
            metaValue = input.decodeNullableSerializableElement(serialDesc, 0, Meta.$serializer.INSTANCE, metaValue);
            mask |= 1;
          }
        }
        i = mask;
      }
      input.endStructure(serialDesc);
      return new ResponseError(i, (Meta) metaValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Nullable wrapper around Meta's serializer, matching the optional element.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(Meta.$serializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
