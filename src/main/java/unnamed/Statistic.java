/*
 * Holds a displayable statistic as seven public fields with value-based equality. StatisticBuilder
 * produces an instance only when every field is set and non-null. equals, hashCode and toString
 * read every field, and equals and hashCode call methods on each string field, so an instance with
 * null strings throws NullPointerException there.
 */
package unnamed;

/** A statistic with its value, population, time range and source. */
public final class Statistic {
    public int iconId;
    public String value;
    public String description;
    public String population;
    public String timeRange;
    public String source;
    public String url;

    /**
     * Leaves every string null and iconId zero until the fields are assigned directly.
     */
    public Statistic() {}

    public Statistic(int iconId, String value, String description, String population, String timeRange,
            String source, String url) {
        this.iconId = iconId;
        this.value = value;
        this.description = description;
        this.population = population;
        this.timeRange = timeRange;
        this.source = source;
        this.url = url;
    }

    // Creates an empty builder for a Statistic.
    public static StatisticBuilder newBuilder() {
        return new StatisticBuilder();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Statistic) {
            Statistic other = (Statistic) o;
            // iconId is compared by value and each string with equals. The strings of this
            // instance are dereferenced, so a null field on this side throws.
            if (iconId == other.iconId && value.equals(other.value) && description.equals(other.description)
                    && population.equals(other.population) && timeRange.equals(other.timeRange)
                    && source.equals(other.source) && url.equals(other.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: iconId XOR 1000003 (0xf4243), then for each later
        // field multiply by 1000003 and XOR in that field's hash. Reordering the fields changes
        // the result, and int overflow simply wraps.
        return ((((((iconId ^ 0xf4243) * 1000003 ^ value.hashCode()) * 1000003 ^ description.hashCode())
                * 1000003 ^ population.hashCode()) * 1000003 ^ timeRange.hashCode()) * 1000003
                ^ source.hashCode()) * 1000003 ^ url.hashCode();
    }

    @Override
    public final String toString() {
        int iconId = this.iconId;
        String value = this.value;
        String description = this.description;
        String population = this.population;
        String timeRange = this.timeRange;
        String source = this.source;
        String url = this.url;
        int valueLength = String.valueOf(value).length();
        int descriptionLength = String.valueOf(description).length();
        int populationLength = String.valueOf(population).length();
        int timeRangeLength = String.valueOf(timeRange).length();
        int sourceLength = String.valueOf(source).length();
        int urlLength = String.valueOf(url).length();
        // 91 is the 80 characters of fixed labels and braces plus 11 for the widest int, so the
        // buffer fits the final string without growing.
        return new StringBuilder(valueLength + 91 + descriptionLength + populationLength + timeRangeLength
                + sourceLength + urlLength)
                .append("Statistic{iconId=").append(iconId).append(", value=").append(value)
                .append(", description=").append(description).append(", population=").append(population)
                .append(", timeRange=").append(timeRange).append(", source=").append(source)
                .append(", url=").append(url).append("}").toString();
    }
}
