/*
 * Fetches a study's completed task events from the study-data service on the given executor and
 * turns each JSON event into a TaskEvent message. fetchCompletedTaskEvents builds the path and
 * walks the taskEvents array, and taskEvent converts one object into nested messages. Each inner
 * message is built before it is set on its parent. Every field is read with a throwing getter, so
 * a single missing key fails the whole fetch.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The study-data service's task-event calls: the tasks that a participant's account completed in a
 * study, each with its questionnaire and the answers given (see DataVizService for the address).
 */
public final class TaskEventService {
    private final ExecutorService executor;

    public TaskEventService(ExecutorService executor) {
        this.executor = executor;
    }

    /** The account's completed task events of the request's study, as an ImmutableList of TaskEvent. */
    public ListenableFuture fetchCompletedTaskEvents(Account account, CompletedTaskEventsRequest request) {
        // The request and all parsing run inside the submitted callable on executor, so a
        // JSONException is thrown there, not by this method.
        return Futures.submit((java.util.concurrent.Callable<ImmutableList>) () -> {
            // Uri.encode escapes the study id so it stays one path segment; for example "a b/c"
            // becomes "a%20b%2Fc".
            JSONArray events = DataVizService.get(
                    "/v1/studies/" + Uri.encode(request.studyId) + "/completedTaskEvents", account).getJSONArray("taskEvents");
            List<TaskEvent> list = new ArrayList<>();
            // Events keep the order of the taskEvents array.
            for (int i = 0; i < events.length(); i++) {
                list.add(taskEvent(events.getJSONObject(i)));
            }
            return ImmutableList.n(list);
        }, executor);
    }

    /** Reads {id, completedTime, task: {name, questionnaire: {steps: [{questions: [{id, text}]}]}}, answers: [{questionId, value}]}. */
    private static TaskEvent taskEvent(JSONObject json) throws JSONException {
        JSONObject task = json.getJSONObject("task");
        List<Questionnaire.Step> steps = new ArrayList<>();
        JSONArray stepsJson = task.getJSONObject("questionnaire").getJSONArray("steps");
        for (int i = 0; i < stepsJson.length(); i++) {
            List<Questionnaire.Question> questions = new ArrayList<>();
            JSONArray questionsJson = stepsJson.getJSONObject(i).getJSONArray("questions");
            for (int j = 0; j < questionsJson.length(); j++) {
                // A question needs both id and text; getString throws if either is absent.
                MessageBuilder question = Questionnaire.Question.DEFAULT_INSTANCE.createBuilder();
                ((Questionnaire.Question) question.instance).id = questionsJson.getJSONObject(j).getString("id");
                ((Questionnaire.Question) question.instance).text = questionsJson.getJSONObject(j).getString("text");
                questions.add((Questionnaire.Question) question.build());
            }
            MessageBuilder step = Questionnaire.Step.DEFAULT_INSTANCE.createBuilder();
            ((Questionnaire.Step) step.instance).questions = ProtoList.copyOf(questions);
            steps.add((Questionnaire.Step) step.build());
        }
        MessageBuilder questionnaire = Questionnaire.DEFAULT_INSTANCE.createBuilder();
        ((Questionnaire) questionnaire.instance).steps = ProtoList.copyOf(steps);

        // Only name and the questionnaire content are set here; every other TaskDefinition field
        // keeps its default value.
        MessageBuilder definition = TaskDefinition.DEFAULT_INSTANCE.createBuilder();
        ((TaskDefinition) definition.instance).name = task.getString("name");
        ((TaskDefinition) definition.instance).contentCase = 1;
        ((TaskDefinition) definition.instance).content = questionnaire.build();
        MessageBuilder detail = TaskEventDetail.DEFAULT_INSTANCE.createBuilder();
        ((TaskEventDetail) detail.instance).task = (TaskDefinition) definition.build();

        // Answers are taken in array order and stay linked to questions only by the questionId
        // string.
        List<QuestionnaireAnswers.Answer> answers = new ArrayList<>();
        JSONArray answersJson = json.getJSONArray("answers");
        for (int i = 0; i < answersJson.length(); i++) {
            MessageBuilder answer = QuestionnaireAnswers.Answer.DEFAULT_INSTANCE.createBuilder();
            ((QuestionnaireAnswers.Answer) answer.instance).questionId = answersJson.getJSONObject(i).getString("questionId");
            ((QuestionnaireAnswers.Answer) answer.instance).value = answersJson.getJSONObject(i).getString("value");
            answers.add((QuestionnaireAnswers.Answer) answer.build());
        }
        MessageBuilder given = QuestionnaireAnswers.DEFAULT_INSTANCE.createBuilder();
        ((QuestionnaireAnswers) given.instance).answers = ProtoList.copyOf(answers);
        MessageBuilder result = TaskEventResult.DEFAULT_INSTANCE.createBuilder();
        ((TaskEventResult) result.instance).contentCase = 1;
        ((TaskEventResult) result.instance).content = given.build();

        MessageBuilder event = TaskEvent.DEFAULT_INSTANCE.createBuilder();
        ((TaskEvent) event.instance).id = json.getString("id");
        ((TaskEvent) event.instance).completedTime = json.getLong("completedTime");
        ((TaskEvent) event.instance).detail = (TaskEventDetail) detail.build();
        ((TaskEvent) event.instance).result = (TaskEventResult) result.build();
        return (TaskEvent) event.build();
    }
}
