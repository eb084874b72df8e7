package unnamed;

import android.location.Location;

import java.time.Instant;
import java.util.function.Function;

/** Maps a Location to the instant it was taken at. The single INSTANCE is shared. */
final class LocationInstantMapper implements Function {
    static final Function INSTANCE = new LocationInstantMapper();

    private LocationInstantMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Instant.ofEpochMilli(((Location) obj).getTime());
    }
}
