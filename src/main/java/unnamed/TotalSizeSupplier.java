/*
 * Supplier that adds up getSize over a list of FileInfoEntry values as a long, recomputing the
 * total on each call.
 */
package unnamed;

import java.util.List;

final class TotalSizeSupplier implements Supplier {
    private final List sizes;

    @Override
    public final Object a() {
        long l = 0L;
        for (FileInfoEntry entry : (List<FileInfoEntry>) this.sizes) {
            l += entry.getSize();
        }
        // An empty list yields 0, and the total is boxed to a Long on return.
        return l;
    }

    public TotalSizeSupplier(
            List list
    ) {
        this.sizes = list;
    }
}
