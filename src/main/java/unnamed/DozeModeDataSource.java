/*
 * Records device-idle transitions by registering a receiver for the idle-mode-changed broadcast
 * while collection runs, and deletes the stored start and stop events on clear.
 * startDataCollection and stopDataCollection act on one receiver instance held for the object's
 * lifetime, so stop unregisters exactly the object that start registered. Calling stop twice, or
 * before start, only logs.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.apps.cerebra.dunlin.datasource.doze.DozeModeReceiver;

import java.util.Set;

/** Tracks start and end time of each of phone Doze Mode session. */
public final class DozeModeDataSource implements StartStopDataSource {
  private static final Logger LOG = Logger.forClassName("com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeDataSource");
  /**
   * The two event types tied to this source; clear passes exactly this pair to the event DAO.
   */
  private static final ImmutableList EVENT_TYPES = ImmutableList.pair(EventType.DEVICE_IDLE_MODE_START, EventType.DEVICE_IDLE_MODE_STOP);

  private final Context context;
  private final CensusRepository eventStore;
  /**
   * Created with the source and never replaced; unregisterReceiver must receive the same object
   * that registerReceiver was given.
   */
  private final DozeModeReceiver receiver = new DozeModeReceiver();

  public DozeModeDataSource(
      Context context,
      CensusRepository eventStore) {
    this.context = context;
    this.eventStore = eventStore;
  }

  @Override
  public final void clear() {
    // Deletes by event type rather than wiping storage, because the same event store also holds
    // other sources' events, such as boot completions.
    eventStore.eventDao().deleteByTypes(EVENT_TYPES);
  }

  @Override
  public final void startDataCollection() {
    LOG.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeDataSource", "startDataCollection", 32, "DozeModeDataSource.java").log("Starting doze data source");
    DozeModeReceiver receiver = this.receiver;
    Context context = this.context;
    IntentFilter intentFilter = new IntentFilter();
    // Only this action is in the filter, so this registration delivers idle-mode changes and
    // nothing else.
    intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
    context.registerReceiver(receiver, intentFilter);
  }

  @Override
  public final void stopDataCollection() {
    LOG.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeDataSource", "stopDataCollection", 38, "DozeModeDataSource.java").log("Stopping doze data source");
    try {
      DozeModeReceiver receiver = this.receiver;
      context.unregisterReceiver(receiver);
    } catch (IllegalArgumentException e) {
      LOG.atFine().withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/doze/DozeModeDataSource", "stopDataCollection", 43, "DozeModeDataSource.java").log("Tried to unregister doze receiver when it hasn't been registered.");
    }
  }

  @Override
  public final String getName() {
    return "Doze Mode";
  }

  @Override
  public final Set<String> getValues() {
    return ImmutableSet.INSTANCE;
  }

}
