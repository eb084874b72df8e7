package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play services' location service, one per app context. It takes the app's calls,
 * records each request with the PendingIntent its results go to, and drops the request when the
 * app removes it. There is no location hardware or activity recognizer on this machine: a result
 * handed to deliver (by a test, or whatever stands for Android) is sent to the PendingIntents of
 * its kind, filled in as the service does: activity results and transition results marshalled
 * under their extras, locations as a LocationResult.
 *
 * <p>Parcel transactions: 5 requests activity updates (interval, a flag, the PendingIntent), 6
 * removes them (the PendingIntent), 72 requests activity transitions (the request, the
 * PendingIntent, a callback), 73 removes them (the PendingIntent, a callback).
 */
public final class LocationServiceProxy {
    private static final Map<Context, LocationServiceProxy> SERVICES = new WeakHashMap<>();

    private final Context context;
    /** The detection interval in milliseconds of each activity updates request. */
    public final Map<PendingIntent, Long> activityUpdates = new LinkedHashMap<>();
    public final Map<PendingIntent, ActivityTransitionRequest> activityTransitions = new LinkedHashMap<>();
    public final Map<PendingIntent, LocationRequest> locationUpdates = new LinkedHashMap<>();

    private LocationServiceProxy(Context context) {
        this.context = context;
    }

    /** The service of the context's application. */
    public static LocationServiceProxy forContext(Context context) {
        Context app = context.getApplicationContext();
        synchronized (SERVICES) {
            return SERVICES.computeIfAbsent(app, LocationServiceProxy::new);
        }
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public synchronized void transact(int code, Parcel data) {
        try {
            data.setDataPosition(0);
            switch (code) {
                case 5: {
                    long interval = data.readLong();
                    data.readInt();
                    activityUpdates.put(ParcelWriter.readParcelable(data, PendingIntent.CREATOR), interval);
                    break;
                }
                case 6:
                    activityUpdates.remove(ParcelWriter.readParcelable(data, PendingIntent.CREATOR));
                    break;
                case 72: {
                    ActivityTransitionRequest request = ParcelWriter.readParcelable(data, ActivityTransitionRequest.CREATOR);
                    activityTransitions.put(ParcelWriter.readParcelable(data, PendingIntent.CREATOR), request);
                    ((ResultCallbackStub) data.readStrongBinder()).onResult(new Status(0));
                    break;
                }
                case 73:
                    activityTransitions.remove(ParcelWriter.readParcelable(data, PendingIntent.CREATOR));
                    ((ResultCallbackStub) data.readStrongBinder()).onResult(new Status(0));
                    break;
                default:
                    throw new UnsupportedOperationException("Unknown transaction " + code);
            }
        } finally {
            data.recycle();
        }
    }

    /** Operation 1 requests location updates, 2 removes them. */
    public synchronized void requestUpdates(LocationRequestUpdateData data) {
        if (data.operation == 1) {
            locationUpdates.put(data.pendingIntent, data.request.request);
        } else if (data.operation == 2) {
            locationUpdates.remove(data.pendingIntent);
        } else {
            throw new UnsupportedOperationException("Unknown operation " + data.operation);
        }
        data.callback.onResult(new Status(0));
    }

    /** Sends the result to every activity updates request; returns how many it went to. */
    public int deliver(ActivityRecognitionResult result) {
        return send(activityUpdates, new Intent().putExtra(ActivityRecognitionResult.EXTRA_ACTIVITY_RESULT, ParcelUtils.toBytes(result)));
    }

    /** Sends the result to every activity transitions request; returns how many it went to. */
    public int deliver(ActivityTransitionResult result) {
        return send(activityTransitions, new Intent().putExtra(ActivityTransitionResult.EXTRA_ACTIVITY_TRANSITION_RESULT, ParcelUtils.toBytes(result)));
    }

    /** Sends the result to every location updates request; returns how many it went to. */
    public int deliver(LocationResult result) {
        return send(locationUpdates, new Intent().putExtra(LocationResult.EXTRA_LOCATION_RESULT, result));
    }

    private int send(Map<PendingIntent, ?> requests, Intent fillIn) {
        List<PendingIntent> targets;
        synchronized (this) {
            targets = new ArrayList<>(requests.keySet());
        }
        int sent = 0;
        for (PendingIntent target : targets) {
            try {
                target.send(context, 0, fillIn);
                sent++;
            } catch (PendingIntent.CanceledException e) {
                // A cancelled PendingIntent ends its request, as the service drops it.
                synchronized (this) {
                    requests.remove(target);
                }
            }
        }
        return sent;
    }
}
