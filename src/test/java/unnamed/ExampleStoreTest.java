/*
 * Binds FlourishExampleStoreService and ContributionTrackingResultHandlingService under
 * Robolectric and drives them with raw binder transactions. Each request is a parcel holding an
 * interface token, a payload and a Callback binder. Each Callback records the code and values of
 * every transaction it receives, and await polls until the wanted one arrives. The store test
 * pages through the returned iterator one call at a time. The contribution test then queries the
 * collection table directly for the recorded query.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.federatedanalytics.ContributionTrackingResultHandlingService;
import com.google.android.apps.cerebra.dunlin.federatedanalytics.FlourishExampleStoreService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The federated-analytics services as the federated-compute service binds them: the example store
 * answers a start-query for the flag's default collection with an iterator over its days'
 * examples and fails an unknown one with status 8 (transaction 3); a contribution's result marks
 * its query as run.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStoreTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private DunlinAppComponent component;

  @Before
  public void waitForStudyRegistry() {
    component = (DunlinAppComponent) app.getGeneratedComponent();
    // Each test starts only once the phenotype component's init future is done.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
  }

  /** A caller's callback binder: keeps each transaction's code and its values, read as the reader says. */
  private static final class Callback extends Binder {
    /**
     * Parses one transaction's parcel into the values recorded for it.
     */
    interface Reader {
      Object[] read(int code, Parcel data);
    }

    /**
     * Synchronized, since calls may be added while await polls from the test thread.
     */
    final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    private final String descriptor;
    private final Reader reader;

    Callback(String descriptor, Reader reader) {
      this.descriptor = descriptor;
      this.reader = reader;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // Throws if the parcel's interface token is not this callback's descriptor, so a reply on
      // the wrong interface fails the test.
      data.enforceInterface(descriptor);
      calls.add(reader.read(code, data));
      // Every code is accepted and recorded, and nothing is written to reply.
      return true;
    }

    /**
     * count is 1-based: await(1) returns the first recorded call once at least one exists.
     */
    Object[] await(int count) {
      Eventually.until("callback " + count, () -> calls.size() >= count);
      return calls.get(count - 1);
    }
  }

  /**
   * Code 2 carries the iterator binder; any other code skips one int, then reads an int status and
   * a string.
   */
  private static Object[] readStartQuery(int code, Parcel data) {
    if (code == 2) {
      return new Object[] {code, data.readStrongBinder()};
    }
    data.readInt();
    return new Object[] {code, data.readInt(), data.readString()};
  }

  private static Object[] readNext(int code, Parcel data) {
    return new Object[] {code, data.createByteArray()};
  }

  @Test
  public void theDefaultConfigurationsCollectionIsAnsweredWithItsDaysExamplesAndAnUnknownOneFails() throws Exception {
    FlourishExampleStoreService service = Robolectric.buildService(FlourishExampleStoreService.class).create().get();
    IBinder store = service.onBind(new Intent("com.google.android.gms.learning.EXAMPLE_STORE"));

    Callback unknown = startQuery(store, "/unknown_collection/20191001_20191007");
    Object[] failure = unknown.await(1);
    assertEquals(3, failure[0]);
    assertEquals(8, failure[1]);

    // The flag's default configuration has the "counter_default" collection, weekly from the 1st
    // of October 2019, with the "counter" feature: each day of the week gives one example.
    Callback counter = startQuery(store, "/counter_default/20191001_20191007");
    Object[] success = counter.await(1);
    // Code 2 is the success reply, and its second value is the iterator.
    assertEquals(2, success[0]);
    IBinder iterator = (IBinder) success[1];
    Callback examples = new Callback(ewv.CALLBACK_DESCRIPTOR, ExampleStoreTest::readNext);
    // Eight requests go out for the seven days: the first seven return an example and the eighth
    // returns none.
    for (int day = 1; day <= 8; day++) {
      Parcel next = Parcel.obtain();
      next.writeInterfaceToken(ewv.DESCRIPTOR);
      // The same callback gets every reply, so the day-th recorded call is the answer to this
      // request.
      next.writeStrongBinder(examples);
      // Sent oneway, so there is no reply parcel and the answer arrives through the callback.
      iterator.transact(1, next, null, IBinder.FLAG_ONEWAY);
      next.recycle();
      Object[] example = examples.await(day);
      assertEquals(2, example[0]);
      if (day < 8) {
        // tf.Example: field 1, its features, empty (the counter adds no values).
        assertArrayEquals(new byte[] {10, 0}, (byte[]) example[1]);
      } else {
        // The eighth reply's byte array reads as null, which ends the iteration.
        assertNull(example[1]);
      }
    }
  }

  /**
   * Writes the collection URI and the callback after the token, then sends transaction 1 oneway.
   */
  private Callback startQuery(IBinder store, String collection) throws Exception {
    Callback callback = new Callback(ManagedService.CALLBACK_DESCRIPTOR, ExampleStoreTest::readStartQuery);
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(ManagedService.DESCRIPTOR);
    data.writeString(collection);
    data.writeStrongBinder(callback);
    store.transact(1, data, null, IBinder.FLAG_ONEWAY);
    data.recycle();
    return callback;
  }

  @Test
  public void aContributionMarksItsQueryAsRun() throws Exception {
    ContributionTrackingResultHandlingService service = Robolectric.buildService(ContributionTrackingResultHandlingService.class).create().get();
    IBinder binder = service.onBind(new Intent("com.google.android.gms.learning.TRAINING_RESULT_HANDLING"));
    Callback status = new Callback(ewo.DESCRIPTOR, (code, data) -> {
      // The first int is skipped; the second is the status, which the test expects to be 0.
      data.readInt();
      return new Object[] {code, data.readInt()};
    });
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(BaseService.DESCRIPTOR);
    data.writeString("flourish/analytics/counter/20200101_20200102");
    data.writeString("counter_task");
    data.writeInt(1);
    data.writeStringList(List.of("attestation"));
    data.writeStrongBinder(status);
    binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
    data.recycle();
    assertEquals(0, status.await(1)[1]);

    CollectionQueryTracker tracker = component.createClockSource();
    // Takes one bind argument, the query id.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FederatedAnalyticsCollectionEntity WHERE queryId = ?", 1);
    // The stored id is the written name without its first two path segments.
    query.bindString(1, "counter/20200101_20200102");
    // try-with-resources closes the cursor; exactly one row means the contribution was recorded.
    try (Cursor cursor = ((FederatedAnalyticsCollectionDao) tracker.database).database.query(query)) {
      assertEquals(1, cursor.getCount());
    }
  }
}
