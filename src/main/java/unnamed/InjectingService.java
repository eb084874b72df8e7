/*
 * A service base class that lazily creates one ServiceComponentManager per instance and returns
 * its generated component from be(). onCreate casts that component and the service itself to
 * concrete types to fill three fields.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.cerebra.dunlin.datasource.sensor.SensorListenerService;

import java.util.concurrent.ExecutorService;

public abstract class InjectingService extends Service implements ComponentProvider {
    private final Object lock = new Object();
    private volatile ServiceComponentManager component = null;

    @Override
    public final Object be() {
        // Double-checked creation: the volatile field and the inner null check ensure only one
        // manager is built, even under concurrent calls.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.be();
    }

    @Override
    public void onCreate() {
        Object generated = be();
        // The cast needs this instance to be a SensorListenerService, or ClassCastException is
        // thrown.
        SensorListenerService sensorListenerService = (SensorListenerService) this;
        DunlinServiceComponent serviceComponent = (DunlinServiceComponent) generated;
        sensorListenerService.sensorRegistry = (DataSourceManager) serviceComponent.singletonComponent.sensorRegistryProvider.a();
        sensorListenerService.executor = (ExecutorService) serviceComponent.singletonComponent.executorServiceProvider.a();
        sensorListenerService.taskScheduler = (StudyRegistry) serviceComponent.singletonComponent.studyRegistryProvider.a();
        // The three fields are set before super.onCreate() runs.
        super.onCreate();
    }
}
