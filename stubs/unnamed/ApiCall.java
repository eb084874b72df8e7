package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Play services' API call: the operation to run, the features it needs from the
 * service and the method key it is counted under.
 */
public final class ApiCall {
    public final RemoteServiceCall operation;
    public final Feature[] features;
    public final int methodKey;

    ApiCall(RemoteServiceCall operation, Feature[] features, int methodKey) {
        this.operation = operation;
        this.features = features;
        this.methodKey = methodKey;
    }

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }
}
