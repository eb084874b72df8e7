package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * Stand-in for Guava's Joiner: joins the string forms of the parts with a separator between each
 * two. A null part is refused with NullPointerException.
 */
public final class Joiner {
    private final String separator;

    private Joiner(String separator) {
        this.separator = Objects.requireNonNull(separator);
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = parts.iterator();
        while (iterator.hasNext()) {
            builder.append(Objects.requireNonNull(iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }
}
