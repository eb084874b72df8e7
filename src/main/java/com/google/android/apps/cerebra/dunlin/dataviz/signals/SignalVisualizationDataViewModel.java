/*
 * Loads visualization data for one signal of a study into a shared LiveResult. With an account for
 * the study, it builds a request with the study ID, the signal kind number and the user's time
 * zone. It then waits for an auth token and sends the request through a stub on the data service's
 * executor, and a ResultCallback on this class's executor receives the outcome. Without an
 * account, an error result is set at once. Every call returns the same resultData.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.signals;

import android.accounts.Account;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

import unnamed.BaseViewModel;
import unnamed.ListenableFuture;
import unnamed.Futures;
import unnamed.Futures;
import unnamed.LogBuilder;
import unnamed.MessageBuilder;
import unnamed.LiveResult;
import unnamed.LiveData;
import unnamed.RequestFunction;
import unnamed.ResultCallback;
import unnamed.SignalKind;
import unnamed.SignalServiceStub;
import unnamed.SignalType;
import unnamed.SignalTypeConverter;
import unnamed.SignalVisualizationDataRequest;
import unnamed.SignalVisualizationResult;
import unnamed.SignalVisualizationResultBuilder;
import unnamed.AccountLookup;
import unnamed.UserTimeZone;
import unnamed.VicoDataService;

/** Coordinates data loading for fragments that display signal visualization data. */
public class SignalVisualizationDataViewModel extends BaseViewModel {
  /**
   * Static and shared by all instances; reverse() turns a SignalType into the SignalKind the
   * request needs.
   */
  private static final SignalTypeConverter signalTypeMapper = new SignalTypeConverter();

  public final LiveResult resultData = new LiveResult();
  private final ExecutorService executor;
  private final AccountLookup accountManager;
  private final VicoDataService dataService;

  public SignalVisualizationDataViewModel(
      ExecutorService executor, AccountLookup accountManager, VicoDataService dataService) {
    this.executor = executor;
    this.accountManager = accountManager;
    this.dataService = dataService;
  }

  /**
   * Asynchronously loads signal visualization data for {@code studyId} and {@code signalType}.
   */
  public final LiveData loadSignalVisualizationData(
      String studyId, SignalType signalType, UserTimeZone userTimeZone) {
    Optional<Account> account = accountManager.getAccountForStudy(studyId);
    if (account.isPresent()) {
      MessageBuilder request =
          SignalVisualizationDataRequest.DEFAULT_INSTANCE.createBuilder();
      // Each write below is preceded by a mutability check, since the builder copies its instance
      // only when it is not mutable.
      if (!request.instance.isMutable()) {
        request.copyOnWrite();
      }
      studyId.getClass();
      ((SignalVisualizationDataRequest) request.instance).studyId = studyId;

      SignalKind signalTypeProto =
          (SignalKind) signalTypeMapper.reverse()
              .convert(signalType);

      if (!request.instance.isMutable()) {
        request.copyOnWrite();
      }
      ((SignalVisualizationDataRequest) request.instance).signalType = signalTypeProto.getNumber();
      if (!request.instance.isMutable()) {
        request.copyOnWrite();
      }
      SignalVisualizationDataRequest signalRequest =
          (SignalVisualizationDataRequest) request.instance;
      userTimeZone.getClass();
      signalRequest.timeZone = userTimeZone;
      // Bit 0 of presenceBits records that timeZone has been set.
      signalRequest.presenceBits |= 1;

      SignalVisualizationDataRequest builtRequest =
          (SignalVisualizationDataRequest) request.build();
      VicoDataService service = this.dataService;
      // The stub is fetched outside the try, so an exception here is not turned into a failed
      // future.
      SignalServiceStub stub = service.stubProvider.get();
      ListenableFuture dataFuture;
      try {
        // transformAsync runs the RequestFunction only after the token future completes, on the
        // service's executor; a failed token also fails dataFuture.
        dataFuture = Futures.transformAsync(
            service.fetchAuthToken(account.get(),
                "oauth2:https://www.googleapis.com/auth/health.studies.data.readonly"),
            new RequestFunction(stub, builtRequest, 5), service.executor);
      } catch (RuntimeException e) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) VicoDataService.logger.atWarning()).withCause(e))
            .withLogSite("com/google/android/apps/cerebra/dunlin/network/signals/VicoDataService",
                "issueGetSignalVisualizationDataRequest", 143, "VicoDataService.java"))
            .logWithArg("Get signal visualization data request failure: %s", e);
        // A synchronous RuntimeException becomes a failed future, so it reaches ResultCallback
        // like any other failure.
        dataFuture = Futures.immediateFailedFuture(e);
      }
      // Tracks the request under this label before the callback is attached.
      service.trackRequest("Get signal visualization data", dataFuture);
      Futures.addCallback(
          dataFuture,
          new ResultCallback(this, 6),
          executor);
    } else {
      SignalVisualizationResultBuilder errorBuilder = SignalVisualizationResult.builder();
      errorBuilder.setError(new RuntimeException("No study account found."));
      SignalVisualizationResult errorResult = errorBuilder.build();
      resultData.setValue(errorResult);
    }
    return resultData;
  }
}
