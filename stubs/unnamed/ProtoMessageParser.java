package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the protobuf-lite parser interface: turns bytes into one message type.
 */
public interface ProtoMessageParser {
    Object parseFrom(byte[] bytes, ProtoRegistry registry) throws ProtoParseException;

    /** Reads the stream to its end and parses what it held. */
    default Object c(InputStream stream) throws IOException {
        return parseFrom(stream.readAllBytes(), ProtoRegistry.getInstance());
    }
}
