package unnamed;

/**
 * Stand-in for Guava's ImmutableList.Builder under the name some callers give its type: elements
 * are added in order and build() makes the list. ImmutableList.Builder is the one implementation.
 */
public interface ResultSink<E> {
    ResultSink<E> add(E element);

    ImmutableList<E> build();
}
