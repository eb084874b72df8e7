package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import okio.ByteString;

/**
 * Stand-in for Okio's BufferedSource under the name its callers use (Okio comes with OkHttp): the
 * bytes of an answer read in order: whether the next ones are given bytes, skipping and reading
 * the rest as text. Running out of bytes is an EOFException; any other read failure is an
 * UncheckedIOException, which the call (RequestExecutor) reports as the call's failure.
 */
public final class BufferedSource implements Closeable {
    private final okio.BufferedSource source;

    BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    /** Whether the next bytes are the given ones; none is consumed. */
    public boolean rangeEquals(ByteString bytes) throws EOFException {
        try {
            return source.rangeEquals(0, bytes);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skip(long byteCount) throws EOFException {
        try {
            source.skip(byteCount);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The rest of the bytes decoded in the charset. */
    public String readString(Charset charset) throws EOFException {
        try {
            return source.readString(charset);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
