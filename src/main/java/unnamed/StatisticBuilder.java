/*
 * Collects the seven Statistic fields through chained setters and creates the Statistic in build.
 * Each string setter throws NullPointerException on null, so a field is either unset or non-null.
 * build lists every unset field in one IllegalStateException instead of stopping at the first one.
 */
package unnamed;

public final class StatisticBuilder {
    /**
     * Boxed so that null can mean the icon was never set, which build checks; zero counts as a set
     * value.
     */
    private Integer iconId;
    private String value;
    private String description;
    private String population;
    private String timeRange;
    private String source;
    private String url;

    /**
     * Setters return this so calls can be chained, and a rejected null leaves any earlier value in
     * place.
     */
    public final StatisticBuilder setDescription(String description) {
        if ((description) == null) {
            throw new NullPointerException("Null description");
        } else {
            this.description = description;
        }
        return this;
    }

    public final StatisticBuilder setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public final StatisticBuilder setPopulation(String population) {
        if (population == null) {
            throw new NullPointerException("Null population");
        } else {
            this.population = population;
        }
        return this;
    }

    public final StatisticBuilder setSource(String source) {
        if (source == null) {
            throw new NullPointerException("Null source");
        } else {
            this.source = source;
        }
        return this;
    }

    public final StatisticBuilder setTimeRange(String timeRange) {
        if (timeRange == null) {
            throw new NullPointerException("Null timeRange");
        } else {
            this.timeRange = timeRange;
        }
        return this;
    }

    public final StatisticBuilder setUrl(String url) {
        if (url == null) {
            throw new NullPointerException("Null url");
        } else {
            this.url = url;
        }
        return this;
    }

    public final StatisticBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        } else {
            this.value = value;
        }
        return this;
    }

    public final Statistic build() {
        // Each missing name is appended with a leading space; for example, a missing iconId and
        // url give " iconId url".
        String str = "";
        if (this.iconId == null) {
            str = String.valueOf(str).concat(" iconId");
        }
        if (this.value == null) {
            str = String.valueOf(str).concat(" value");
        }
        if (this.description == null) {
            str = String.valueOf(str).concat(" description");
        }
        if (this.population == null) {
            str = String.valueOf(str).concat(" population");
        }
        if (this.timeRange == null) {
            str = String.valueOf(str).concat(" timeRange");
        }
        if (this.source == null) {
            str = String.valueOf(str).concat(" source");
        }
        if (this.url == null) {
            str = String.valueOf(str).concat(" url");
        }
        // An empty string means every field was set, so unboxing iconId cannot meet a null.
        if (str.isEmpty()) {
            return new Statistic(this.iconId.intValue(), this.value, this.description, this.population,
                    this.timeRange, this.source, this.url);
        }
        String valueOf = String.valueOf(str);
        // Example message: "Missing required properties: iconId url".
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) :
                new String("Missing required properties:"));
    }
}
