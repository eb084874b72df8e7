package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.cerebra.dunlin.datasource.service.ChargingServiceManagerWorker;

import java.util.concurrent.CountDownLatch;

/**
 * Lets a ChargingServiceManagerWorker wait for a service binding. The latch starts at 1 and opens
 * on the first connection.
 */
public final class WorkerServiceConnection implements ServiceConnection {
    public final CountDownLatch connectedLatch;
    public final ChargingServiceManagerWorker worker;

    public WorkerServiceConnection(ChargingServiceManagerWorker chargingServiceManagerWorker) {
        this.worker = chargingServiceManagerWorker;
        this.connectedLatch = new CountDownLatch(1);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Later connections leave the count at 0, and the latch never resets, so waiters are
        // released only once.
        this.connectedLatch.countDown();
    }

    /**
     * A disconnect changes nothing, so connectedLatch stays open after the first connection.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
