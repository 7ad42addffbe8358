/*
 * Writes a CacheSizeMetrics as two 64-bit fields: the current cache size under field number 1 and
 * the maximum under 2.
 */
package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.CacheSizeMetrics;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class CacheSizeMetricsEncoder implements ObjectEncoder {
    public static final CacheSizeMetricsEncoder INSTANCE = new CacheSizeMetricsEncoder();
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, intEncoding);
        // Each descriptor gets its own map from annotation type to the Protobuf annotation, which
        // is where the field number and integer encoding are read from.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", DescriptorProperties.of(map), null);
        // Field numbers are part of the wire format: renumbering one makes old and new readers
        // disagree on which value is which.
        Annotation annotation1 = new ProtobufAnnotation(2, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", DescriptorProperties.of(map1), null);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        CacheSizeMetrics cacheSize;
        ObjectEncoderContext objectEncoderContext;
        cacheSize = (CacheSizeMetrics) object;
        objectEncoderContext = (ObjectEncoderContext) object2;
        // Both values are written as longs, in field-number order: current, then maximum.
        objectEncoderContext.addLong(currentCacheSizeBytesDescriptor, cacheSize.currentCacheSizeBytes);
        objectEncoderContext.addLong(maxCacheSizeBytesDescriptor, cacheSize.maxCacheSizeBytes);
    }
}
