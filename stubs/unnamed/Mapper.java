package unnamed;

import java.util.function.Function;

/** Stand-in for the lifecycle library's arch Function: maps one value to another (Transformations.map). */
public interface Mapper extends Function<Object, Object> {
}
