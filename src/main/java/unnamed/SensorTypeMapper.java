package unnamed;

import java.util.function.Function;

/**
 * Views a data source that SensorTypeFilter kept as the sensor source it is.
 */
public final class SensorTypeMapper implements Function {
    public static final Function MAPPER = new SensorTypeMapper();

    private SensorTypeMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return (CardItem) obj;
    }
}
