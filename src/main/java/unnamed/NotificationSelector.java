package unnamed;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * NotificationSelector determines which 'Notifications' are eligible to be shown.
 */
public final class NotificationSelector {

  private static final Logger logger = Logger.forName(
      "com/google/android/apps/cerebra/dunlin/notifications/NotificationController");

  private final CensusRepository database;

  private final Clock clock;

  private final StudyRegistry dataSource;

  private final StudyPrefs experimentStore;

  /**
   * Creates a NotificationSelector
   */
  public NotificationSelector(
      CensusRepository database,
      Clock clock,
      StudyRegistry dataSource,
      StudyPrefs experimentStore) {
    this.database = database;
    this.clock = clock;
    this.dataSource = dataSource;
    this.experimentStore = experimentStore;
  }

  /**
   * @param taskDefinitions                The taskDefinitions from which to select notifications.
   * @param previousResponseRate           Passed to the location requirement.
   * @param previousResponseSequentialRate Passed to the location requirement.
   * @param versionState                   Passed to the schedule requirement.
   * @param format                         TaskKind for filtering supported Notifications.
   * @return All eligible Notifications, sorted.
   */
  public ImmutableList getEligibleNotifications(
      List<TaskDefinition> taskDefinitions,
      Optional previousResponseRate,
      Optional previousResponseSequentialRate,
      AppVersionState versionState,
      TaskKind format) {
    // Filters taskDefinitions by TaskKind
    List<TaskDefinition> tasks = taskDefinitions.stream()
        .filter(new TagMatchPredicate(format))
        .collect(Collectors.toList());

    // Create the mutable list that will hold the cards we should show.
    List<TaskDefinition> cards = new ArrayList<>();

    // A card is kept when every requirement of its conjunction group is met and, if it has
    // disjunction groups, every requirement of at least one of them is met. A condition whose type
    // maps to no requirement is dropped, so it never blocks a card.
    for (TaskDefinition card : tasks) {
      List<Requirement> conjunctionRequirements = new ArrayList<>();
      // For a card to show, ALL the requirements of the conjunction
      // group must be met.
      ConditionGroup conjunction = card.conditions;
      // A missing conjunction group is treated as the default instance instead of failing the
      // whole selection.
      if (conjunction == null) {
        conjunction = ConditionGroup.DEFAULT_INSTANCE;
      }
      for (TaskCondition condition : (List<TaskCondition>) conjunction.conditions) {
        Optional requirement = getNotificationRequirement(card, format, condition,
            previousResponseRate,
            previousResponseSequentialRate,
            versionState);
        if (requirement.isPresent()) {
          conjunctionRequirements.add((Requirement) requirement.get());
        }
      }

      // Check if all the conjunction items have been met.
      boolean cardShouldShow = allRequirementsMet(conjunctionRequirements);

      // Disjunction groups are evaluated only after the conjunction passes, so no disjunction
      // requirements are built for cards already rejected.
      if (cardShouldShow) {
        // Now at least one disjunction group must be met as well.
        // If there are no disjunction requirements, we can show the card.
        if (card.disjunctions.isEmpty()) {
          cards.add(card);
          continue;
        }

        // Check all the disjunctions of this card and let the card through
        // if there's at least one (disjunction) group where all the conditions have been met.
        for (ConditionGroup conditions : (List<ConditionGroup>) card.disjunctions) {
          // A group whose conditions all map to no requirement yields an empty list, which counts
          // as met and admits the card.
          List<Requirement> disjunctionRequirements = new ArrayList<>();
          for (TaskCondition condition : (List<TaskCondition>) conditions.conditions) {
            Optional requirement = getNotificationRequirement(card, format, condition,
                previousResponseRate,
                previousResponseSequentialRate,
                versionState);
            if (requirement.isPresent()) {
              disjunctionRequirements.add((Requirement) requirement.get());
            }
          }
          if (allRequirementsMet(disjunctionRequirements)) {
            cards.add(card);
            // Stop at the first satisfied group so the card is added only once.
            break;
          }
        }
      }
    }

    // Sort the eligible cards.
    Collections.sort(cards, new NotificationSortComparator());

    return ImmutableList.n(cards);
  }

