/*
 * Background work for one boot broadcast. It inserts an already-built Event into the store, logs
 * saved or failed through the receiver's event logger, and then finishes the pending result.
 * Because the event arrives prebuilt, its timestamp and type are fixed by whoever constructed the
 * task.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.cerebra.dunlin.datasource.boot.PhoneBootBroadcastReceiver;

/**
 * Runnable task for storing phone boot.
 */
public final class PhoneBootInsertTask implements Runnable {
  private final PhoneBootBroadcastReceiver receiver;
  private final SessionContext store;
  private final Event event;
  private final BroadcastReceiver.PendingResult pendingResult;

  @Override
  public final void run() {
    PhoneBootBroadcastReceiver receiver = this.receiver;
    SessionContext store = this.store;
    Event event = this.event;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    PhoneBootBroadcastReceiver.LOGGER.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootBroadcastReceiver", "lambda$onReceive$0", 50, "PhoneBootBroadcastReceiver.java").log("Inserting phone boot");
    // A return of -1 is the failure signal; any other returned row id counts as saved.
    if (store.insert(event) == -1L) {
      PhoneBootBroadcastReceiver.LOGGER.atWarning().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/boot/PhoneBootBroadcastReceiver", "lambda$onReceive$0", 53, "PhoneBootBroadcastReceiver.java").log("Failed to save phone boot");
      receiver.eventLogger.logEvent("PhoneBootEventSaveFailed");
    } else {
      receiver.eventLogger.logEvent("PhoneBootEventSaved");
    }
    // The pending result may be null; when present, it is finished last, after the log event.
    if (pendingResult != null) {
      pendingResult.finish();
    }
  }

  /**
   * Creates a phone boot insert task.
   */
  public PhoneBootInsertTask(PhoneBootBroadcastReceiver receiver, SessionContext store, Event event, BroadcastReceiver.PendingResult pendingResult) {
    this.receiver = receiver;
    this.store = store;
    this.event = event;
    this.pendingResult = pendingResult;
  }
}
