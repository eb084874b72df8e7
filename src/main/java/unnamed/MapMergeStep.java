package unnamed;

import java.util.Map;

final class MapMergeStep implements FutureFunction {
    private final Map merged;

    @Override
    public final EvalResult execute(Object object) {
        Map map = this.merged;
        // Copies the final map into the shared one; equal keys take the incoming value.
        map.putAll((Map) object);
        return EvalResults.immediate(map);
    }

    public MapMergeStep(
            Map map
    ) {
        this.merged = map;
    }
}