  /**
   * An empty list counts as met. Checking stops at the first unmet requirement, so isMet is not
   * called on the ones after it.
   */
  private static boolean allRequirementsMet(List<Requirement> requirements) {
    for (Requirement requirement : requirements) {
      if (!requirement.isMet()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Gets Requirement object corresponding to requirement required for satisfaction TaskCondition
   */
  protected Optional getNotificationRequirement(
      TaskDefinition task,
      TaskKind format,
      TaskCondition taskCondition,
      Optional previousResponseRate,
      Optional previousResponseSequentialRate,
      AppVersionState versionState) {
    // Create the corresponding requirement object for the case of the condition
    switch (RequirementType.fromNumber(taskCondition.conditionCase).ordinal()) {
      // Cases follow RequirementType declaration order, but conditionValue is cast only when
      // conditionCase equals that position plus one: case 0 needs conditionCase 1, and case 6
      // needs 7. Any other value falls back to the type's default instance. Reordering
      // RequirementType breaks this pairing.
      case 0:
        return Optional.of(
            new DateRangeRequirement(
                clock,
                taskCondition.conditionCase == 1
                    ? (DateRangeProto) taskCondition.conditionValue
                    : DateRangeProto.DEFAULT_INSTANCE));
      case 1:
        RecurrenceRequirementChecker recurrenceRequirement = new RecurrenceRequirementChecker(
            task.name,
            format,
            taskCondition.conditionCase == 2
                ? (Recurrence) taskCondition.conditionValue
                : Recurrence.DEFAULT_INSTANCE,
            database,
            clock);
        return Optional.of(recurrenceRequirement);
      case 2:
        return Optional.of(
            new UserAttributeRequirementChecker(
                taskCondition.conditionCase == 3
                    ? (PermissionCondition) taskCondition.conditionValue
                    : PermissionCondition.DEFAULT_INSTANCE, dataSource, clock));
      // Only this requirement receives the previous response rates; both Optionals are passed
      // through unchanged.
      case 3:
        return Optional.of(new LocationRequirement(
            previousResponseRate, previousResponseSequentialRate,
            taskCondition.conditionCase == 4
                ? (LocationCondition) taskCondition.conditionValue
                : LocationCondition.DEFAULT_INSTANCE));
      case 4:
        return Optional
            .of(new ExperimentAndPermissionRequirement(dataSource, experimentStore,
                taskCondition.conditionCase == 5
                    ? (StateCondition) taskCondition.conditionValue
                    : StateCondition.DEFAULT_INSTANCE));
      case 5:
        OccurrenceRequirement occurrenceRequirement = new OccurrenceRequirement(task.name,
            format, taskCondition.conditionCase == 6
            ? (OccurrenceSpec) taskCondition.conditionValue
            : OccurrenceSpec.DEFAULT_INSTANCE, database, clock);
        return Optional.of(occurrenceRequirement);
      // Only this requirement receives versionState.
      case 6:
        return Optional
            .of(
                new ScheduleRequirementChecker(
                    taskCondition.conditionCase == 7
                        ? (DaysCondition) taskCondition.conditionValue
                        : DaysCondition.DEFAULT_INSTANCE,
                    versionState));
      // Logged and returned empty so the caller drops the condition instead of failing the
      // selection; the condition then puts no limit on the card.
      default:
        ((LogBuilder) ((LogBuilder) logger.atWarning())
            .withInjectedLogSite(
                "com/google/android/apps/cerebra/dunlin/notifications/NotificationController",
                "getNotificationRequirement", 240, "NotificationController.java"))
            .logWithArgs("Unknown Requirement case, ignoring requirement: %s.",
                RequirementType.fromNumber(taskCondition.conditionCase));
        return Optional.empty();
    }
  }

  public ImmutableList filterNotifications(
      List<TaskDefinition> taskDefinitions,
      Optional previousResponseRate,
      Optional previousResponseSequentialRate,
      AppVersionState versionState,
      TaskKind format) {
    return getEligibleNotifications(taskDefinitions, previousResponseRate,
        previousResponseSequentialRate, versionState, format);
  }
}
