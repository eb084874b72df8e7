/*
 * Background work for one idle-mode broadcast. It builds an Event stamped by the receiver's clock
 * and typed from the deviceIdle flag, inserts it into the store, and reports the outcome through
 * the receiver's event logger. It then finishes the broadcast's pending result. All inputs are
 * captured at construction, so the task can run on another thread after the broadcast handler
 * returns.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.cerebra.dunlin.datasource.doze.DozeModeReceiver;

// Doze 事件写入任务类
public final class DozeModeInsertTask implements Runnable {
    private final DozeModeReceiver receiver;
    private final SessionContext store;
    private final boolean deviceIdle;
    private final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        DozeModeReceiver receiver = this.receiver;
        SessionContext store = this.store;
        boolean deviceIdle = this.deviceIdle;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        DozeModeReceiver.LOGGER.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeReceiver", "lambda$onReceive$0", 46, "DozeModeReceiver.java").log("Inserting doze mode event.");
        EventBuilder builder = Event.builder();
        // The clock is read when the task runs, not when the broadcast arrived, so any queueing
        // delay shifts the stored time.
        builder.setTimestamp(receiver.clock.now());
        // true maps to DEVICE_IDLE_MODE_START and false to DEVICE_IDLE_MODE_STOP.
        builder.setType(deviceIdle ? EventType.DEVICE_IDLE_MODE_START : EventType.DEVICE_IDLE_MODE_STOP);
        Event event = builder.build();
        // A return of -1 is treated as the failure signal; any other returned row id counts as
        // saved.
        if (store.insert(event) == -1L) {
            DozeModeReceiver.LOGGER.atWarning().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeReceiver", "lambda$onReceive$0", 57, "DozeModeReceiver.java").log("Failed to save doze mode event");
            receiver.eventLogger.logEvent("DozeModeEventSaveFailed");
        } else {
            receiver.eventLogger.logEvent("DozeModeEventSaved");
        }
        // The pending result may be null; when present, it is finished last, after the insert and
        // its log event.
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }

    public DozeModeInsertTask(
            DozeModeReceiver dozeModeReceiver,
            SessionContext sessionContext,
            boolean deviceIdle, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = dozeModeReceiver;
        this.store = sessionContext;
        this.deviceIdle = deviceIdle;
        this.pendingResult = pendingResult;
    }
}
