/*
 * Writes a TimeWindow as two 64-bit fields, startMs under field number 1 and endMs under 2. Each
 * descriptor carries a Protobuf annotation with the default integer encoding.
 */
package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.TimeWindow;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        // Both annotations share the default integer encoding and differ only in field number.
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, intEncoding);
        // A separate map per descriptor keeps each field's annotation, and so its number, apart.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        startMsDescriptor = new FieldDescriptor("startMs", DescriptorProperties.of(map), null);
        Annotation annotation1 = new ProtobufAnnotation(2, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        endMsDescriptor = new FieldDescriptor("endMs", DescriptorProperties.of(map1), null);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        TimeWindow timeWindow;
        ObjectEncoderContext context;
        timeWindow = (TimeWindow) object;
        context = (ObjectEncoderContext) object2;
        // Both values go out through addLong, start then end, in field-number order.
        context.addLong(startMsDescriptor, timeWindow.startMs);
        context.addLong(endMsDescriptor, timeWindow.endMs);
    }
}
