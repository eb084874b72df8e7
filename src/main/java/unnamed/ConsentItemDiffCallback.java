/*
 * Compares the adapter's old list a with the new list b for ConsentItemAdapter.setItems. c()
 * matches items by equals(), which ConsentItem does not override, so only the same instance
 * matches; d() compares titles.
 */
package unnamed;

import java.util.Optional;

import java.util.List;

final class ConsentItemDiffCallback extends DiffCallback {
    private final List a;

    private final List b;

    public ConsentItemDiffCallback(List paramList, List paramList1) {
        this.a = paramList;
        this.b = paramList1;
    }

    @Override
    public final int a() {
        return this.a.size();
    }

    @Override
    public final int b() {
        return this.b.size();
    }

    @Override
    public final boolean c(int paramInt1, int paramInt2) {
        ConsentItem consentItem = (ConsentItem)this.a.get(paramInt1);
        return consentItem.equals(this.b.get(paramInt2));
    }

    @Override
    public final boolean d(int paramInt1, int paramInt2) {
        ConsentItem consentItem1 = (ConsentItem)this.a.get(paramInt1);
        ConsentItem consentItem2 = (ConsentItem)this.b.get(paramInt2);
        // A null title in the old item throws NullPointerException here.
        return consentItem1.title.equals(consentItem2.title) && Optional.empty().equals(Optional.empty());
    }
}
