package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the protobuf-lite repeated field list: mutable while its message is built, made
 * immutable when the message is built.
 */
public final class ProtoList extends AbstractList {
    /** The shared empty list that new messages start with; it is never modifiable. */
    public static final ProtoList EMPTY = new ProtoList(new ArrayList(), false);

    public static final ProtoList EMPTY_LIST = EMPTY;

    private final ArrayList values;
    private boolean modifiable;

    private ProtoList(ArrayList values, boolean modifiable) {
        this.values = values;
        this.modifiable = modifiable;
    }

    /** Returns a modifiable copy of the given values. */
    public static ProtoList copyOf(Collection values) {
        return new ProtoList(new ArrayList(values), true);
    }

    /** Whether values may still be added. */
    public boolean a() {
        return modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    /** Makes the list immutable. */
    public void b() {
        modifiable = false;
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object set(int index, Object value) {
        checkModifiable();
        return values.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
        checkModifiable();
        values.add(index, value);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkModifiable();
        modCount++;
        return values.remove(index);
    }
}
