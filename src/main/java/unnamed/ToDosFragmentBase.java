package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;

import java.util.concurrent.ExecutorService;

/**
 * Injection base of ToDosFragment: on its first attach it sets the fragment's context and the
 * fields the to-do page reads (logger, clock, study registry, its view-model factories and the
 * to-do repository). It also gives the page its host activity, activity starts and result
 * launchers registered with the host activity.
 */
public class ToDosFragmentBase extends Fragment implements ComponentProvider {
    public Context context;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getGeneratedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMembers();
    }

    private void injectMembers() {
        if (this.context != null) {
            return;
        }
        this.context = ComponentManager.createContextWrapper(super.getContext());
        DunlinAppComponent app =
                ((FragmentComponent) generatedComponent()).activityComponent.retainedComponent.singletonComponent;
        ToDosFragment fragment = (ToDosFragment) this;
        fragment.logger = (AbstractEventLogger) app.eventLoggerProvider.get();
        fragment.preferences = (Clock) app.clockProvider.get();
        fragment.viewModelFactoryProvider = app.getStudyRegistry();
        fragment.viewModelFactory = new ProviderViewModelFactory(new DependencyProvider() {
            @Override
            public Object get() {
                return new ToDosViewModel(app.appDatabase(), app.getStudyRegistry(),
                        new NotificationSelectorProvider(app.databaseProvider, app.clockProvider, app.studyRegistryProvider, app.studyPrefsProvider).get(),
                        (AppVersionProvider) app.appVersionProvider.get());
            }
        });
        fragment.sharedViewModelFactory = new ProviderViewModelFactory(new RespiratoryViewModelFactory(
                app.executorProvider, app.respiratoryDatabaseProvider, app.clockProvider, app.eventLoggerProvider));
        fragment.toDosRepository = new ToDosRepository(app.appDatabase(), (ExecutorService) app.executorProvider.get());
    }

    /** The host activity, or null when the page is not attached. */
    public BaseCompatActivity getActivity() {
        return (BaseCompatActivity) A();
    }

    public void startActivity(Intent intent) {
        C().startActivity(intent);
    }

    /** A launcher of the contract whose results go to the callback, registered with the host. */
    public ActivityLauncher registerForActivityResult(
            ActivityResultContract contract, ActivityResultCallback callback) {
        return C().registerForFragment(contract, callback);
    }
}
