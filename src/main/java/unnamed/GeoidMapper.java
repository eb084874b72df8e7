/*
 * Turns a TimedRecord holding a County into one with the same start time. Its value is a Wrapper
 * that carries the county's geoid string, tagged with valueCase 3.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Function;

public final class GeoidMapper implements Function<TimedRecord, Object> {

    public static final Function<TimedRecord, Object> INSTANCE
        = new GeoidMapper();

    @Override
    public Object apply(TimedRecord p) {
        ZonedDateTime t = p.startTime;
        SignalValueBuilder builder = Wrapper.DEFAULT_INSTANCE.createBuilder();
        String geoid = (String) ((County) p.value).geoid.get();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Wrapper v = (Wrapper) builder.instance;
        // A null geoid throws NullPointerException here, before the builder's instance is edited.
        geoid.getClass();
        v.valueCase = 3;
        v.value = geoid;
        return TimedRecord.of(t, (Wrapper) builder.build());
    }

    private GeoidMapper() { }
}
