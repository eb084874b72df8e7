/*
 * Value type naming a query by optional study and channel, a required base name, an optional
 * subName and an optional date range. parse reads the slash-separated text form, format writes it
 * back, and equals and hashCode compare all five parts, so ids work as map keys in the
 * availability checks.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Optional;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QueryId {
    public static final int ZERO = 0;

    /**
     * Each name starts with a letter, ends with a letter or digit, may contain hyphens and
     * underscores, and is 1 to 63 characters long. Study and channel appear together or not at
     * all. The date part is eight digits, optionally followed by an underscore and eight more.
     */
    private static final Pattern QUERY_ID_PATTERN = Pattern.compile("^(?:(?<study>[a-zA-Z](?:[-_a-zA-Z0-9]{0,61}[a-zA-Z0-9])?)/(?<channel>[a-zA-Z](?:[-_a-zA-Z0-9]{0,61}[a-zA-Z0-9])?)/)?(?:(?<baseName>[a-zA-Z](?:[-_a-zA-Z0-9]{0,61}[a-zA-Z0-9])?))(?:/(?<subName>[a-zA-Z](?:[-_a-zA-Z0-9]{0,61}[a-zA-Z0-9])?))?(?:/((?<firstDate>[0-9]{8})(?:_(?<lastDate>[0-9]{8}))?))?");

    private Optional studyName;
    private Optional channelName;
    private String baseName;
    private Optional subName;
    public Optional dateRange;

    /**
     * Absent parts must be passed as empty Optionals; a null for any part throws
     * NullPointerException naming that part.
     */
    public QueryId(Optional studyName, Optional channelName, String baseName, Optional subName, Optional dateRange) {
        if (studyName == null) {
            throw new NullPointerException("Null study");
        }
        this.studyName = studyName;
        if (channelName == null) {
            throw new NullPointerException("Null channel");
        }
        this.channelName = channelName;
        if (baseName == null) {
            throw new NullPointerException("Null baseName");
        }
        this.baseName = baseName;
        if (subName == null) {
            throw new NullPointerException("Null subName");
        }
        this.subName = subName;
        if (dateRange == null) {
            throw new NullPointerException("Null dateRange");
        }
        this.dateRange = dateRange;
    }

    public static QueryId create(Optional studyName, Optional channelName, String baseName, Optional subName, Optional dateRange) {
        boolean z;
        if (dateRange.isPresent()) {
            z = ((DateRange) dateRange.get()).lowerBoundType() == BoundType.CLOSED && ((DateRange) dateRange.get()).upperBoundType() == BoundType.CLOSED;
        } else {
            z = true;
        }
        // Open or half-open ranges throw IllegalArgumentException; no range at all is accepted.
        Preconditions.checkArgument(z, "Date range must have closed bounds, if any.");
        return new QueryId(studyName, channelName, baseName, subName, dateRange);
    }

    public static QueryId parse(String str) {
        Pattern pattern = QUERY_ID_PATTERN;
        Matcher matcher = pattern.matcher(str);
        // matches() requires the whole string to fit. Example: "a/b/c" gives study a, channel b
        // and base c, while "a/b" cannot carry a prefix, so it gives base a and subName b.
        Preconditions.checkArgument(matcher.matches(), "QueryId %s is invalid; it must match pattern %s.", str, pattern);
        Optional ofNullable = Optional.ofNullable(matcher.group("study"));
        Optional ofNullable2 = Optional.ofNullable(matcher.group("channel"));
        String group = matcher.group("baseName");
        Optional ofNullable3 = Optional.ofNullable(matcher.group("subName"));
        Optional map = Optional.ofNullable(matcher.group("firstDate")).map(FirstDateFunction.INSTANCE);
        Optional map2 = Optional.ofNullable(matcher.group("lastDate")).map(LastDateFunction.INSTANCE);
        // A range is built only when a first date is present; a last date alone cannot occur
        // because the pattern ties it to the first.
        Optional range = map.map(new DateRangeFunction(map2));
        return new QueryId(ofNullable, ofNullable2, group, ofNullable3, range);
    }

    public static String format(QueryId queryId) {
        StringBuilder sb = new StringBuilder(queryId.getPrefix());
        if (queryId.subName.isPresent()) {
            sb.append("/");
            sb.append((String) queryId.subName.get());
        }
        if (queryId.dateRange.isPresent()) {
            sb.append("/");
            DateRange range = (DateRange) queryId.dateRange.get();
            LocalDate firstDate = (LocalDate) range.lowerEndpoint();
            sb.append(firstDate.format(DateTimeFormatter.BASIC_ISO_DATE));
            LocalDate lastDate = (LocalDate) range.upperEndpoint();
            // A single-day range is written with just the first date.
            if (lastDate.isAfter(firstDate)) {
                sb.append("_");
                sb.append(lastDate.format(DateTimeFormatter.BASIC_ISO_DATE));
            }
        }
        return sb.toString();
    }

    public final String getPrefix() {
        StringBuilder sb = new StringBuilder();
        // Study and channel are appended independently, so an id with only a study prints as
        // "study/base", which parse reads back as a base name and subName.
        if (studyName.isPresent()) {
            sb.append((String) studyName.get());
            sb.append("/");
        }
        if (channelName.isPresent()) {
            sb.append((String) channelName.get());
            sb.append("/");
        }
        return sb.append(baseName).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QueryId) {
            QueryId other = (QueryId) o;
            if (studyName.equals(other.studyName) && channelName.equals(other.channelName) && baseName.equals(other.baseName) && subName.equals(other.subName) && dateRange.equals(other.dateRange)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes all five part hashes with a multiplier, so ids that are equal by equals also hash
        // equally.
        return ((((studyName.hashCode() ^ 0xf4243) * 1000003 ^ channelName.hashCode()) * 1000003 ^ baseName.hashCode()) * 1000003 ^ subName.hashCode())
                * 1000003 ^ dateRange.hashCode();
    }

    @Override
    public final String toString() {
        return format(this);
    }

    public QueryId() {
    }
}
