package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableSet: a set fixed when it is made, iterated in the order elements
 * were first given, with no null elements. Every method that would change it throws
 * UnsupportedOperationException.
 */
public class ImmutableSet<E> extends AbstractSet<E> implements ImmutableCollection<E>, java.io.Serializable {

    /** The empty set. */
    @SuppressWarnings("rawtypes")
    public static final ImmutableSet a = new ImmutableSet<>(new LinkedHashSet<>());
    @SuppressWarnings("rawtypes")
    public static final ImmutableSet EMPTY = a;
    @SuppressWarnings("rawtypes")
    public static final ImmutableSet INSTANCE = a;

    public static final ImmutableSet DEFAULT = a;

    private final Set<E> elements;

    ImmutableSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> of(E... elements) {
        return ImmutableSet.<E>builder().add(elements).build();
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof ImmutableSet) {
            return (ImmutableSet<E>) elements;
        }
        return ImmutableSet.<E>builder().addAll(elements).build();
    }

    public static <E> ImmutableSet<E> copyOf(E[] elements) {
        return of(elements);
    }

    public static <E> ImmutableSet<E> J(Iterable<? extends E> elements) {
        return copyOf(elements);
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    // The names other versions of the callers use for of() and builder().

    @SafeVarargs
    public static <E> ImmutableSet<E> B(E... elements) {
        return of(elements);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> C(E... elements) {
        return of(elements);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> E(E... elements) {
        return of(elements);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> F(E... elements) {
        return of(elements);
    }

    public static <E> Builder<E> M() {
        return builder();
    }

    public static <E> ImmutableSet<E> singletonOf(E element) {
        return of(element);
    }

    public static <E> ImmutableSet<E> pairOf(E first, E second) {
        return of(first, second);
    }

    /** The elements as an ImmutableList, in this set's order. */
    public ImmutableList<E> v() {
        return ImmutableList.copyOf(elements);
    }

    public ImmutableList<E> asList() {
        return v();
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    public Iterator<E> bh_2() {
        return iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }

    /** Collects elements, dropping repeats; {@link #build} makes the set. */
    public static final class Builder<E> {
        private final Set<E> elements = new LinkedHashSet<>();

        public Builder<E> add(E element) {
            elements.add(Objects.requireNonNull(element, "ImmutableSet element"));
            return this;
        }

        @SafeVarargs
        public final Builder<E> add(E... elements) {
            for (E element : elements) {
                add(element);
            }
            return this;
        }

        public Builder<E> addAll(Iterable<? extends E> elements) {
            for (E element : elements) {
                add(element);
            }
            return this;
        }

        public ImmutableSet<E> build() {
            return new ImmutableSet<>(new LinkedHashSet<>(elements));
        }

        /** add and build under the names the generated code calls. */
        public Builder<E> i(E element) {
            return add(element);
        }

        public ImmutableSet<E> f() {
            return build();
        }
    }

    /** The same as copyOf, as versions of the code name it for a collection. */
    public static <E> ImmutableSet<E> ofCollection(java.util.Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /** The same as iterator, as callers name it: an iterator that can't remove. */
    public java.util.Iterator<E> unmodifiableIterator() {
        return java.util.Collections.unmodifiableSet(this).iterator();
    }
}
