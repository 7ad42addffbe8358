/*
 * Writes a ClientMetrics as four fields numbered 1 to 4: window, logSourceMetrics, globalMetrics
 * and appNamespace. Each descriptor carries a Protobuf annotation holding its number and the
 * default integer encoding, stored in a one-entry map keyed by annotation type. Nested values are
 * passed back to the context through add, which encodes them with whatever encoder it has for
 * their type, so this class fixes only names, numbers and order.
 */
package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.ClientMetrics;

import protobuf.Protobuf;
import protobuf.ProtobufAnnotation;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        // One encoding setting is shared by all four annotations; only the field number differs.
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        windowDescriptor = new FieldDescriptor("window", DescriptorProperties.of(map), null);
        Annotation annotation1 = new ProtobufAnnotation(2, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        logSourceMetricsDescriptor = new FieldDescriptor("logSourceMetrics", DescriptorProperties.of(map1), null);
        Annotation annotation2 = new ProtobufAnnotation(3, intEncoding);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        globalMetricsDescriptor = new FieldDescriptor("globalMetrics", DescriptorProperties.of(map2), null);
        Annotation annotation3 = new ProtobufAnnotation(4, intEncoding);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        appNamespaceDescriptor = new FieldDescriptor("appNamespace", DescriptorProperties.of(map3), null);
    }

    @Override
    public void encode(Object object, Object object2) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        // Adds run in field-number order, 1 through 4, but the numbers, not this order, identify
        // each value to a reader.
        context.add(windowDescriptor, clientMetrics.window);
        context.add(logSourceMetricsDescriptor, clientMetrics.logSourceMetrics);
        context.add(globalMetricsDescriptor, clientMetrics.globalMetrics);
        context.add(appNamespaceDescriptor, clientMetrics.appNamespace);
    }

}
