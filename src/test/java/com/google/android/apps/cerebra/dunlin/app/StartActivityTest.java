/*
 * Checks the route StartActivity takes for a notification tap. It starts no activity and finishes,
 * and it forwards the intent to NotificationResponseService with its action and both of its extras
 * intact.
 */
package com.google.android.apps.cerebra.dunlin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.notifications.NotificationResponseService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void notificationTapIsHandedToResponseService() {
    // The flourish_notification_id_key extra marks the intent as a tap. The unrelated int extra
    // shows that extras beyond the id are passed on as well.
    Intent tap = new Intent(Intent.ACTION_VIEW).putExtra("flourish_notification_id_key", "n-7").putExtra("other", 3);
    StartActivity start = Robolectric.buildActivity(StartActivity.class, tap).setup().get();

    assertTrue(start.isFinishing());
    // A tap opens no screen; the service is started instead.
    assertNull(shadowOf(start).getNextStartedActivity());
    Intent forwarded = shadowOf(start).getNextStartedService();
    assertEquals(NotificationResponseService.class.getName(), forwarded.getComponent().getClassName());
    assertEquals(Intent.ACTION_VIEW, forwarded.getAction());
    assertEquals("n-7", forwarded.getStringExtra("flourish_notification_id_key"));
    assertEquals(3, forwarded.getIntExtra("other", 0));
  }
}
