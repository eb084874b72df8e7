/*
 * Sends the user through a web-based account-linking flow for the account passed in the launching
 * intent. onCreate registers a result launcher and, on first creation only, calls
 * launchGalActivity. That method first checks for a configured linker and an account. It then
 * builds a LinkingRequestProto and asks the linking API for an intent through a chain of futures.
 * GalIntentCallback receives the finished intent or the failure, together with the launcher. The
 * executor and configStore fields are read from onCreate onward, so they must be assigned before
 * the activity is created.
 */
package com.google.android.apps.cerebra.dunlin.network.quest;

import android.accounts.Account;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.AccountLinking;
import unnamed.AccountLinkingApi;
import unnamed.AccountLinkingClient;
import unnamed.AccountLinkingClientImpl;
import unnamed.AccountLinkingException;
import unnamed.AccountLinkingRequest;
import unnamed.BaseActivity;
import unnamed.ClientInfoProto;
import unnamed.ClientListener;
import unnamed.CollectionUtils;
import unnamed.ConfigStore;
import unnamed.FlowTypes;
import unnamed.ImmutableSet;
import unnamed.ImmutableSet;
import unnamed.Futures;
import unnamed.GalIntentCallback;
import unnamed.GalResultCallback;
import unnamed.LinkingIntentFunction;
import unnamed.LinkingOptionsProto;
import unnamed.LinkingRequestProto;
import unnamed.Logger;
import unnamed.ProtoParser;
import unnamed.MessageBuilder;
import unnamed.MessageLists;
import unnamed.ListenableFuture;
import unnamed.ProtoIntList;
import unnamed.ProtoList;
import unnamed.QuestAccountLinker;
import unnamed.RequestBuilderFunction;
import unnamed.ActivityLauncher;
import unnamed.DirectExecutor;
import unnamed.ServiceFeature;
import unnamed.ServiceFeatureProto;
import unnamed.StartActivityForResultContract;
import unnamed.Futures;

/**
 * Provides a Quest web-view to sign in to a GAL account.
 *
 * <p>An {@link Account} must be passed in the {@link Intent} extras with the key {@code "account"}
 * to indicate the account to sign in to.
 */
public class QuestAuthActivity extends BaseActivity {
  public static final Logger LOGGER =
      Logger.named("com/google/android/apps/cerebra/dunlin/network/quest/QuestAuthActivity");

  /**
   * Executor on which GalIntentCallback runs once the linking-intent future completes.
   */
  public ExecutorService executor;
  public ConfigStore configStore;

  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    setContentView(R.layout.quest_auth_activity);

    // The launcher is registered on every creation, including recreation from saved state. The
    // launch itself happens only on the first creation.
    ActivityLauncher galResultLauncher =
        registerForActivityResult(
            new StartActivityForResultContract(), new GalResultCallback(this, 0));
    LOGGER
        .atFine()
        .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/quest/QuestAuthActivity", "onCreate", 75, "QuestAuthActivity.java")
        .log("Register galResultLauncher.");

