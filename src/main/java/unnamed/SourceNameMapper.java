/*
 * Same shape as GeoidMapper, but the Wrapper carries the county's state code with valueCase 2, and
 * the record keeps its start time.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Function;

public final class SourceNameMapper implements Function<TimedRecord, Object> {

    public static final Function<TimedRecord, Object> INSTANCE
        = new SourceNameMapper();

    @Override
    public Object apply(TimedRecord p) {
        ZonedDateTime t = p.startTime;
        SignalValueBuilder builder = Wrapper.DEFAULT_INSTANCE.createBuilder();
        String code = ((County) p.value).state.code;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Wrapper v = (Wrapper) builder.instance;
        // A null code throws NullPointerException here, before the builder's instance is touched.
        code.getClass();
        v.valueCase = 2;
        v.value = code;
        return TimedRecord.of(t, (Wrapper) builder.build());
    }

    private SourceNameMapper() { }
}
