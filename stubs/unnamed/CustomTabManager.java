package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for AppAuth's custom tab manager: binds the chosen browser's custom tabs service and
 * holds the client once it connects; the latch opens when it has connected, or at once when the
 * browser has no such service (then the flow opens the browser with a plain VIEW intent). A
 * service that is not a CustomTabService in this process is taken as none.
 */
public final class CustomTabManager {
    public static final String ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    public final CountDownLatch clientLatch = new CountDownLatch(1);
    public final AtomicReference<CustomTabHandle> clientRef = new AtomicReference<>();
    private final Context context;
    private ServiceConnection connection;

    public CustomTabManager(Context context, BrowserDescriptor browser) {
        this.context = context;
        if (browser == null || !browser.useCustomTab) {
            clientLatch.countDown();
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                Object service = binder.queryLocalInterface(CustomTabService.DESCRIPTOR);
                if (service instanceof CustomTabService) {
                    clientRef.set(new CustomTabHandle(service, name, null));
                }
                clientLatch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                clientRef.set(null);
            }
        };
        Intent bind = new Intent(ACTION_CUSTOM_TABS_SERVICE).setPackage(browser.packageName);
        if (!context.bindService(bind, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            clientLatch.countDown();
        }
    }

    public void dispose() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        clientRef.set(null);
    }
}
