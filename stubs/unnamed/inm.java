package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for protobuf's repeated message field list; a() says whether it may still change. */
public final class inm extends ArrayList<Object> {
    public static final inm EMPTY = new inm(List.of(), false);
    private final boolean modifiable;

    inm(Collection<?> values, boolean modifiable) {
        super(values);
        this.modifiable = modifiable;
    }

    public boolean a() {
        return modifiable;
    }

    @Override
    public boolean add(Object value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(value);
    }
}
