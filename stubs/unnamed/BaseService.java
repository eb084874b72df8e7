package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.learning.InAppTrainerOptions;

import java.util.List;

/**
 * Stand-in for Play services' in-app training result handling service base: a bound service told
 * the outcome of each training run of the app's populations. Its binder's transaction 1 carries
 * the run's population and task names, whether the run contributed (an int), its attestation
 * records (strings) and the callback binder that is answered with a status; it becomes
 * handleTrainingResult(options, shouldContinue, records, callback).
 */
public abstract class BaseService extends Service {
    public static final String DESCRIPTOR = "com.google.android.gms.learning.internal.IInAppTrainingResultHandlingService";
    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            String populationName = data.readString();
            String taskName = data.readString();
            InAppTrainerOptions options = new InAppTrainerOptions(populationName, 0, false, taskName, 0, null, null, null, 0L, null, null, null, null);
            boolean shouldContinue = data.readInt() != 0;
            List<String> records = data.createStringArrayList();
            handleTrainingResult(options, shouldContinue, records, new ewo(data.readStrongBinder()));
            return true;
        }
    };

    public abstract void handleTrainingResult(InAppTrainerOptions options, boolean shouldContinue, List attestationRecords, ewo callback);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
