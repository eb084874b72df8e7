/*
 * Runs off the main thread to save a shutdown Event, log an analytics outcome, and then release
 * the broadcast's PendingResult.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.cerebra.dunlin.datasource.shutdown.PhoneShutdownBroadcastReceiver;

public final class ShutdownEventSaver implements Runnable {
    private final Event event;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final PhoneShutdownBroadcastReceiver receiver;
    private final SessionContext saver;

    public ShutdownEventSaver(PhoneShutdownBroadcastReceiver phoneShutdownBroadcastReceiver, SessionContext sessionContext, Event event, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = phoneShutdownBroadcastReceiver;
        this.saver = sessionContext;
        this.event = event;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        PhoneShutdownBroadcastReceiver receiver = this.receiver;
        SessionContext saver = this.saver;
        Event event = this.event;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        ((LogBuilder) ((LogBuilder) PhoneShutdownBroadcastReceiver.LOGGER.d()).n("com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownBroadcastReceiver", "lambda$onReceive$0", 49, "PhoneShutdownBroadcastReceiver.java")).r("Inserting phone shutdown");
        // An insert result of -1 is treated as a failed save; any other value counts as saved.
        if (saver.insert(event) == -1L) {
            ((LogBuilder) ((LogBuilder) PhoneShutdownBroadcastReceiver.LOGGER.c()).n("com/google/android/apps/cerebra/dunlin/datasource/shutdown/PhoneShutdownBroadcastReceiver", "lambda$onReceive$0", 52, "PhoneShutdownBroadcastReceiver.java")).r("Failed to save phone shutdown");
            // Exactly one of the two analytics events is logged per run.
            receiver.analytics.logEvent("PhoneShutdownEventSaveFailed");
        } else {
            receiver.analytics.logEvent("PhoneShutdownEventSaved");
        }
        // finish() runs after the save attempt in both branches, keeping the broadcast open until
        // then. A null PendingResult is skipped.
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }
}
