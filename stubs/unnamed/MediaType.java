package unnamed;

import java.nio.charset.Charset;

/**
 * Stand-in for OkHttp's MediaType under the name its callers use: a content type with its
 * charset, over OkHttp's own.
 */
public final class MediaType {
    final okhttp3.MediaType mediaType;

    MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The media type of the text, or null when it isn't one. */
    public static MediaType parse(String text) {
        okhttp3.MediaType parsed = okhttp3.MediaType.parse(text);
        return parsed == null ? null : new MediaType(parsed);
    }

    /** The charset the type names, or the default when it names none. */
    public Charset charset(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
