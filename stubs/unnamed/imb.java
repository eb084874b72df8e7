package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for protobuf's ByteString: an immutable copy of some bytes. */
public final class imb {
    final byte[] bytes;

    private imb(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the buffer's remaining bytes. */
    public static imb o(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return new imb(bytes);
    }
}
