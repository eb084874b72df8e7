/*
 * Consumer that unboxes a Boolean into an IliPrevalenceSignal's throwOnError field. The signal
 * hands it to its flags at the start of each fetch.
 */
package unnamed;

import java.util.function.Consumer;

final class IliThrowOnErrorSetter implements Consumer {
    private final IliPrevalenceSignal signal;

    IliThrowOnErrorSetter(IliPrevalenceSignal iliPrevalenceSignal) {
        this.signal = iliPrevalenceSignal;
    }

    @Override
    public final void accept(Object obj) {
        this.signal.throwOnError = ((Boolean) obj).booleanValue();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
