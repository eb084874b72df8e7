/*
 * Receives the result of querying enabled sensor items for SensorListenerService. With none
 * enabled, it stops the foreground state and the service. Otherwise it marks items active, posts a
 * notification listing them, and logs failures.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.android.apps.cerebra.dunlin.datasource.sensor.SensorListenerService;

import java.util.stream.Collectors;

import java.util.Set;

public final class SensorQueryCallback implements FutureCallback {
    final SensorListenerService service;

    @Override
    public final void a(Throwable e) {
        ((LogBuilder) ((LogBuilder) SensorListenerService.LOGGER.c()).n("com/google/android/apps/cerebra/dunlin/datasource/sensor/SensorListenerService$1", "onFailure", 94, "SensorListenerService.java")).t("Failed to query enabled sensor data sources: %s", e.getLocalizedMessage());
    }

    public SensorQueryCallback(SensorListenerService sensorListenerService) {
        this.service = sensorListenerService;
    }

    @Override
    public final void b(Object obj) {
        Set enabledItems = (Set) obj;
        // With nothing enabled the service stops itself. stopForeground(true) also removes its
        // notification.
        if (enabledItems.isEmpty()) {
            this.service.stopForeground(true);
            this.service.stopSelf();
            return;
        }
        SensorListenerService sensorListenerService = this.service;
        // Every known sensor type is activated if it appears in the enabled set and deactivated
        // otherwise.
        sensorListenerService.sensorTypes.stream().forEach(new SelectionUpdater(enabledItems));
        NotificationManager notificationManager = (NotificationManager) sensorListenerService.getSystemService("notification");
        // Each enabled item becomes one line, getValue then ValueFormatter. Two items A and B give
        // "A\nB".
        String text = (String) enabledItems.stream().map(ValueExtractor.INSTANCE).map(ValueFormatter.INSTANCE).collect(Collectors.joining("\n"));
        // Id 2 is reused, so each update replaces the previous notification text.
        notificationManager.notify(2, sensorListenerService.notificationBuilder.setStyle(new Notification.BigTextStyle().bigText(text)).setContentText(text).build());
    }
}
