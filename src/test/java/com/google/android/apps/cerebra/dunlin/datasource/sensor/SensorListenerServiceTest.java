package com.google.android.apps.cerebra.dunlin.datasource.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The sensor listener service, started as the platform starts it. */
@RunWith(RobolectricTestRunner.class)
public class SensorListenerServiceTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void runsInTheForegroundAndStopsWhenNoStudyReadsASensor() {
    ServiceController<SensorListenerService> controller =
        Robolectric.buildService(SensorListenerService.class).create();
    SensorListenerService service = controller.get();

    assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
    Notification shown = shadowOf(service).getLastForegroundNotification();
    assertEquals("com.google.android.apps.cerebra.dunlin.datasource.sensor", shown.getChannelId());
    assertEquals("Collecting sensor data", shadowOf(shown).getContentTitle().toString());
    // Targeting SDK 34, the platform refuses a PendingIntent that states no mutability.
    assertTrue(shadowOf(shown.contentIntent).isImmutable());

    // The respiratory study reads no device sensor: once the registry is ready, nothing is enabled.
    controller.startCommand(0, 1);
    Eventually.until("the service stopped itself", () -> shadowOf(service).isStoppedBySelf());
    assertTrue(shadowOf(service).isForegroundStopped());
  }
}
