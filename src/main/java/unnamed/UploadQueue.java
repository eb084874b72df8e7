package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

/**
 * Sends the app's uploads, on the app's executor, to the upload server named by
 * the setting dunlin.upload.address ("https://host:port"): a POST of the JSON body to the path,
 * for the account (with its cached token) when there is one. A response other than 2xx fails the
 * upload.
 */
public final class UploadQueue {
    private final Context context;
    private final ExecutorService executor;

    public UploadQueue(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public ListenableFuture upload(Account account, String path, String body) {
        return Futures.submit(() -> {
            post(account, path, body);
            return path;
        }, executor);
    }

    private void post(Account account, String path, String body) throws IOException {
        String address = new gop("dunlin.upload.address", "").a();
        if (address.isEmpty()) {
            throw new IOException("No upload server is set (dunlin.upload.address)");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address + "/" + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (account != null) {
                connection.setRequestProperty("X-Account", account.name);
                String token = AccountManager.get(context).peekAuthToken(account, AuthClient.TOKEN_TYPE);
                if (token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + token);
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("Upload to " + path + " failed with status " + status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
