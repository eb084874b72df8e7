/*
 * Runs the charging worker through the work manager with the sensor listener service named in its
 * input, and follows it across a discharge and a new charge. The test expects the worker to start
 * the named service and register a receiver for the discharging action. On discharge the service
 * is stopped, the receiver goes away and no new start happens until a charge is reported. Setting
 * the battery shadow to charging and sending the charging broadcast then leads to the service
 * starting again. Starts and stops are read from the application shadow's queues of intents.
 */
package com.google.android.apps.cerebra.dunlin.datasource.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.datasource.sensor.SensorListenerService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OneTimeWorkRequest;
import unnamed.WorkDataHelper;
import unnamed.WorkManager;

/** The charging worker, run through the work manager, and the discharge that ends its run. */
@RunWith(RobolectricTestRunner.class)
public class ChargingServiceManagerWorkerTest {
  /**
   * The test sends this action for the discharge and also uses it to detect the worker's receiver.
   */
  private static final String DISCHARGING = "android.os.action.DISCHARGING";

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsTheNamedServiceAndOnDischargeStopsItAndQueuesTheNextChargingRun() {
    OneTimeWorkRequest request = new OneTimeWorkRequest(ChargingServiceManagerWorker.class);
    Map input = new HashMap();
    // The service's class name goes into the input map under the key ServiceData, and the test
    // expects the worker to start that service.
    WorkDataHelper.put("ServiceData", SensorListenerService.class.getName(), input);
    request.b.d = WorkDataHelper.toData(input);
    WorkManager.c(app).b("charging", 1, request.a());

    // Waiting for the receiver gives the worker time to run, so the start intent checked next has
    // been recorded.
    Eventually.until("the discharge receiver is registered", this::listensForDischarge);
    assertEquals(SensorListenerService.class.getName(),
        shadowOf(app).getNextStartedService().getComponent().getClassName());
    // Draining every queued start means the later peek only sees starts made after the discharge.
    while (shadowOf(app).getNextStartedService() != null) {
      // The host records a foreground start more than once.
    }

    app.sendBroadcast(new Intent(DISCHARGING));
    // The one-element array lets the lambda keep the intent it takes, because
    // getNextStoppedService removes it from the queue and a second read would miss it.
    Intent[] stopped = new Intent[1];
    Eventually.until("the service is stopped", 
        () -> stopped[0] != null || (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
    assertEquals(SensorListenerService.class.getName(), stopped[0].getComponent().getClassName());
    // The next run requires charging, so it waits.
    Eventually.until("the discharge receiver is gone", () -> !listensForDischarge());
    // Nothing may start between the discharge and the next charge.
    assertNull(shadowOf(app).peekNextStartedService());

    // The charging state on the shadow and the charging broadcast are set together before the test
    // waits for the new start.
    shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(true);
    app.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
    Eventually.until("the service is started again", () -> shadowOf(app).peekNextStartedService() != null);
    assertEquals(SensorListenerService.class.getName(),
        shadowOf(app).getNextStartedService().getComponent().getClassName());
  }

  /**
   * This is true while any registered receiver's filter includes the discharging action.
   */
  private boolean listensForDischarge() {
    return shadowOf(app).getRegisteredReceivers().stream()
        .anyMatch(wrapper -> wrapper.getIntentFilter().hasAction(DISCHARGING));
  }
}
