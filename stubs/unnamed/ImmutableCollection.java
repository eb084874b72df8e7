package unnamed;

import java.util.Collection;

/** Stand-in for Guava's ImmutableCollection: the common type of the immutable list and set. */
public interface ImmutableCollection<E> extends Collection<E> {
}
