package unnamed;

import java.util.Optional;

/**
 * Represents a signal together with its name, description, the signals it is made of and an
 * optional icon.
 */
public final class SignalRepresentation {
    // The name of the signal.
    public String name;

    // A description of the signal.
    public String description;

    // The signals that this signal is made of.
    public DiagnosisMethodCodec underlyingSignals;

    // The icon resource of the signal, if any.
    public Optional iconRes;

    /**
     * The no-arg constructor leaves every field null, so equals and hashCode throw
     * NullPointerException until all four fields are set.
     */
    public SignalRepresentation() {}

    public SignalRepresentation(String name, String description, DiagnosisMethodCodec underlyingSignals,
            Optional iconRes) {
        this.name = name;
        this.description = description;
        this.underlyingSignals = underlyingSignals;
        this.iconRes = iconRes;
    }

    /**
     * The builder starts with an empty description, so a representation that never gets one has ""
     * rather than null.
     */
    public static SignalRepresentationBuilder newBuilder() {
        SignalRepresentationBuilder builder = new SignalRepresentationBuilder(null);
        // The description defaults to an empty string.
        builder.setDescription("");
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignalRepresentation) {
            SignalRepresentation other = (SignalRepresentation) o;
            // All four fields of this object must be non-null; equals and hashCode cover the same
            // fields.
            if (name.equals(other.name) && description.equals(other.description)
                    && underlyingSignals.equals(other.underlyingSignals) && iconRes.equals(other.iconRes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This must stay in step with equals: each field is XORed in, then multiplied by 1000003,
        // in the same order.
        return (((name.hashCode() ^ 0xf4243) * 1000003 ^ description.hashCode()) * 1000003
                ^ underlyingSignals.hashCode()) * 1000003 ^ iconRes.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        String description = this.description;
        // A null field prints as "null" rather than throwing.
        String underlyingSignals = String.valueOf(this.underlyingSignals);
        String iconRes = String.valueOf(this.iconRes);
        int nameLength = String.valueOf(name).length();
        int descriptionLength = String.valueOf(description).length();
        int underlyingSignalsLength = String.valueOf(underlyingSignals).length();
        int iconResLength = String.valueOf(iconRes).length();
        // 71 is the fixed text length: "SignalRepresentation{name=" 26 + ", description=" 14 + ",
        // underlyingSignals=" 20 + ", iconRes=" 10 + "}" 1.
        return new StringBuilder(nameLength + 71 + descriptionLength + underlyingSignalsLength + iconResLength)
                .append("SignalRepresentation{name=").append(name)
                .append(", description=").append(description)
                .append(", underlyingSignals=").append(underlyingSignals)
                .append(", iconRes=").append(iconRes).append("}").toString();
    }
}
