/*
 * Stateless singleton function that maps a FaQueryConfig to the value of its getFullName.
 */
package unnamed;

import java.util.function.Function;

final class ValueExtractor2 implements Function {
    static final Function INSTANCE = new ValueExtractor2();

    private ValueExtractor2() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((FaQueryConfig) obj).getFullName();
    }
}
