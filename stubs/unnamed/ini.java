package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for protobuf's repeated float field list; a() says whether it may still change, e(n) is
 * a changeable copy with room for n values.
 */
public final class ini extends ArrayList<Float> {
    public static final ini EMPTY = new ini(List.of(), false);
    private final boolean modifiable;

    private ini(Collection<Float> values, boolean modifiable) {
        super(values);
        this.modifiable = modifiable;
    }

    public boolean a() {
        return modifiable;
    }

    public ini e(int capacity) {
        ini copy = new ini(this, true);
        copy.ensureCapacity(capacity);
        return copy;
    }

    @Override
    public boolean add(Float value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(value);
    }
}
