/*
 * Singleton Function that returns a TimedRecord's value field. The county Covid signal maps its
 * location series through it to collect the distinct locations it queries.
 */
package unnamed;

import java.util.function.Function;

final class CountyKeyExtractor implements Function {
    static final Function INSTANCE = new CountyKeyExtractor();

    private CountyKeyExtractor() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((TimedRecord) obj).value;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
