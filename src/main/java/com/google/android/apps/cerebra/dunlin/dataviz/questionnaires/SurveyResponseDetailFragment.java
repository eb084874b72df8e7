/*
 * Shows a user's answers to a questionnaire as a list built from question texts and answers.
 * onCreate parses a TaskEvent from the serialized bytes under "taskEvent" in its arguments.
 * onCreateView reads the questionnaire from the event's task definition and the answers from its
 * result, maps question IDs to texts, and fills a SurveyResponseAdapter from the answers using
 * that map. Any missing piece falls back to a default instance, which yields an empty list.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.questionnaires;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Map;

import unnamed.Logger;
import unnamed.CollectionSuppliers;
import unnamed.ListDivider;
import unnamed.LogSupport;
import unnamed.MapFunction;
import unnamed.MapPredicate;
import unnamed.ProtoRegistry;
import unnamed.ProtoMessage;
import unnamed.ProtoParseException;
import unnamed.Questionnaire;
import unnamed.QuestionnaireAnswers;
import unnamed.QuestionnaireFunctions;
import unnamed.SurveyResponseAdapter;
import unnamed.TaskDefinition;
import unnamed.TaskEvent;
import unnamed.TaskEventDetail;
import unnamed.TaskEventResult;

/** Provides a detail view about the answers a user provided to survey questions. */
public final class SurveyResponseDetailFragment extends Fragment {

  private static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/cerebra/dunlin/dataviz/questionnaires/SurveyResponseDetailFragment");

  /**
   * Stays the default instance unless onCreate parses the arguments successfully.
   */
  private TaskEvent taskEvent = TaskEvent.DEFAULT_INSTANCE;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = this.n;
    if (args == null) {
      return;
    }
    byte[] taskEventBytes = args.getByteArray("taskEvent");
    // Missing or empty "taskEvent" bytes leave taskEvent as the default instance.
    if (taskEventBytes == null || taskEventBytes.length <= 0) {
      return;
    }
    try {
      ProtoRegistry extensionRegistry = ProtoRegistry.getEmptyRegistry();
      // The parse is partial, so checkInitialized runs before the parsed event replaces the
      // default.
      ProtoMessage parsedTaskEvent =
          ProtoMessage.parsePartialFrom(
              TaskEvent.DEFAULT_INSTANCE, taskEventBytes, 0, taskEventBytes.length, extensionRegistry);
      ProtoMessage.checkInitialized(parsedTaskEvent);
      taskEvent = (TaskEvent) parsedTaskEvent;
    } catch (ProtoParseException e) {
      // On a parse failure the error is logged and taskEvent keeps the default instance, so the
      // list comes out empty.
      LogSupport.logFailure(logger.atSevere(),
          "Unable to parse TaskEvent proto from SurveyResponseDetailFragment arguments.",
          "com/google/android/apps/cerebra/dunlin/dataviz/questionnaires/SurveyResponseDetailFragment",
          "onCreate", '1', "SurveyResponseDetailFragment.java", e);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(2131558683, container, false);
    RecyclerView recyclerView = rootView.findViewById(2131362804);

    SurveyResponseAdapter adapter = new SurveyResponseAdapter();

    TaskEventDetail detail = taskEvent.detail;
    // Each nested message falls back to its default instance, so an event without a detail or a
    // task still reaches a Questionnaire.
    TaskDefinition task = (detail == null ? TaskEventDetail.DEFAULT_INSTANCE : detail).task;
    if (task == null) {
      task = TaskDefinition.DEFAULT_INSTANCE;
    }
    Questionnaire questionnaire =
        task.contentCase == 1 ? (Questionnaire) task.content : Questionnaire.DEFAULT_INSTANCE;
    TaskEventResult result = taskEvent.result;
    if (result == null) {
      result = TaskEventResult.DEFAULT_INSTANCE;
    }
    QuestionnaireAnswers answers =
        result.contentCase == 1
            ? (QuestionnaireAnswers) result.content
            : QuestionnaireAnswers.DEFAULT_INSTANCE;

    // Compose a map of question IDs to texts from the TaskEventDetail.
    Map questions =
        (Map) questionnaire.steps.stream()
            .flatMap(QuestionnaireFunctions.STEP_QUESTIONS)
            .collect(Collectors.toUnmodifiableMap(
                QuestionnaireFunctions.QUESTION_ID,
                QuestionnaireFunctions.QUESTION_TEXT));

    // Use the question IDs and texts to build the items shown in the list.
    adapter.items.clear();
    // The questions map comes from toUnmodifiableMap, which throws IllegalStateException if two
    // questions share an ID and NullPointerException on a null ID or text. Each answer is filtered
    // and mapped through helpers that hold that map.
    adapter.items.addAll(
        (Collection) answers.answers.stream()
            .filter(new MapPredicate(questions, 7))
            .map(new MapFunction(questions, 2))
            .collect(Collectors.toCollection(CollectionSuppliers.ANSWER_LIST)));
    // Runs once the item list has been replaced.
    adapter.refresh();

    w();
    LinearLayoutManager layoutManager = new LinearLayoutManager();
    layoutManager.X(1);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    Context context = w();
    // The divider gets the context from w() and a color read from a resource.
    int dividerColor = w().getColor(2131100860);
    recyclerView.addItemDecoration(new ListDivider(context, dividerColor));

    return rootView;
  }
}
