/*
 * Writes a LogEventDropped as two fields: the dropped-event count as a long under field number 1,
 * and the reason under field number 3. No field here uses number 2.
 */
package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.LogEventDropped;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;

    public static final FieldDescriptor reasonDescriptor;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", DescriptorProperties.of(map), null);
        // The reason descriptor is tagged 3, so its value goes out under number 3; changing it
        // would change what readers take as the reason.
        Annotation annotation1 = new ProtobufAnnotation(3, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        reasonDescriptor = new FieldDescriptor("reason", DescriptorProperties.of(map1), null);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        context.addLong(eventsDroppedCountDescriptor, logEventDropped.eventsDroppedCount);
        // The reason goes through add, so the context picks its encoding from the value's type.
        context.add(reasonDescriptor, logEventDropped.reason);
    }
}
