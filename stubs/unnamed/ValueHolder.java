package unnamed;

/** Stand-in for the fitness charts library's holder of one value (the tap helper's scheduler). */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
