package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for protobuf's map field: a (field) says whether it may still change, a() is a changeable copy. */
public final class ioh extends LinkedHashMap<String, jxz> {
    public static final ioh EMPTY = new ioh(false);
    public final boolean a;

    private ioh(boolean modifiable) {
        this.a = modifiable;
    }

    public ioh a() {
        ioh copy = new ioh(true);
        copy.putAll(this);
        return copy;
    }

    @Override
    public jxz put(String key, jxz value) {
        if (!a) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
