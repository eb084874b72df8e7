package unnamed;

/**
 * Stand-in for Play services' example store iterator, as an example store's query hands it to the
 * federated-compute service: b(ews) answers the next example through the responder (nulls when
 * there is none left), a(int) says how many days the next requests cover, close() ends it.
 */
public interface StartResult {
    void a(int numDays);

    void b(ews responder);

    void close();
}
