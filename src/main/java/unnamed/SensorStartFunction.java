package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.sensor.SensorListenerService;

import java.util.stream.Collectors;

/**
 * Once the study registry is ready, gives the sensor sources that the contributing studies use:
 * the set SensorQueryCallback switches on.
 */
public final class SensorStartFunction implements AsyncFunction {
    private final SensorListenerService service;

    public SensorStartFunction(SensorListenerService service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture apply(Object registryReady) {
        return Futures.immediateFuture(service.taskScheduler.getAllTasks().stream()
                .filter(SensorTypeFilter.FILTER)
                .map(SensorTypeMapper.MAPPER)
                .collect(Collectors.toSet()));
    }
}
