/*
 * Fills ConsentActivity's fields by hand. be lazily creates one component holder per activity.
 * onCreate reaches the app's root component through it and sets every field before calling
 * super.onCreate, so the fields are ready when the activity's own creation code runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.studypages.consent.ConsentActivity;

/**
 * The generated base of ConsentActivity: builds the activity's component once, and fills the
 * activity's fields from it before the activity is created.
 */
public class ConsentActivityBase extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder component;
    private final Object componentLock = new Object();

    @Override
    public final Object be() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each building a holder.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentHolder(this);
                }
            }
        }
        return this.component.be();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        DunlinAppComponent app = ((ActivityComponent) be()).parentComponent.rootComponent;
        Context context = app.applicationContextModule.a;
        StudyRegistry registry = (StudyRegistry) app.studyRegistryProvider.get();
        // The cast holds only when this base is extended by ConsentActivity; any other subclass
        // throws ClassCastException here.
        ConsentActivity activity = (ConsentActivity) this;
        activity.eventLogger = (AbstractEventLogger) app.eventLoggerProvider.get();
        activity.enrollmentStore = new EnrollmentStore(context);
        activity.sessionController = new SessionController(registry);
        // The factories build view models on demand, so each get makes a new ConsentViewModel from
        // the registry fetched above and a recorder from the provider.
        activity.consentViewModelFactory = new ProviderViewModelFactory(new DependencyProvider() {
            @Override
            public Object get() {
                return new ConsentViewModel(registry, (ConsentAuditRecorder) app.consentAuditRecorderProvider.get());
            }
        });
        activity.participantViewModelFactory = new ProviderViewModelFactory(new DependencyProvider() {
            @Override
            public Object get() {
                return new ParticipantViewModel((StudyPrefs) app.studyPrefsProvider.get());
            }
        });
        // The participant is keyed by the launching intent's studyID extra, which is null when the
        // intent lacks it.
        activity.participant = new ParticipantInfo(context, getIntent().getStringExtra("studyID"));
        super.onCreate(bundle);
    }
}
