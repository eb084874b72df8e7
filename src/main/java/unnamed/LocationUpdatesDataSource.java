/*
 * Asks the platform location client for balanced-power updates, delivered as broadcasts to
 * LocationUpdatesBroadcastReceiver, and deletes every stored location on clear.
 * startDataCollection first lets two flag values override interval and maxWaitTime, which default
 * to five and thirty minutes. It then builds the request and submits it with a broadcast
 * PendingIntent. stopDataCollection rebuilds an equivalent PendingIntent so the removal targets
 * the same registration. IntervalConsumer and MaxWaitConsumer write the two public Duration
 * fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.cerebra.dunlin.datasource.location.LocationUpdatesBroadcastReceiver;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;

import java.time.Duration;

import java.util.Set;

public final class LocationUpdatesDataSource implements StartStopDataSource {
    /**
     * The background location permission is required only from API 29 onward, where the platform
     * defines it; earlier devices need only fine location.
     */
    private static final Set NEEDED_PERMISSIONS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                    ImmutableSet.pairOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION") :
                    ImmutableSet.singletonOf("android.permission.ACCESS_FINE_LOCATION");
    private static final Duration DEFAULT_INTERVAL = Duration.ofMinutes(5L);
    private static final Duration DEFAULT_MAX_WAIT = Duration.ofMinutes(30L);
    private final Context context;
    private final CensusRepository eventStore;
    /**
     * Written by IntervalConsumer during start; if it is not written, the previous value,
     * initially DEFAULT_INTERVAL, stays in use.
     */
    public Duration interval;
    /**
     * Written by MaxWaitConsumer during start, following the same rule as interval.
     */
    public Duration maxWaitTime;
    private final FirstLaunchFlags preferences;
    
    /**
     * Rebuilt on each call with the same target class, action and request code 0, so start and
     * stop obtain matching PendingIntents.
     */
    private final PendingIntent createPendingIntent() {
        Intent intent = new Intent(context, LocationUpdatesBroadcastReceiver.class);
        intent.setAction("ACTION_PROCESS_LOCATION_UPDATES");
        PendingIntent intent2 = PendingIntent.getBroadcast(context, 0, intent, 134217728 | PendingIntent.FLAG_MUTABLE);
        return intent2;
    }

    @Override
    public final String getName() {
        return context.getString(R.string.data_source_location_updates_data_source_title);
    }

    @Override
    public final Set<String> getValues() {
        return NEEDED_PERMISSIONS;
    }


    @Override
    public final void clear() {
        LocationRangeQuery dao = eventStore.locationDao();
        // The cast reaches the concrete DAO's prepared delete-all statement. The delete commits
        // only if it returns normally, and the finally block ends the transaction and returns the
        // statement in every case.
        LocationDao daoImpl = (LocationDao) dao;
        daoImpl.database.assertNotSuspendingTransaction();
        SqliteStatement statement = daoImpl.deleteAllStatement.acquire();
        // 在事务中执行删除语句
        daoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
            daoImpl.deleteAllStatement.release(statement);
        }
    }

    @Override
    public final void startDataCollection() {
        // 加载各种时间参数
        preferences.applyFlag(preferences.getMaxBackoffMs(), new IntervalConsumer(this));
        preferences.applyFlag(preferences.getExpiryDays(), new MaxWaitConsumer(this));
        LocationClient locationClient = LocationClients.forContext(context);
        // 基于常量和计算得出的一些时间值，创建一个 LocationRequest 对象
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.i = true;
        // 设置优先级（BALANCED_POWER_ACCURACY）
        locationRequest.a = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        // With the five-minute default, this is 300000.
        long intervalMillis = interval.toMillis();
        // 检查更新间隔（以毫秒为单位）
        LocationRequest.b(intervalMillis);
        locationRequest.b = intervalMillis;
        // d 未设置时，c 取间隔的 1/6
        if (!locationRequest.d) {
            double v = intervalMillis;
            // For example, 300000 ms gives 50000 ms; the cast truncates any fraction.
            locationRequest.c = (long) (v / 6.0);
        }
        // With the thirty-minute default, this is 1800000.
        long maxWaitTimeMillis = maxWaitTime.toMillis();
        // 检查最大等待时间
        LocationRequest.b(maxWaitTimeMillis);
        locationRequest.h = maxWaitTimeMillis;

        PendingIntent pendingIntent = createPendingIntent();

        LocationRequestInternal locationRequestInternal = new LocationRequestInternal(
                locationRequest, LocationRequestInternal.a, null, false, false,
                false, null, false, false, null, Long.MAX_VALUE);

        ApiCallBuilder callBuilder = ApiCall.builder();
        // 请求位置更新，结果通过 pendingIntent 送达
        callBuilder.operation = new RequestLocationUpdatesOp(locationClient, locationRequestInternal, pendingIntent);
        callBuilder.methodKey = 2417;
        // The call is only submitted; this method does not observe whether the request succeeds.
        locationClient.submit(callBuilder.build());
    }

    @Override
    public final void stopDataCollection() {
        LocationClient locationClient = LocationClients.forContext(context);
        // A PendingIntent matching the one from start identifies which updates the removal applies
        // to.
        PendingIntent createPendingIntent = this.createPendingIntent();
        ApiCallBuilder callBuilder = ApiCall.builder();
        callBuilder.operation = new RemoveLocationUpdatesOp(createPendingIntent);
        callBuilder.methodKey = 2418;
        locationClient.submit(callBuilder.build());
    }

    public LocationUpdatesDataSource(
            Context context,
            CensusRepository eventStore,
            FirstLaunchFlags preferences) {
        this.context = context;
        this.eventStore = eventStore;
        this.preferences = preferences;
        // These defaults hold until startDataCollection applies the flag values.
        this.interval = DEFAULT_INTERVAL;
        this.maxWaitTime = DEFAULT_MAX_WAIT;
    }

}
