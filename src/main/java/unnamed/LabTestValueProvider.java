package unnamed;

import java.util.function.Supplier;

/**
 * Gives the factory of the lab test screen's view models: the activity's default one, once its
 * lazy value is asked for.
 */
public final class LabTestValueProvider implements Supplier<Object> {
    private final BaseCompatActivity activity;
    private final int kind;

    public LabTestValueProvider(BaseCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return activity.m();
    }
}
