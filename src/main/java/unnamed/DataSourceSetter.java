/*
 * Stores a DataSource's number in the EventSource that the builder holds (PLACE_VISITS, for
 * example, is written as 3) and ORs 2 into that message's bit field, so any bits already set are
 * kept.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Consumer that copies a DataSource into the EventSource that builder holds.
 */
final class DataSourceSetter implements Consumer {
    private final SignalValueBuilder builder;

    public DataSourceSetter(SignalValueBuilder builder) {
        this.builder = builder;
    }

    /**
     * Delegates to the interface default, so the returned consumer runs this setter first and then
     * the given consumer.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public void accept(Object obj) {
        SignalValueBuilder builder = this.builder;
        DataSource value = (DataSource) obj;
        if (builder.c) {
            builder.e();
            builder.c = false;
        }
        EventSource message = (EventSource) builder.b;
        message.dataSource = value.getNumber();
        message.bitField0 |= 2;
    }
}
