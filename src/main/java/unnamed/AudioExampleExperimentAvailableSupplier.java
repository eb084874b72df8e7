/*
 * Supplies the isAudioExampleExperimentAvailable boolean from DunlinFlags. It prefers
 * getForAccount over get whenever the account optional is present.
 */
package unnamed;

import android.accounts.Account;

public final class AudioExampleExperimentAvailableSupplier implements DependencyProvider {
    private final DependencyProvider provider;

    public AudioExampleExperimentAvailableSupplier(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DunlinFlags dunlinFlags = ((DunlinFlagsSupplier) this.provider).get();
        // The Boolean cast fails if the flag holds another type, and booleanValue throws on null.
        return ((Boolean) (dunlinFlags.account.isPresent()
                ? DunlinFlags.isAudioExampleExperimentAvailable.getForAccount((Account) dunlinFlags.account.get())
                : DunlinFlags.isAudioExampleExperimentAvailable.get())).booleanValue();
    }
}
