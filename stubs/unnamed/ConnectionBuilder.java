package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for AppAuth's ConnectionBuilder: opens the HTTP connection to an endpoint. */
public interface ConnectionBuilder {
    ConnectionBuilder DEFAULT = uri -> (HttpURLConnection) new URL(uri.toString()).openConnection();

    HttpURLConnection openConnection(Uri uri) throws IOException;
}
