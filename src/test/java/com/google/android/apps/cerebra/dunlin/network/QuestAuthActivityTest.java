/*
 * Each launch is built only up to create(), which is enough for the activity to decide. It either
 * finishes at once with a code or starts the account-linking intent for a result. The first test
 * replaces the configuration store provider in the app component between its two launches, so the
 * order of its halves matters. The second test relies on the component's own configuration, which
 * leads to linking being launched.
 */
package com.google.android.apps.cerebra.dunlin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.network.quest.QuestAuthActivity;

import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountLinking;
import unnamed.ConfigStore;
import unnamed.DunlinAppComponent;
import unnamed.FlagsHolder;

/**
 * The Quest sign-in: without a Quest account linker it finishes with 4, without an account with 2;
 * otherwise it launches Play services' account linking for the account and passes its result on.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestAuthActivityTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();

  private static Intent intent() {
    return new Intent(RuntimeEnvironment.getApplication(), QuestAuthActivity.class);
  }

  @Test
  public void withoutALinkerOrAnAccountItFinishesWithItsCodes() {
    // Without an account extra, the activity finishes during create with 2, before any linker is
    // needed.
    QuestAuthActivity noAccount = Robolectric.buildActivity(QuestAuthActivity.class, intent()).create().get();
    assertTrue(noAccount.isFinishing());
    assertEquals(2, shadowOf(noAccount).getResultCode());

    ((DunlinAppComponent) app.getGeneratedComponent()).configStoreProvider = new FlagsHolder(new ConfigStore(app, Optional.empty()));
    Intent withAccount = intent().putExtra("account", new Account("person@example.com", "com.google"));
    QuestAuthActivity noLinker = Robolectric.buildActivity(QuestAuthActivity.class, withAccount).create().get();
    assertTrue(noLinker.isFinishing());
    // With an account present but no linker, the result is 4 instead of 2.
    assertEquals(4, shadowOf(noLinker).getResultCode());
  }

  @Test
  public void itLaunchesAccountLinkingForTheAccountAndPassesItsResultOn() {
    Account account = new Account("person@example.com", "com.google");
    QuestAuthActivity activity = Robolectric.buildActivity(QuestAuthActivity.class, intent().putExtra("account", account)).create().get();
    ShadowActivity shadow = shadowOf(activity);
    // The linking intent is not started synchronously in create, so the test waits until it has
    // been started for a result.
    Eventually.until("account linking launched", () -> shadow.peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult launched = shadow.getNextStartedActivityForResult();
    assertEquals(AccountLinking.ACTION_LINK, launched.intent.getAction());
    assertEquals(account, launched.intent.getParcelableExtra("account", Account.class));
    // The default of true makes this fail if the linked extra is missing, not only if it is true.
    assertFalse(launched.intent.getBooleanExtra("linked", true));
    assertFalse(activity.isFinishing());

    // receiveResult feeds RESULT_OK back as the linking activity's answer. The activity finishes
    // with that same code.
    shadow.receiveResult(launched.intent, Activity.RESULT_OK, new Intent());
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
  }
}
