package unnamed;

import java.util.Optional;

import org.json.JSONObject;

/** One load of the your-data or global data page: the data loaded, or the error that ended it. */
public final class StudyDataResult {
    public final Optional<JSONObject> data;
    public final Optional<Throwable> error;

    private StudyDataResult(Optional<JSONObject> data, Optional<Throwable> error) {
        this.data = data;
        this.error = error;
    }

    public static StudyDataResult of(JSONObject data) {
        return new StudyDataResult(Optional.of(data), Optional.empty());
    }

    public static StudyDataResult failed(Throwable error) {
        return new StudyDataResult(Optional.empty(), Optional.of(error));
    }
}
