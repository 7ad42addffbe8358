/*
 * Writes a LogSourceMetrics as two fields, logSource under number 1 and logEventDropped under
 * number 2. Each descriptor carries its Protobuf annotation in a one-entry map keyed by annotation
 * type.
 */
package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.LogSourceMetrics;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class LogSourceMetricsEncoder implements ObjectEncoder {
    public static final LogSourceMetricsEncoder INSTANCE = new LogSourceMetricsEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // Both annotations use the default integer encoding; only the field numbers differ.
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        logSourceDescriptor = new FieldDescriptor("logSource", DescriptorProperties.of(map), null);
        Annotation annotation1 = new ProtobufAnnotation(2, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", DescriptorProperties.of(map1), null);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        context.add(logSourceDescriptor, logSourceMetrics.logSource);
        // Both values go through add, which leaves their encoding to the context's encoder for
        // each value's type; the order follows the field numbers.
        context.add(logEventDroppedDescriptor, logSourceMetrics.logEventDropped);
    }
}
