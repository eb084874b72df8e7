package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the protobuf Android helpers' bundle access: a message stored in a Bundle as its
 * serialized bytes, read back as the default instance's type.
 */
public final class BundleProtos {
    private BundleProtos() {}

    /** The message under the key, or the default instance when the key holds none. */
    @SuppressWarnings("unchecked")
    public static <T extends ProtoParser> T get(Bundle bundle, String key, T defaultInstance, ProtoRegistry registry) {
        byte[] bytes = bundle.getByteArray(key);
        if (bytes == null) {
            return defaultInstance;
        }
        try {
            return (T) ProtoParser.parseFrom(defaultInstance, bytes, registry);
        } catch (ProtoParseException e) {
            throw new IllegalStateException("Cannot parse the message under " + key, e);
        }
    }
}
