package unnamed;

/**
 * Stand-in for gRPC's ManagedChannel: a channel that owns its transport.
 */
public abstract class izl extends RpcChannel {
}
