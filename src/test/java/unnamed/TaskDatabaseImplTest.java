/*
 * Stores two tasks in a freshly created DataDepotDatabase through the DAO's insertion adapter,
 * reads them back with getAll and clears the table with the DAO's pooled statement. The first task
 * carries a condition group of one state condition and a titled notification. The second uses
 * default content. The checks show that fields and conditions round-trip equal, that getAll
 * returns insertion order and not sortOrder order, and that the pooled statement removes every
 * row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.time.Instant;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The to-do table (ContributionTaskEntity) that the notification task seeds: a task and its
 * conditions are stored and read back as they were built, in insertion order, and the table can be
 * cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDatabaseImplTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void storesTasksWithTheirConditionsAndClearsThem() {
    DataDepotDatabase database = DataDepotDatabase.create(RuntimeEnvironment.getApplication());
    TaskDatabaseImpl dao = (TaskDatabaseImpl) database.taskDao();

    // The condition's fields are written directly on the builder's instance before build().
    MessageBuilder state = StateCondition.DEFAULT_INSTANCE.newBuilder();
    ((StateCondition) state.instance).questionState = 4;
    ((StateCondition) state.instance).contributionStatus = UserState.NOT_ONBOARDED.getNumber();
    ((StateCondition) state.instance).flags = 5;
    // conditionCase 5 pairs the condition with the state condition built above as its value.
    MessageBuilder condition = TaskCondition.DEFAULT_INSTANCE.newBuilder();
    ((TaskCondition) condition.instance).conditionCase = 5;
    ((TaskCondition) condition.instance).conditionValue = state.build();
    ConditionGroup group = (ConditionGroup) ConditionGroup.DEFAULT_INSTANCE.newBuilder().addCondition(condition).build();
    MessageBuilder content = NotificationContent.DEFAULT_INSTANCE.newBuilder();
    ((NotificationContent) content.instance).title = "Answer one-time questions";
    ((NotificationContent) content.instance).stage = 2;

    // The first task has createdAt 1000 ms, actionType 2 and sortOrder 7. The second has createdAt
    // 2000 ms, actionType 1 and sortOrder 1.
    TaskEntity first = TaskEntity.newBuilder().setCreatedAt(Instant.ofEpochMilli(1000)).setActionType(2)
        .setNotification((NotificationContent) content.build()).setSortOrder(7).setConditions(group)
        .setExtra(TaskEntityExtra.DEFAULT_INSTANCE).build();
    TaskEntity second = TaskEntity.newBuilder().setCreatedAt(Instant.ofEpochMilli(2000)).setActionType(1)
        .setNotification(NotificationContent.DEFAULT_INSTANCE).setSortOrder(1).setConditions(ConditionGroup.DEFAULT_INSTANCE)
        .setExtra(TaskEntityExtra.DEFAULT_INSTANCE).build();
    // Insertion order is first, then second. getAll must return them in this order.
    dao.insertionAdapter.insert(first);
    dao.insertionAdapter.insert(second);

    List<TaskEntity> stored = dao.getAll();
    assertEquals(2, stored.size());
    assertEquals(first.createdAt, stored.get(0).createdAt);
    assertEquals(2, stored.get(0).actionType);
    // sortOrder 7 comes back before 1, so getAll doesn't sort by sortOrder.
    assertEquals(7, stored.get(0).sortOrder);
    assertEquals(first.content, stored.get(0).content);
    // The condition group, including its nested state condition, reads back equal to the one
    // built.
    assertEquals(group, stored.get(0).conditions);
    assertEquals(1, stored.get(1).sortOrder);

    // The pooled statement empties the table, as the count of 0 that follows shows.
    dao.statementPool.acquire().execute();
    assertEquals(0, dao.getAll().size());
    // The database is closed because it was created directly, outside the app component.
    database.close();
  }
}
