package unnamed;

import android.net.Uri;

/** Stand-in for the proto store's config builder: the file Uri and the default message. */
public final class gql {
    private Uri uri;
    private ProtoParser schema;

    gql() {}

    public gql e(Uri uri) {
        this.uri = uri;
        return this;
    }

    public gql d(ProtoParser schema) {
        this.schema = schema;
        return this;
    }

    public gqm a() {
        if (uri == null || schema == null) {
            throw new IllegalStateException("A proto store needs a file Uri and a default message");
        }
        return new gqm(uri, schema);
    }
}
