/*
 * A stateless shared Consumer that deactivates each CardItem it receives. The private constructor
 * leaves INSTANCE as its only instance.
 */
package unnamed;

import java.util.function.Consumer;

public final class ItemFinisher implements Consumer {
    public static final Consumer INSTANCE = new ItemFinisher();

    private ItemFinisher() {
    }

    @Override
    public final void accept(Object obj) {
        ((CardItem) obj).deactivate();
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
