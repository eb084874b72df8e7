/*
 * Loads the completed task events of a study into one shared LiveResult. When an account is found
 * for the study, it builds a request holding the study ID and passes it with the account to the
 * event service, and a ResultCallback run on the executor receives the outcome. Otherwise an error
 * result is set at once. Every call returns the same resultData.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.questionnaires;

import android.accounts.Account;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

import unnamed.BaseViewModel;
import unnamed.CompletedTaskEventsRequest;
import unnamed.CompletedTaskEventsResult;
import unnamed.CompletedTaskEventsResultBuilder;
import unnamed.Futures;
import unnamed.MessageBuilder;
import unnamed.LiveResult;
import unnamed.LiveData;
import unnamed.ResultCallback;
import unnamed.AccountLookup;
import unnamed.TaskEventService;

/** Coordinates data loading for completed task events fragments. */
public class CompletedTaskEventsViewModel extends BaseViewModel {
  /**
   * There is one instance per view model, so repeated loads reach the observers already attached
   * to it.
   */
  public final LiveResult resultData = new LiveResult();
  private final ExecutorService executor;
  private final AccountLookup accountManager;
  private final TaskEventService eventService;

  public CompletedTaskEventsViewModel(
      ExecutorService executor, AccountLookup accountManager, TaskEventService eventService) {
    this.executor = executor;
    this.accountManager = accountManager;
    this.eventService = eventService;
  }

  /** Asynchronously loads completed task events for {@code studyId}. */
  public final LiveData loadCompletedTaskEvents(String studyId) {
    Optional<Account> account = accountManager.getAccountForStudy(studyId);
    if (account.isPresent()) {
      MessageBuilder request =
          CompletedTaskEventsRequest.DEFAULT_INSTANCE.createBuilder();
      // The builder's instance must be mutable before its field is written, so it is copied first
      // when it is not.
      if (!request.instance.isMutable()) {
        request.copyOnWrite();
      }
      // Throws NullPointerException for a null study ID before the ID is stored in the request.
      studyId.getClass();
      ((CompletedTaskEventsRequest) request.instance).studyId = studyId;
      request.markFieldSet();
      CompletedTaskEventsRequest builtRequest = (CompletedTaskEventsRequest) request.build();
      Futures.addCallback(eventService.fetchCompletedTaskEvents(account.get(), builtRequest),
          new ResultCallback(this, 5), executor);
    } else {
      CompletedTaskEventsResultBuilder errorBuilder = CompletedTaskEventsResult.builder();
      // Without an account the error result is set synchronously, so observers see it before this
      // method returns.
      errorBuilder.setError(new RuntimeException("No study account found."));
      CompletedTaskEventsResult errorResult = errorBuilder.build();
      resultData.setValue(errorResult);
    }
    return resultData;
  }
}
