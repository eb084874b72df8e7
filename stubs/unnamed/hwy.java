package unnamed;

/**
 * Stand-in for Guava's HashFunction, as the federated-analytics manager hashes population names:
 * i(bytes) hashes the bytes (32-bit MurmurHash3, seed 0) and the result's c() gives it as an int.
 */
public final class hwy {

    /** Stand-in for Guava's HashCode: a 32-bit hash. */
    public static final class HashCode {
        private final int value;

        HashCode(int value) {
            this.value = value;
        }

        /** The hash as an int. */
        public int c() {
            return value;
        }
    }

    public HashCode i(byte[] bytes) {
        int h = 0;
        int i = 0;
        for (; i + 4 <= bytes.length; i += 4) {
            int k = (bytes[i] & 0xff) | (bytes[i + 1] & 0xff) << 8 | (bytes[i + 2] & 0xff) << 16 | (bytes[i + 3] & 0xff) << 24;
            h ^= mix(k);
            h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
        }
        int k = 0;
        for (int shift = 0; i < bytes.length; i++, shift += 8) {
            k ^= (bytes[i] & 0xff) << shift;
        }
        h ^= mix(k) ^ bytes.length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return new HashCode(h);
    }

    private static int mix(int k) {
        return Integer.rotateLeft(k * 0xcc9e2d51, 15) * 0x1b873593;
    }
}
