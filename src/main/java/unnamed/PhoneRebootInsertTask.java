/*
 * Runs as a task holding a reboot event, the store it goes into and the broadcast's pending
 * result. A return of -1 from insert is the only failure it checks, and the pending result is
 * finished last, so the broadcast stays open until the event is saved and logged.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.cerebra.dunlin.datasource.reboot.PhoneRebootBroadcastReceiver;

/** Stores a phone reboot event, counts the outcome, then finishes the pending broadcast. */
public final class PhoneRebootInsertTask implements Runnable {
  private final PhoneRebootBroadcastReceiver receiver;
  private final SessionContext store;
  private final Event event;
  private final BroadcastReceiver.PendingResult pendingResult;

  public PhoneRebootInsertTask(PhoneRebootBroadcastReceiver receiver, SessionContext store, Event event, BroadcastReceiver.PendingResult pendingResult) {
    this.receiver = receiver;
    this.store = store;
    this.event = event;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void run() {
    if (store.insert(event) == -1L) {
      PhoneRebootBroadcastReceiver.LOGGER.atWarning().log("Failed to save phone reboot");
      receiver.eventLogger.logEvent("PhoneRebootEventSaveFailed");
    } else {
      receiver.eventLogger.logEvent("PhoneRebootEventSaved");
    }
    // A null pending result is allowed and is simply not finished.
    if (pendingResult != null) {
      pendingResult.finish();
    }
  }
}
