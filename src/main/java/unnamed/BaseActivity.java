/*
 * The application must implement ComponentProvider and give a DunlinAppComponent, and this
 * instance must be a QuestAuthActivity, or the casts in onCreate throw.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.network.quest.QuestAuthActivity;

import java.util.concurrent.ExecutorService;

/** Injects QuestAuthActivity's executor and configuration store before it is created. */
public class BaseActivity extends BaseCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        DunlinAppComponent component = (DunlinAppComponent) ((ComponentProvider) getApplication()).getGeneratedComponent();
        QuestAuthActivity activity = (QuestAuthActivity) this;
        activity.executor = (ExecutorService) component.executor.get();
        activity.configStore = (ConfigStore) component.configStoreProvider.get();
        // Called last, so both fields are already set when the superclass's creation steps run.
        super.onCreate(bundle);
    }
}
