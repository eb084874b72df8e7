package unnamed;

/**
 * Stand-in for the logging client's payload source: gives the serialized payload of a log event.
 */
public interface LogPayloadSource {
    byte[] a();
}
