package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for Play services' blocking service connection: the binder of the connected service is
 * queued for a caller off the main thread to take, once.
 */
public final class BlockingConnection implements ServiceConnection {
    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
    public boolean used;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.add(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
