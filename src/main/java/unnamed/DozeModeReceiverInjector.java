package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.doze.DozeModeReceiver;

/** Injects the dependencies of a DozeModeReceiver. */
public interface DozeModeReceiverInjector {
  /**
   * The object Checks.fromContext returns must implement this, or the receiver's cast fails.
   */
  void injectDozeModeReceiver(DozeModeReceiver dozeModeReceiver);
}
