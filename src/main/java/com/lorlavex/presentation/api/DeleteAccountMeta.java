/*
 * Serializable holder of three optional strings, message, api and url, with a
 * kotlinx.serialization serializer written out by hand in the nested $serializer. Deserializing
 * records which elements appeared in a bit mask and hands it to the mask constructor, which sets
 * absent fields to null. Serializing skips null fields unless the encoder asks for defaults.
 * Companion.serializer returns the shared $serializer instance. Indices 0, 1 and 2 mean message,
 * api and url in the descriptor, serialize, deserialize and childSerializers alike, so all four
 * must stay in step.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlinx.serialization.Serializable
public final class DeleteAccountMeta {
  /**
   * Created with a null marker; its serializer() is how callers obtain the serializer.
   */
  public static final Companion Companion = new Companion(null);

  public final String api;

  public final String message;

  public final String url;

  /**
   * Leaves all three fields null, the same values an empty serialized object decodes to.
   */
  public DeleteAccountMeta() {
    this.message = null;
    this.api = null;
    this.url = null;
  }

  /**
   * Compares field by field, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof DeleteAccountMeta) {
      DeleteAccountMeta other = (DeleteAccountMeta) obj;
      if (Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.api, other.api) && Intrinsics.areEqual(this.url, other.url)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Null fields add 0. With only message "a" set, 97*31 = 3007, then 3007*31 = 93217.
   */
  public int hashCode() {
    String str = this.message;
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
    if ((i & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    // Mask 5 (binary 101) keeps message and url and sets api to null even if str2 is not null.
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
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public Companion() {
    }

    public final KSerializer<DeleteAccountMeta> serializer() {
      return DeleteAccountMeta.$serializer.INSTANCE;
    }
  }

  /**
   * Stateless singleton; descriptor is filled by the static block when the class loads.
   */
  public static final class $serializer implements GeneratedSerializer<DeleteAccountMeta> {
    public static final DeleteAccountMeta.$serializer INSTANCE = new DeleteAccountMeta.$serializer();
    public static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, DeleteAccountMeta value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      Intrinsics.checkNotNullParameter(value, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // Null is each element's default here, so a null field is written only when the format
      // encodes defaults, while a non-null field is always written.
      boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 0);
      boolean encodeUrl = true;
      if (shouldEncodeElementDefault || value.message != null) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.message);
      }
      boolean shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(serialDesc, 1);
      if (shouldEncodeElementDefault2 || value.api != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.api);
      }
      // Same rule as the two elements above, written as its negation.
      if (!output.shouldEncodeElementDefault(serialDesc, 2) && value.url == null) {
        encodeUrl = false;
      }
      if (encodeUrl) {
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.url);
      }
      output.endStructure(serialDesc);
    }

    static {
      // Three elements, all flagged optional, named as they appear in the serialized form; the
      // order of the addElement calls fixes their indices.
      final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lorlavex.presentation.api.DeleteAccountMeta", INSTANCE, 3);
      pluginGeneratedSerialDescriptor.addElement("message", true);
      pluginGeneratedSerialDescriptor.addElement("api", true);
      pluginGeneratedSerialDescriptor.addElement("url", true);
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
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // A sequential decoder delivers all three elements in index order, so each is read once and
      // mask 7 marks all as present.
      if (input.decodeSequentially()) {
        messageValue = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
        apiValue = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
        urlValue = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
        i = 7;
      } else {
        // Each decoded index sets its bit in i, and a repeated index passes the earlier value in
        // as the old one.
        i = 0;
        boolean reading = true;
        urlValue = null;
        messageValue = null;
        apiValue = null;
        while (reading) {
          // Index -1 ends the loop; an index other than 0, 1 or 2 throws UnknownFieldException with that index.
          int index = input.decodeElementIndex(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            messageValue = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, messageValue);
            i |= 1;
          } else if (index == 1) {
            apiValue = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, apiValue);
            i |= 2;
          } else {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            urlValue = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, urlValue);
            i |= 4;
          }
        }
      }
      input.endStructure(serialDesc);
      // For input holding only api "x", the mask is 2, giving message null, api "x" and url null.
      return new DeleteAccountMeta(i, (String) messageValue, (String) apiValue, (String) urlValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the array is empty.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
