package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Instant;
import java.util.Optional;

/**
 * The respiratory study's setup answers, one row of SetupResponseEventEntity: the home address,
 * the kind of work, whether there is a primary work address and, if given, that address.
 */
public final class SetupResponse {
    public final long id;
    public final Instant timestamp;
    public final LocationEntity2 homeLocation;
    /** The home address under the name the study's features read. */
    public final LocationEntity2 location;
    public final SetupResponseEventEntity$WorkType workType;
    public final SetupResponseEventEntity$PrimaryWorkResponse primaryWorkResponse;
    public final Optional<LocationEntity2> workLocation;

    SetupResponse(long id, Instant timestamp, LocationEntity2 homeLocation,
            SetupResponseEventEntity$WorkType workType,
            SetupResponseEventEntity$PrimaryWorkResponse primaryWorkResponse,
            Optional<LocationEntity2> workLocation) {
        this.id = id;
        this.timestamp = timestamp;
        this.homeLocation = homeLocation;
        this.location = homeLocation;
        this.workType = workType;
        this.primaryWorkResponse = primaryWorkResponse;
        this.workLocation = workLocation;
    }

    /** A builder with no work location; id 0 lets the database assign one. */
    public static SetupResponseBuilder builder() {
        return new SetupResponseBuilder();
    }
}
