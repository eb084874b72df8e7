/*
 * Builds one check-in reminder through the component's NotificationCreator, with a title and a
 * single Start button. It then checks through Robolectric shadows that the content, delete and
 * button PendingIntents are each immutable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications the app builds for its studies. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCreatorTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void everyIntentOfANotificationStatesItsMutability() {
    DunlinAppComponent component =
        (DunlinAppComponent) ((InjectedApplication) RuntimeEnvironment.getApplication()).getGeneratedComponent();
    // Proto fields are set directly on each builder's instance before build().
    MessageBuilder button = NotificationButton.DEFAULT_INSTANCE.newBuilder();
    ((NotificationButton) button.instance).label = "Start";
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    ((NotificationContent) content.instance).title = "Time for your check-in";
    ((NotificationContent) content.instance).buttons = ProtoList.copyOf(List.of(button.build()));

    Notification built = ((NotificationCreator) component.notificationCreatorProvider.get()).buildNotification(
        "check_in_reminder", (NotificationContent) content.build(), 1, NotificationChannelType.REMINDERS, "respiratory_study");

    // Targeting SDK 34, the platform refuses a PendingIntent that states no mutability.
    assertTrue(shadowOf(built.contentIntent).isImmutable());
    assertTrue(shadowOf(built.deleteIntent).isImmutable());
    // The single button in the content must give exactly one action.
    assertEquals(1, built.actions.length);
    assertTrue(shadowOf(built.actions[0].actionIntent).isImmutable());
  }
}
