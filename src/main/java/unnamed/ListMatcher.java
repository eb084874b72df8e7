package unnamed;

import java.util.ArrayList;

/** A boolean-valued operation on a pair of lists. */
interface ListMatcher {

    /**
     * Takes raw lists, so element types are unchecked by this signature.
     */
    boolean matches(ArrayList x, ArrayList y);
}
