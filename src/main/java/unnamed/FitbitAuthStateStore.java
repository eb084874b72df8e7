package unnamed;

import android.content.Context;

/** Keeps the latest Fitbit auth state in the app's default preferences, under "fitbit_auth_state". */
public final class FitbitAuthStateStore {
    public final Context context;

    public FitbitAuthStateStore(Context context) {
        this.context = context;
    }

    public void update(FitbitAuthState state) {
        PrefsProvider.getDefaultSharedPreferences(context).edit()
                .putString("fitbit_auth_state", state.jsonSerializeString()).apply();
    }
}
