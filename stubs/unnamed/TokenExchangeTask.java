package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AppAuth's token request task: POSTs the request's form to the token endpoint off
 * the main thread, and tells the callback on the main thread of the tokens, or of the error the
 * endpoint answered, or of the network or answer failure.
 */
public final class TokenExchangeTask extends AsyncTask<Void, Void, Object> {
    private final TokenExchangeRequest request;
    private final TokenResponseCallback callback;

    /**
     * skipIssuerHttpsCheck is ignored, because this stub reads no ID token from the answer.
     * AppAuth's task uses the flag when it validates the ID token's issuer.
     */
    public TokenExchangeTask(TokenExchangeRequest request, TokenResponseCallback callback, Boolean skipIssuerHttpsCheck) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... unused) {
        try {
            HttpURLConnection connection = ConnectionBuilder.DEFAULT.openConnection(request.endpoints.tokenEndpoint);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Accept", "application/json");
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : request.getRequestParameters().entrySet()) {
                form.append(form.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = connection.getResponseCode() / 100 == 2;
            String body;
            try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                body = in == null ? "{}" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject answer = new JSONObject(body);
            if (answer.has("error") || !ok) {
                return AuthException.fromTokenError(answer);
            }
            return TokenResponse.fromAnswer(answer, System.currentTimeMillis());
        } catch (IOException e) {
            return AuthException.networkError(e);
        } catch (JSONException e) {
            return new AuthException(AuthException.TYPE_GENERAL, 5, "json_error", "Malformed token answer", e);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof TokenResponse) {
            callback.onTokenRequestCompleted((TokenResponse) result, null);
        } else {
            callback.onTokenRequestCompleted(null, (AuthException) result);
        }
    }
}
