/*
 * Writes a Long into the owning ActivitySignal's minConfidence. intValue keeps only the low 32
 * bits, and any argument that is not a Long throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

final class IntValueConsumer implements Consumer {
    private final ActivitySignal owner;

    public IntValueConsumer(ActivitySignal activitySignal) {
        this.owner = activitySignal;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.minConfidence = ((Long) obj).intValue();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
