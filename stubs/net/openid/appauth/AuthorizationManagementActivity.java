/*
 * Opens the browser on the authorization intent, then on the next resume turns the redirect, or
 * its absence, into the app's result; unlike AppAuth, which catches ActivityNotFoundException when
 * no browser opens, this stub lets startActivity throw.
 */
package net.openid.appauth;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthException;
import unnamed.AuthLog;
import unnamed.AuthRequest;
import unnamed.AuthResponse;

/**
 * Stand-in for AppAuth's AuthorizationManagementActivity: opens the browser on the authorization
 * request (the intent in "authIntent") and, registered singleTask for the redirect URI, receives
 * the redirect through onNewIntent. A redirect with a code answers the app's "completeIntent" with
 * the response, one with an error (or a state other than the request's) with the exception; coming
 * back without a redirect (the person left the browser) sends "cancelIntent".
 */
public class AuthorizationManagementActivity extends Activity {
    private static final String KEY_STARTED = "authStarted";

    private boolean authStarted;
    private Intent authIntent;
    private AuthRequest request;
    private PendingIntent completeIntent;
    private PendingIntent cancelIntent;

    public static Intent createBaseIntent(Context context) {
        return new Intent(context, AuthorizationManagementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (state == null) {
            finish();
            return;
        }
        authStarted = state.getBoolean(KEY_STARTED, false);
        authIntent = state.getParcelable("authIntent", Intent.class);
        completeIntent = state.getParcelable("completeIntent", PendingIntent.class);
        cancelIntent = state.getParcelable("cancelIntent", PendingIntent.class);
        try {
            request = AuthRequest.fromJson(new JSONObject(state.getString("authRequest")));
        } catch (JSONException e) {
            throw new IllegalStateException("Unable to deserialize authorization request", e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!authStarted) {
            startActivity(authIntent);
            authStarted = true;
            return;
        }
        Uri redirect = getIntent().getData();
        if (redirect != null) {
            sendResult(completeIntent, resultFor(redirect));
        } else {
            AuthLog.debug("Authorization flow canceled by user");
            sendResult(cancelIntent, AuthException.userCanceled().toIntent());
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_STARTED, authStarted);
        outState.putParcelable("authIntent", authIntent);
        outState.putString("authRequest", request.toJsonString());
        outState.putParcelable("completeIntent", completeIntent);
        outState.putParcelable("cancelIntent", cancelIntent);
    }

    private Intent resultFor(Uri redirect) {
        if (redirect.getQueryParameter("error") != null) {
            return AuthException.fromRedirect(redirect).toIntent();
        }
        AuthResponse response = AuthResponse.fromRedirect(request, redirect);
        if (request.state == null ? response.state != null : !request.state.equals(response.state)) {
            return AuthException.stateMismatch().toIntent();
        }
        return response.toIntent();
    }

    private void sendResult(PendingIntent target, Intent data) {
        if (target == null) {
            // With no PendingIntent to send to, this stub sets RESULT_CANCELED even for a
            // completed response; AppAuth sets RESULT_OK there.
            setResult(RESULT_CANCELED, data);
            return;
        }
        try {
            target.send(this, 0, data);
        } catch (PendingIntent.CanceledException e) {
            AuthLog.warn("Failed to send the result of the authorization flow");
        }
    }
}
