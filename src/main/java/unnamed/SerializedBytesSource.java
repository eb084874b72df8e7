/*
 * Supplies a LogRequest's bytes, produced by its d() each time a() is called.
 */
package unnamed;

final class SerializedBytesSource implements LogPayloadSource {
    final ProtoMessage event;

    public SerializedBytesSource(LogRequest event) {
        this.event = event;
    }

    @Override
    public final byte[] a() {
        return this.event.d();
    }
}
