package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Instant;
import java.util.Optional;

/**
 * Collects the fields of a SetupResponse; build() refuses to create one while a required field is
 * missing.
 */
public final class SetupResponseBuilder {
    private long id;
    private Instant timestamp;
    private LocationEntity homeLocation;
    private SetupResponseEventEntity$WorkType workType;
    private SetupResponseEventEntity$PrimaryWorkResponse primaryWorkResponse;
    private Optional<LocationEntity> workLocation = Optional.empty();

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }

    public final void setHomeLocation(LocationEntity homeLocation) {
        this.homeLocation = homeLocation;
    }

    public final void setWorkType(SetupResponseEventEntity$WorkType workType) {
        this.workType = workType;
    }

    public final void setPrimaryWorkResponse(
            SetupResponseEventEntity$PrimaryWorkResponse primaryWorkResponse) {
        this.primaryWorkResponse = primaryWorkResponse;
    }

    public final void setWorkLocation(Optional<LocationEntity> workLocation) {
        this.workLocation = workLocation;
    }

    public final SetupResponse build() {
        String missing = "";
        if (timestamp == null) {
            missing += " timestamp";
        }
        if (workType == null) {
            missing += " workType";
        }
        if (primaryWorkResponse == null) {
            missing += " primaryWorkResponse";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new SetupResponse(id, timestamp, homeLocation, workType, primaryWorkResponse,
                workLocation);
    }
}
