/*
 * Pairs an order value with an index, so items sort by order and ties keep index order.
 */
package unnamed;

public final class SortableOrder implements Comparable {
    public int order;
    public int index;

    @Override
    public final String toString() {
        int i = this.order;
        int i2 = this.index;
        StringBuilder sb = new StringBuilder(39);
        sb.append("Order{order=");
        sb.append(i);
        sb.append(", index=");
        sb.append(i2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int compareTo(Object obj) {
        SortableOrder order2 = (SortableOrder) obj;
        int i = this.order;
        int i2 = order2.order;
        if (i != i2) {
            return i - i2;
        }
        return this.index - order2.index;
    }
}
