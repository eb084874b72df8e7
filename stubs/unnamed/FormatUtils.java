package unnamed;

/**
 * Stand-in for Guava's Strings.lenientFormat: each %s of the template is replaced by the next
 * value; values left over are appended in square brackets.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(String template, Object... values) {
        StringBuilder text = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < values.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            text.append(template, start, at).append(values[i++]);
            start = at + 2;
        }
        text.append(template.substring(start));
        if (i < values.length) {
            text.append(" [").append(values[i++]);
            while (i < values.length) {
                text.append(", ").append(values[i++]);
            }
            text.append(']');
        }
        return text.toString();
    }
}
