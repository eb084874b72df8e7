package unnamed;

import java.util.function.Supplier;

/** Gives the view-model store of the lab test screen's activity, once its lazy value is asked for. */
public final class ActivityValueProvider implements Supplier<Object> {
    private final BaseCompatActivity activity;
    private final int kind;

    public ActivityValueProvider(BaseCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return activity.getHostViewModelStore();
    }
}
