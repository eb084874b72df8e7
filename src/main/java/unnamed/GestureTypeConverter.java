package unnamed;

/**
 * Converts a gesture type to the value stored in GestureEntity.type. Types count from 1 and are
 * stored from 0; 0 marks a missing type.
 */
public final class GestureTypeConverter {
    private GestureTypeConverter() {
    }

    public static int toValue(int type) {
        if (type == 0) {
            throw null;
        }
        return type - 1;
    }
}
