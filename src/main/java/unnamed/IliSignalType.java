package unnamed;

/**
 * The case of a SignalRecord's value, that is its data type. A constant's ordinal n stands for
 * case n + 1, the DataType number; SIGNAL_NOT_SET is case 0.
 */
public enum IliSignalType {
    ILI_ACTIVITY_LEVEL,
    TEMPERATURE,
    SPECIFIC_HUMIDITY,
    ILI_OUTPATIENT_VISITS,
    FLU_CONFIRMED_CASES,
    COVID_CONFIRMED_CASES,
    COVID_CONFIRMED_DEATHS,
    SIGNAL_NOT_SET;

    /** The type of a case number; null for a number that is no case. */
    public static IliSignalType fromCaseNumber(int caseNumber) {
        if (caseNumber == 0) {
            return SIGNAL_NOT_SET;
        }
        return caseNumber > 0 && caseNumber < values().length ? values()[caseNumber - 1] : null;
    }

    public static IliSignalType fromCode(int code) {
        return fromCaseNumber(code);
    }

    /** The case number of this type. */
    public int getNumber() {
        return this == SIGNAL_NOT_SET ? 0 : ordinal() + 1;
    }
}
