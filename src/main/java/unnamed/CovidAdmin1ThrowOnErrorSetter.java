/*
 * Consumer that unboxes a Boolean into the public throwOnError field of one state-level Covid
 * signal, which hands it to its flags before each fetch. A null input throws NullPointerException
 * on unboxing.
 */
package unnamed;

import java.util.function.Consumer;

final class CovidAdmin1ThrowOnErrorSetter implements Consumer {
    private final CovidPrevalenceAdmin1Signal signal;

    CovidAdmin1ThrowOnErrorSetter(CovidPrevalenceAdmin1Signal covidPrevalenceAdmin1Signal) {
        this.signal = covidPrevalenceAdmin1Signal;
    }

    @Override
    public final void accept(Object obj) {
        this.signal.throwOnError = ((Boolean) obj).booleanValue();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
