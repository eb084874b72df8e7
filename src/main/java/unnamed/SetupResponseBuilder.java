/*
 * Mutable builder whose setters store the fields that build passes to the SetupResponse
 * constructor. build checks only timestamp, workType and primaryWorkResponse. id stays 0 unless
 * set, homeLocation may remain null, and the work address starts as Optional.empty().
 */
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
    /**
     * build does not check this field, so a response can be built with a null home location.
     */
    private LocationEntity2 homeLocation;
    private SetupResponseEventEntity$WorkType workType;
    private SetupResponseEventEntity$PrimaryWorkResponse primaryWorkResponse;
    /** The work address; the setup screen assigns it directly. */
    public Optional<LocationEntity2> workAddress = Optional.empty();

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }

    public final void setHomeLocation(LocationEntity2 homeLocation) {
        this.homeLocation = homeLocation;
    }

    /** setHomeLocation under the name the setup screen calls. */
    public final void setHomeAddress(LocationEntity2 homeAddress) {
        setHomeLocation(homeAddress);
    }

    public final void setWorkType(SetupResponseEventEntity$WorkType workType) {
        this.workType = workType;
    }

    public final void setPrimaryWorkResponse(
            SetupResponseEventEntity$PrimaryWorkResponse primaryWorkResponse) {
        this.primaryWorkResponse = primaryWorkResponse;
    }

    /**
     * Writes the same field as direct assignment to workAddress, so whichever happens last wins.
     */
    public final void setWorkLocation(Optional<LocationEntity2> workLocation) {
        this.workAddress = workLocation;
    }

    public final SetupResponse build() {
        // Missing names accumulate in field order; with timestamp and primaryWorkResponse unset,
        // the message reads "Missing required properties: timestamp primaryWorkResponse".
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
        // workAddress is handed over as stored, which is Optional.empty() when neither the setter
        // nor a direct assignment changed it.
        return new SetupResponse(id, timestamp, homeLocation, workType, primaryWorkResponse,
                workAddress);
    }
}
