package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for Play services' API call builder. An operation is required.
 */
public final class ApiCallBuilder {
    public RemoteServiceCall operation;
    public Feature[] features;
    public int methodKey;

    public ApiCall build() {
        if (operation == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new ApiCall(operation, features, methodKey);
    }
}
