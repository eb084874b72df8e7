package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for protobuf's repeated int (enum) field list: changeable until its message is built. */
public final class ProtoIntList extends ArrayList<Integer> {
    public static final ProtoIntList EMPTY = new ProtoIntList(List.of(), false);
    private final boolean modifiable;

    ProtoIntList(Collection<Integer> values, boolean modifiable) {
        super(values);
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void addInt(int value) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        add(value);
    }
}
