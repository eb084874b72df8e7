/*
 * Function that strips a prefix, given as its input, from the stored full name and then parses the
 * result as a QueryId.
 */
package unnamed;

import java.util.function.Function;

final class PopulationNameTrimmer implements Function {
    private final String fullName;

    @Override
    public final Object apply(Object obj) {
        String fullName2 = fullName;
        String str = (String) obj;
        // The prefix is removed only when neither string satisfies Strings.c and the full name
        // starts with it: full name "p/q" with prefix "p/" parses "q"; otherwise the full name is
        // parsed unchanged.
        if (!Strings.c(fullName2) && !Strings.c(str)) {
            if (fullName2.startsWith(str)) {
                fullName2 = fullName2.substring(str.length());
            }
        }
        return QueryId.parse(fullName2);
    }

    public PopulationNameTrimmer(String str) {
        fullName = str;
    }
}
