/*
 * Mutable builder that gathers a group's name, description, icon resource and signals through
 * setters, then has build check all four and pass them to the ResponseGroup constructor.
 */
package unnamed;

/** Collects a ResponseGroup; every part must be set before build. */
public final class ResponseGroupBuilder {
    private String name;
    private String description;
    /**
     * Boxed so that null can mark an unset icon; a primitive int would start at 0 and pass the
     * check.
     */
    private Integer iconRes;
    private ImmutableList underlyingSignals;

    public final void setName(String name) {
        this.name = name;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setUnderlyingSignals(Signal... signals) {
        this.underlyingSignals = ImmutableList.copyOf(signals);
    }

    public final ResponseGroup build() {
        if (name == null || description == null || iconRes == null || underlyingSignals == null) {
            // Each missing part is named in field order; with only name and iconRes set, the
            // message reads "Missing required properties: description underlyingSignals".
            throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "") + (description == null ? " description" : "") + (iconRes == null ? " iconRes" : "") + (underlyingSignals == null ? " underlyingSignals" : ""));
        }
        return new ResponseGroup(name, description, iconRes, underlyingSignals);
    }
}
