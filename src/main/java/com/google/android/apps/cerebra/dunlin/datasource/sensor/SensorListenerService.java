/*
 * Runs as a foreground service whose job is to start sensor data sources and to finish them on
 * shutdown. onCreate sets the static running flag, creates a low-importance notification channel,
 * enters the foreground with notification id 2, and collects a set of sensor types from
 * sensorRegistry.dataSources. Each onStartCommand chains SensorStartFunction onto
 * taskScheduler.initFuture and reports the outcome to SensorQueryCallback, with both steps running
 * on the executor. onDestroy clears the flag, applies ItemFinisher to every collected sensor type
 * and leaves the foreground. The sensorTypes set is built in onCreate and read in onDestroy, so it
 * depends on onCreate having completed.
 */
package com.google.android.apps.cerebra.dunlin.datasource.sensor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import unnamed.DataSourceManager;
import unnamed.SensorTypeFilter;
import unnamed.SensorTypeMapper;
import unnamed.SensorStartFunction;
import unnamed.ItemFinisher;
import unnamed.LocalBinder;
import unnamed.InjectingService;
import unnamed.StudyRegistry;
import unnamed.Logger;
import unnamed.Futures;
import unnamed.Futures;
import unnamed.SensorQueryCallback;

/**
 * Foreground service that starts the sensor data sources and stops them when destroyed.
 */
public class SensorListenerService extends InjectingService {

    public static final Logger LOGGER = Logger.forClassName(
            "com/google/android/apps/cerebra/dunlin/datasource/sensor/SensorListenerService");

    public ExecutorService executor;

    public Notification.Builder notificationBuilder;

    public DataSourceManager sensorRegistry;

    public StudyRegistry taskScheduler;

    @Override
    public final void onCreate() {
        // The flag is static and so is visible process-wide; it is set before any other setup and
        // cleared in onDestroy.
        running = true;
        String channelId = "com.google.android.apps.cerebra.dunlin.datasource.sensor";
        NotificationChannel notificationChannel;
        // IMPORTANCE_LOW keeps the channel from playing sound; creating a channel that already
        // exists with the same values changes nothing, so repeated onCreate calls are harmless.
        notificationChannel = new NotificationChannel(channelId, "Sensor Listener Channel",
                NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);

        final Intent intent = new Intent(this, SensorListenerService.class);
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder = new Notification.Builder(this, channelId)
                                      .setContentTitle(getString(2131952150))
                                      .setSmallIcon(2131230962)
                                      .setContentIntent(pendingIntent)
                                      .setOnlyAlertOnce(true);
        // The injected fields sensorRegistry, taskScheduler and executor are first read only after
        // this call.
        super.onCreate();
        LOGGER.atInfo()
                .withInjectedLogSite(
                        "com/google/android/apps/cerebra/dunlin/datasource/sensor/SensorListenerService",
                        "runInForeground", 125, "SensorListenerService.java")
                .log("Starting SensorListenerService in foreground");
        // setStyle modifies the stored builder, so notificationBuilder keeps the BigTextStyle
        // after this call.
        startForeground(2, notificationBuilder.setStyle(new Notification.BigTextStyle()).build());

        // A data source is dropped when SensorTypeFilter rejects it, and collecting into a Set
        // collapses duplicate mapped values into one.
        sensorTypes = (Set) sensorRegistry.dataSources
                              .stream()
                              .filter(SensorTypeFilter.FILTER)
                              .map(SensorTypeMapper.MAPPER)
                              .collect(Collectors.toSet());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;
        // An empty set makes this a no-op.
        sensorTypes.stream().forEach(ItemFinisher.INSTANCE);
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // SensorStartFunction runs on the executor only once initFuture completes. Every start
        // command schedules a new chain, including repeated startService calls and sticky
        // restarts.
        Futures.addCallback(
                Futures.transformAsync(Futures.from(taskScheduler.initFuture),
                        new SensorStartFunction(this), executor),
                new SensorQueryCallback(this), executor);

        // START_STICKY has the system recreate the service after it is killed and then call
        // onStartCommand with a null intent; the intent is not read here, so a null intent is
        // fine.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * onBind returns this same instance to every client that binds.
     */
    private final LocalBinder binder = new LocalBinder();

    public Set sensorTypes;

    public static boolean running = false;
}
