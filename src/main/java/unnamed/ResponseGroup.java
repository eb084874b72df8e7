package unnamed;

/**
 * A group of a study's signals shown under one data category: its name, description and icon,
 * and the signals it is made of.
 */
public final class ResponseGroup {
    public final String name;
    public final String description;
    public final int iconRes;
    public final ImmutableList underlyingSignals;

    ResponseGroup(String name, String description, int iconRes, ImmutableList underlyingSignals) {
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
        this.underlyingSignals = underlyingSignals;
    }

    public static ResponseGroupBuilder newBuilder() {
        return new ResponseGroupBuilder();
    }
}
