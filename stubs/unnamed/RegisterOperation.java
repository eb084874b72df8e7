package unnamed;

import com.google.android.gms.phenotype.Configurations;

/**
 * Stand-in for the flags service's registration of a config package. Without a flag server the
 * registration succeeds on this machine and answers with the package's snapshot, in which every
 * flag keeps its default.
 */
public final class RegisterOperation implements RemoteServiceCall {
    private final String configPackageName;

    public RegisterOperation(ApiClient client, String configPackageName) {
        this.configPackageName = configPackageName;
    }

    @Override
    public void invoke(Object service, Object completionSource) {
        ((CompletionSource) completionSource).setResult(new Configurations(configPackageName));
    }
}
