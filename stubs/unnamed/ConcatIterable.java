package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the fitness charts library's concatenation: the elements of each part, part by part. */
public final class ConcatIterable implements Iterable<Object> {
    private final Iterable[] parts;

    public ConcatIterable(Iterable[] parts) {
        this.parts = parts.clone();
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> all = new ArrayList<>();
        for (Iterable part : parts) {
            for (Object element : part) {
                all.add(element);
            }
        }
        return all.iterator();
    }
}
