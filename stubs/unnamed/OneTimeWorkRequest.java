package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the work manager's one-time work request and its builder: the worker class to run
 * once, with its tags (b) and its spec (the field b: input data and constraints). a() builds the
 * request, a copy with its own id.
 */
public final class OneTimeWorkRequest extends apk {
    final Class workerClass;
    final Set tags = new LinkedHashSet();
    final UUID id = UUID.randomUUID();

    public OneTimeWorkRequest(Class workerClass) {
        if (!ListenableWorker.class.isAssignableFrom(workerClass)) {
            throw new IllegalArgumentException(workerClass + " is not a ListenableWorker");
        }
        this.workerClass = workerClass;
    }

    public final OneTimeWorkRequest b(String tag) {
        this.tags.add(tag);
        return this;
    }

    public final OneTimeWorkRequest a() {
        OneTimeWorkRequest request = new OneTimeWorkRequest(this.workerClass);
        request.tags.addAll(this.tags);
        request.b.d = this.b.d;
        request.b.i = this.b.i;
        return request;
    }

    /** The input data that the worker reads from its parameters. */
    public final OneTimeWorkRequest setInputData(Data inputData) {
        this.b.d = inputData;
        return this;
    }
}
