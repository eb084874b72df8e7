package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Stand-in for Guava's ImmutableList: a list fixed when it is made, in the given order, with no
 * null elements. Every method that would change it throws UnsupportedOperationException.
 */
public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess, ImmutableCollection<E> {

    private static final ImmutableList<Object> EMPTY = new ImmutableList<>(new Object[0]);

    private final Object[] elements;

    /** The size, as the callers that read it as a field name it. */
    public final int c;
    public final int size;
    public final int a;
    public final int count;

    private ImmutableList(Object[] elements) {
        for (Object element : elements) {
            Objects.requireNonNull(element, "ImmutableList element");
        }
        this.elements = elements;
        this.c = elements.length;
        this.size = elements.length;
        this.a = elements.length;
        this.count = elements.length;
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static <E> ImmutableList<E> of(E... elements) {
        return elements.length == 0 ? (ImmutableList<E>) EMPTY : new ImmutableList<>(elements.clone());
    }

    @SuppressWarnings("unchecked")
    /** Guava's form for twelve or more elements: the twelve, then the rest of the array in order. */
    @SafeVarargs
    public static <E> ImmutableList<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E... others) {
        java.util.List<E> all = new java.util.ArrayList<>(java.util.Arrays.asList(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12));
        all.addAll(java.util.Arrays.asList(others));
        return copyOf(all);
    }

    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof ImmutableList) {
            return (ImmutableList<E>) elements;
        }
        return copyOf(elements.iterator());
    }

    public static <E> ImmutableList<E> copyOf(Iterator<? extends E> elements) {
        List<E> list = new ArrayList<>();
        elements.forEachRemaining(list::add);
        return new ImmutableList<>(list.toArray());
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return of(elements);
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    // The names other versions of the callers use for of(), copyOf() and builder().

    public static <E> ImmutableList<E> e() {
        return of();
    }

    @SafeVarargs
    public static <E> ImmutableList<E> f(E... elements) {
        return of(elements);
    }

    @SafeVarargs
    public static <E> ImmutableList<E> i(E... elements) {
        return of(elements);
    }

    @SafeVarargs
    public static <E> ImmutableList<E> j(E... elements) {
        return of(elements);
    }

    /** The twelve-or-more form under l(): the twelve, then the rest of the array in order. */
    @SafeVarargs
    public static <E> ImmutableList<E> l(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E... others) {
        return of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, others);
    }

    public static <E> ImmutableList<E> p(E[] elements) {
        return of(elements);
    }

    public static <E> ImmutableList<E> n(Iterable<? extends E> elements) {
        return copyOf(elements);
    }

    public static <E> ImmutableList<E> empty() {
        return of();
    }

    public static <E> ImmutableList<E> single(E element) {
        return of(element);
    }

    public static <E> ImmutableList<E> pair(E first, E second) {
        return of(first, second);
    }

    public static <E> Builder<E> w() {
        return builder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        Objects.checkIndex(index, elements.length);
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    /** Collects elements in order; {@link #build} makes the list. */
    public static final class Builder<E> implements ResultSink<E> {
        private final List<E> elements = new ArrayList<>();

        public Builder<E> add(E element) {
            elements.add(Objects.requireNonNull(element, "ImmutableList element"));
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

        public ImmutableList<E> build() {
            return copyOf(elements);
        }

        public Builder<E> g(E element) {
            return add(element);
        }

        public ImmutableList<E> f() {
            return build();
        }
    }

    /** The same as copyOf, as versions of the code name it for a collection. */
    public static <E> ImmutableList<E> wrap(java.util.Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /** The same as iterator. */
    public java.util.Iterator<E> elementIterator() {
        return iterator();
    }
}
