package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Stand-in for gRPC's ManagedChannelImplBuilder: the target of a channel, its interceptors (d) and
 * the builder of its transport factory (s).
 */
public final class jic {
    public static final Logger a = Logger.getLogger("io.grpc.internal.ManagedChannelImplBuilder");

    public final String target;
    public final List d = new ArrayList();
    public final TransportFactoryBuilder s;

    public jic(String target, TransportFactoryBuilder s) {
        this.target = target;
        this.s = s;
    }

    /** Builds the transport factory of the channel; a is the OkHttp channel builder it reads. */
    public static final class TransportFactoryBuilder {
        public final jkt a;

        public TransportFactoryBuilder(jkt a) {
            this.a = a;
        }
    }
}
