package unnamed;

import java.util.function.Function;

/** Stand-in for Guava's base Function: a function, as Futures.transform applies it. */
public interface ResultTransform<F, T> extends Function<F, T> {
}
