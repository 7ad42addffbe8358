/*
 * Takes a GlobalMetrics object and writes its storageMetrics member as the only field, number 1.
 * The context encodes that nested value with the encoder it has for its type.
 */
package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.GlobalMetrics;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // Number 1 comes from the Protobuf annotation stored in the descriptor's one-entry map,
        // keyed by annotation type.
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", DescriptorProperties.of(map), null);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        GlobalMetrics globalMetrics = (GlobalMetrics) object;
        ((ObjectEncoderContext) object2).add(storageMetricsDescriptor, globalMetrics.storageMetrics);
    }
}
