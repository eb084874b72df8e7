package unnamed;

import java.util.List;

public final class NullListFunction implements ObjectFunction {
    public static final ObjectFunction INSTANCE = new NullListFunction();

    private NullListFunction() {
    }

    /**
     * Always returns null; the list is only cast, never read.
     */
    @Override
    public final Object apply(Object input) {
        List samples = (List) input;
        return null;
    }
}