    // Only launch on first creation, not when restoring saved state.
    if (savedState == null) {
      LOGGER
          .atInfo()
          .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/quest/QuestAuthActivity", "onCreate", 79, "QuestAuthActivity.java")
          .log("Launch GAL activity with Quest web-view.");
      launchGalActivity(galResultLauncher);
    }
  }

  /**
   * Returns right after attaching a callback; the linking intent arrives asynchronously through
   * GalIntentCallback. Setup failures end the activity with result code 4 (no linker configured)
   * or 2 (no account in the intent), so a caller can tell the two cases apart.
   */
  private void launchGalActivity(ActivityLauncher galResultLauncher) {
    Optional<QuestAccountLinker> linkerOptional = configStore.getQuestAccountLinker();
    if (linkerOptional.isEmpty()) {
      setResult(4);
      finish();
      return;
    }

    // An intent without an "account" extra gives an empty Optional here, which leads to result
    // code 2.
    Optional<Account> accountOptional = onAccount(getIntent());
    if (accountOptional.isEmpty()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/quest/QuestAuthActivity", "launchGalActivity", 96, "QuestAuthActivity.java")
          .log("Did not get an account from the Intent!");

      setResult(2);
      finish();
      return;
    }

    QuestAccountLinker linker = linkerOptional.get();
    Account account = accountOptional.get();

    ListenableFuture intentFuture;
    try {
      AccountLinkingClient client =
          AccountLinking.getClient(this, QuestAccountLinker.clientConfig(this));
      ImmutableSet googleScopes = ImmutableSet.copyOf(ImmutableSet.DEFAULT);
      ImmutableSet linkerScopes = QuestAccountLinker.questScopes;
      // A null questScopes on the linker is passed on as null rather than as an empty set.
      ImmutableSet questScopes = linkerScopes == null ? null : ImmutableSet.copyOf(linkerScopes);
      if (googleScopes == null) {
        throw new IllegalStateException("Missing required properties:".concat(" googleScopes"));
      }
      AccountLinkingRequest request = new AccountLinkingRequest(account, questScopes, googleScopes);
      int requestId = AccountLinking.nextRequestId();
      ImmutableSet scopes = request.scopes;
      AccountLinkingApi api = ((AccountLinkingClientImpl) client).api;
      if (scopes == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      // request.scopes is the set that fills the proto's repeated scopes field further down.
      List scopeList = CollectionUtils.toList(scopes);

      // Map the client's features to their proto values.
      Iterable<ServiceFeature> features = ((AccountLinkingClientImpl) client).config.features;
      Collection<ServiceFeatureProto> featureProtos =
          new ArrayList<>(CollectionUtils.sizeOrDefault(features));
      // Every configured feature must have an entry in FEATURE_PROTOS; a feature without one
      // aborts the request with IllegalArgumentException.
      for (ServiceFeature feature : features) {
        ServiceFeatureProto featureProto = AccountLinkingClientImpl.FEATURE_PROTOS.get(feature);
        if (featureProto == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        featureProtos.add(featureProto);
      }
      Iterable<ServiceFeatureProto> featureList = CollectionUtils.toList(featureProtos);
      int flowType = request.flowType;
      ImmutableSet extraScopes = request.extraScopes;
      CollectionUtils.toList(extraScopes);

      MessageBuilder builder = LinkingRequestProto.DEFAULT_INSTANCE.createBuilder();
      ClientInfoProto clientInfo = api.clientInfo(requestId);
      // Every write below is preceded by this check, so the builder never changes a shared
      // immutable instance such as the default instance it started from.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      LinkingRequestProto message = (LinkingRequestProto) builder.instance;
      message.clientInfo = clientInfo;
      // Marks clientInfo as set in the message's presence bits (bit value 1); options later sets
      // bit value 4.
      message.bitField0 |= 1;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      message = (LinkingRequestProto) builder.instance;
      message.requestName = request.requestName;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      message = (LinkingRequestProto) builder.instance;
      // The repeated field is replaced by a mutable copy before appending whenever the current
      // list cannot be modified.
      ProtoList scopeField = message.scopes;
      if (!scopeField.isModifiable()) {
        message.scopes = ProtoParser.mutableCopy(scopeField);
      }
      MessageLists.addAll(scopeList, message.scopes);

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      message = (LinkingRequestProto) builder.instance;
      ProtoIntList featureField = message.features;
      if (!featureField.isModifiable()) {
        message.features = ProtoParser.mutableCopy(featureField);
      }
      for (ServiceFeatureProto featureProto : featureList) {
        // Features are stored by their enum numbers, in the order they were listed in the client
        // config.
        message.features.addInt(featureProto.getNumber());
      }

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ((LinkingRequestProto) builder.instance).enabled = false;

      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      message = (LinkingRequestProto) builder.instance;
      FlowTypes.check(flowType);
      message.flowType = 0;

      MessageBuilder optionsBuilder = LinkingOptionsProto.DEFAULT_INSTANCE.createBuilder();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      Account linkedAccount = request.account;
      message = (LinkingRequestProto) builder.instance;
      // options is an empty LinkingOptionsProto built from the default builder; only its presence
      // is recorded.
      LinkingOptionsProto options = (LinkingOptionsProto) optionsBuilder.build();
      message.options = options;
      message.bitField0 = 4 | message.bitField0;

      // The API response is turned into an intent on the completing thread (DirectExecutor).
      // ClientListener then runs on the linker's executor whenever the intent future completes, on
      // success or failure.
      intentFuture =
          Futures.transform(
              api.request(linkedAccount, new RequestBuilderFunction(builder, 5)),
              new LinkingIntentFunction(request, requestId, (AccountLinkingClientImpl) client),
              DirectExecutor.INSTANCE);
      intentFuture.addListener(new ClientListener(client, 3), linker.executor);
    } catch (AccountLinkingException e) {
      QuestAccountLinker.LOGGER
          .atInfo()
          .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/network/quest/QuestAccountLinker", "createAccountLinkingIntent", 72, "QuestAccountLinker.java")
          .log("Error creating account linking intent.");
      // Turning the exception into a failed future sends errors through the same GalIntentCallback
      // path as success.
      intentFuture = Futures.failedFuture(e);
    }
    Futures.addCallback(
        intentFuture, new GalIntentCallback(this, galResultLauncher, 0), executor);
  }

  /**
   * Returns empty only when the extra is absent. If the extra exists but getParcelableExtra yields
   * null, Optional.of throws NullPointerException.
   */
  private Optional<Account> onAccount(Intent result) {
    Optional<Account> account;
    if (result.hasExtra("account")) {
      // Android 13 (TIRAMISU) and later use the type-checked overload; older releases fall back to
      // the deprecated untyped getter.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        account = Optional.of(result.getParcelableExtra("account", Account.class));
      } else {
        @SuppressWarnings("deprecation")
        Account accountPreT = result.getParcelableExtra("account");
        account = Optional.of(accountPreT);
      }
    } else {
      account = Optional.empty();
    }
    return account;
  }
}
