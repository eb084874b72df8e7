package unnamed;

/**
 * Stand-in for gRPC's TransportTracer.Factory: the transports here keep no statistics.
 */
public final class jkf {
}
