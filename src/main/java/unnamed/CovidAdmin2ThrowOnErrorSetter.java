/*
 * Consumer that unboxes a Boolean into the public throwOnError field of one county-level Covid
 * signal, which hands it to its flags before each fetch. A null input throws NullPointerException
 * on unboxing.
 */
package unnamed;

import java.util.function.Consumer;

final class CovidAdmin2ThrowOnErrorSetter implements Consumer {
    private final CovidPrevalenceAdmin2Signal signal;

    CovidAdmin2ThrowOnErrorSetter(CovidPrevalenceAdmin2Signal covidPrevalenceAdmin2Signal) {
        this.signal = covidPrevalenceAdmin2Signal;
    }

    @Override
    public final void accept(Object obj) {
        this.signal.throwOnError = ((Boolean) obj).booleanValue();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
