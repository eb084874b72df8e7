/*
 * When its broadcast arrives, it enqueues a one-time work request for ChargingServiceManagerWorker
 * that carries the target service's class name. It then stops that service and unregisters itself.
 * It must run on the ChargingScheduler's handler thread. The enqueue is skipped when the class
 * name is already in the shared pendingClasses set, which is checked while holding the scheduler's
 * monitor.
 */
package unnamed;

import androidx.work.Data;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.cerebra.dunlin.datasource.service.ChargingServiceManagerWorker;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public final class ChargingStopReceiver extends BroadcastReceiver {
    final ChargingScheduler scheduler;
    private final Class targetClass;

    public ChargingStopReceiver(ChargingScheduler chargingScheduler, Class cls) {
        this.scheduler = chargingScheduler;
        this.targetClass = cls;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, this.targetClass);
        ChargingScheduler chargingScheduler = this.scheduler;
        Class cls = this.targetClass;
        // Delivery on any other thread throws here, before any work is built or the service is
        // stopped.
        if (Looper.myLooper() != chargingScheduler.handler.getLooper()) {
            throw new IllegalStateException("Must be called from the scheduling handler thread!");
        }
        // Work only runs while the device is charging.
        aot constraintsBuilder = new aot();
        constraintsBuilder.a = true;
        aou constraints = constraintsBuilder.a();
        OneTimeWorkRequest requestBuilder = new OneTimeWorkRequest(ChargingServiceManagerWorker.class);
        requestBuilder.b.i = constraints;
        HashMap map = new HashMap();
        // The worker's input holds a single entry under the key ServiceData, whose value is the
        // fully qualified class name, for example com.example.FooService.
        WorkDataHelper.put("ServiceData", cls.getName(), map);
        Data inputData = WorkDataHelper.toData(map);
        requestBuilder.b.d = inputData;
        apk request = requestBuilder.a();
        synchronized (chargingScheduler) {
            if (!ChargingScheduler.pendingClasses.contains(cls.getName())) {
                try {
                    WorkManager workManager = WorkManager.c(context);
                    // The unique work name is StartedCharging followed by the class name, e.g.
                    // StartedChargingcom.example.FooService. The trailing get() blocks the handler
                    // thread until the enqueue result is ready.
                    String name = String.valueOf(cls.getName());
                    ((app) workManager.b(name.length() != 0 ? "StartedCharging".concat(name) : new String("StartedCharging"), 1, request)).c.get();
                } catch (ExecutionException e) {
                    // An ExecutionException from the enqueue becomes an AssertionError, which
                    // escapes onReceive.
                    throw new AssertionError(e);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the failure is only logged, so execution
                    // still reaches the stop and unregister steps below.
                    Thread.currentThread().interrupt();
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) ChargingScheduler.LOG.b()).p(e)).n("com/google/android/apps/cerebra/dunlin/datasource/service/ChargingServiceManager", "scheduleIfEnabled", 137, "ChargingServiceManager.java")).r("Work not scheduled due to thread interruption.");
                }
            }
        }
        // Runs whether or not work was enqueued, including when the name was already pending.
        context.stopService(serviceIntent);
        context.unregisterReceiver(this);
        ((LogBuilder) ((LogBuilder) ChargingScheduler.LOG.d()).n("com/google/android/apps/cerebra/dunlin/datasource/service/ChargingServiceManager$StoppedChargingReceiver", "onReceive", 167, "ChargingServiceManager.java")).t("Stopped charging. Turned off %s.", this.targetClass);
    }
}
