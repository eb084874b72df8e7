package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.network.fitbit.FitbitAuthActivity;

/** Injects FitbitAuthActivity's auth state store before it is created. */
public class BaseFitbitAuthActivity extends BaseCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        ((FitbitAuthActivity) this).authStateStore = new FitbitAuthStateStore(getApplicationContext());
        super.onCreate(bundle);
    }
}
