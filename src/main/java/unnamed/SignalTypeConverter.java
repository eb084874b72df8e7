package unnamed;

/**
 * Converts the visualization service's SignalKind to the app's SignalType, the constant of the
 * same name; reverse() converts the other way. Null converts to null.
 */
public final class SignalTypeConverter {
    private final boolean reversed;

    public SignalTypeConverter() {
        this(false);
    }

    private SignalTypeConverter(boolean reversed) {
        this.reversed = reversed;
    }

    public SignalTypeConverter reverse() {
        return new SignalTypeConverter(!reversed);
    }

    public Object convert(Object value) {
        if (value == null) {
            return null;
        }
        String name = ((Enum) value).name();
        return reversed ? SignalKind.valueOf(name) : SignalType.valueOf(name);
    }
}
