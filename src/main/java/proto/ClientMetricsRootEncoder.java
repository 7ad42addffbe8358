/*
 * Encodes the root transport object by writing its client metrics as one field named
 * clientMetrics; the context picks the encoder for that nested value by its type.
 */
package proto;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsRootEncoder implements ObjectEncoder {
    public static final ClientMetricsRootEncoder INSTANCE = new ClientMetricsRootEncoder();
    /**
     * Built from a name only, with no protobuf field number attached.
     */
    public static final FieldDescriptor clientMetricsDescriptor = FieldDescriptor.of("clientMetrics");

    @Override
    public void encode(Object object, Object object2) throws IOException {
        ProtoEncoderDoNotUse root = (ProtoEncoderDoNotUse) object;
        ((ObjectEncoderContext) object2).add(clientMetricsDescriptor, root.getClientMetrics());
    }

}
