package unnamed;

import android.location.Location;

import java.time.Instant;
import java.util.function.Function;

/** The key that the earliest location of a batch is found by: the instant it was taken at. */
final class LocationInstantKey implements Function {
    static final Function INSTANCE = new LocationInstantKey();

    private LocationInstantKey() {
    }

    @Override
    public final Object apply(Object obj) {
        return Instant.ofEpochMilli(((Location) obj).getTime());
    }
}
