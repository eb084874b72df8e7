package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;

/**
 * Stand-in for OkHttp's internal Util under the name its callers use: the Unicode charsets and the
 * byte order marks that name them, and closing without failing.
 */
public final class Utils {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;
    public static final Charset UTF_32BE = Charset.forName("UTF-32BE");
    public static final Charset UTF_32LE = Charset.forName("UTF-32LE");
    public static final ByteString UTF8_BOM = ByteString.decodeHex("efbbbf");
    public static final ByteString UTF16BE_BOM = ByteString.decodeHex("feff");
    public static final ByteString UTF16LE_BOM = ByteString.decodeHex("fffe");
    public static final ByteString UTF32BE_BOM = ByteString.decodeHex("0000feff");
    public static final ByteString UTF32LE_BOM = ByteString.decodeHex("fffe0000");

    private Utils() {}

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
