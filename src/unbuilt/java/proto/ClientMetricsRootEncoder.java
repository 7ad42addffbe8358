package proto;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsRootEncoder implements ObjectEncoder {
    public static final ClientMetricsRootEncoder INSTANCE = new ClientMetricsRootEncoder();
    /**
     * This is built with FieldDescriptor.of, so unlike the other descriptors it carries no
     * protobuf field-number annotation.
     */
    public static final FieldDescriptor clientMetricsDescriptor = FieldDescriptor.of("clientMetrics");

    @Override
    public void encode(Object object, Object object2) throws IOException {
        ClientMetricsRoot root = (ClientMetricsRoot) object;
        ((ObjectEncoderContext) object2).add(clientMetricsDescriptor, root.getClientMetrics());
    }

}
