package unnamed;

import java.io.IOException;

/**
 * Stand-in for the protobuf-lite exception thrown when bytes are not a valid message.
 */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
