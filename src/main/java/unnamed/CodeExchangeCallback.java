package unnamed;

import android.app.Activity;

import com.google.android.apps.cerebra.dunlin.network.fitbit.FitbitAuthActivity;

/**
 * Ends FitbitAuthActivity's code exchange: the tokens, or the exception that the token request
 * ended with, are stored as the Fitbit auth state; the activity then finishes with RESULT_OK, or
 * with 2 on failure.
 */
public final class CodeExchangeCallback implements TokenResponseCallback {
    private final FitbitAuthActivity activity;

    public CodeExchangeCallback(FitbitAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenRequestCompleted(TokenResponse response, AuthException exception) {
        FitbitAuthState state = new FitbitAuthState(exception);
        state.update(response, exception);
        activity.authStateStore.update(state);
        if (response == null) {
            ((LogBuilder) FitbitAuthActivity.logger.atError().withCause(exception)).log("Token exchange failed.");
        }
        activity.setResult(response != null ? Activity.RESULT_OK : 2);
        activity.finish();
    }
}
