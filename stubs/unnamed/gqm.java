package unnamed;

import android.net.Uri;

/**
 * Stand-in for the proto store's config: the file Uri a store keeps its message in and the
 * message's default instance, the value before anything is stored.
 */
public final class gqm {
    final Uri uri;
    final ProtoParser schema;

    gqm(Uri uri, ProtoParser schema) {
        this.uri = uri;
        this.schema = schema;
    }

    /** A builder of a config. */
    public static gql a() {
        return new gql();
    }
}
