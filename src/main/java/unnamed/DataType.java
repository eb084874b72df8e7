package unnamed;

/**
 * The data types an AggregateQuery asks the epidemiology service for; value is the number sent.
 */
public enum DataType {
    ILI_ACTIVITY_LEVEL(1),
    TEMPERATURE(2),
    SPECIFIC_HUMIDITY(3),
    ILI_OUTPATIENT_VISITS(4),
    FLU_CONFIRMED_CASES(5),
    COVID_CONFIRMED_CASES(6),
    COVID_CONFIRMED_DEATHS(7);

    public final int value;

    DataType(int value) {
        this.value = value;
    }
}
