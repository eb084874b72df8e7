/*
 * Runs as a transform step once its input future completes. It refreshes the study state and the
 * periodic data collection in the worker's registry, ignores the incoming value and yields a
 * success result for the worker.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.BootReceiverWorker;

import java.util.function.Function;

/** Refreshes the study state and the periodic data collection, then reports success. */
public final class BootReceiverWorkerCallback implements Function {
    private final BootReceiverWorker worker;

    public BootReceiverWorkerCallback(BootReceiverWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object apply(Object unused) {
        BootReceiverWorker worker = this.worker;
        worker.repository.checkStudyState();
        worker.repository.updatePeriodicDataCollection();
        return WorkerResult.success();
    }
}
