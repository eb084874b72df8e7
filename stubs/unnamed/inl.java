package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for protobuf's repeated int64 field list; a() says whether it may still change. */
public final class inl extends ArrayList<Long> {
    public static final inl EMPTY = new inl(List.of(), false);
    private final boolean modifiable;

    inl(Collection<Long> values, boolean modifiable) {
        super(values);
        this.modifiable = modifiable;
    }

    public boolean a() {
        return modifiable;
    }

    @Override
    public boolean add(Long value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(value);
    }
}
