/*
 * Decides a notification requirement from the user's check-in surveys. isMet passes when the
 * predicate carries no check-in survey part and fails when bit 4 is absent or no study applies.
 * Otherwise it reads the newest check-in response row through Room and hands its timestamp, if
 * any, to meetsCheckInSurveyRequirement. That helper compares the whole days since that timestamp
 * with the rule's count, in one direction for survey status 3 and the opposite for status 4.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.List;

public final class UserAttributeRequirementChecker implements Requirement {
  private static final Logger logger = Logger.forName("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationUserAttributeRequirement");
  /**
   * Supplies presentFlags, kind and rule; bits 8 and 4 of presentFlags gate the work in isMet.
   */
  private final PermissionCondition predicate;
  /**
   * Source of contributing studies; each study's question options lead to the database holding
   * check-in responses.
   */
  private final StudyRegistry surveyRepository;
  /**
   * Gives the current time against which the last survey timestamp is measured.
   */
  private final Clock clock;

  public UserAttributeRequirementChecker(PermissionCondition predicate, StudyRegistry surveyRepository, Clock clock) {
    this.predicate = predicate;
    this.surveyRepository = surveyRepository;
    this.clock = clock;
  }

  @Override
  public final boolean isMet() {
    // Bit 8 clear means no check-in survey predicate, and the requirement then counts as met
    // instead of blocking.
    if ((predicate.presentFlags & 8) == 0) {
      logger.atWarning().withLocation("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationUserAttributeRequirement", "meetsCheckInSurveyRequirement", 46, "NotificationUserAttributeRequirement.java").log("Check-in survey predicate was not specified, skipping requirement.");
      return true;
    }
    if ((predicate.presentFlags & 4) != 0) {
      // Stays empty unless a check-in row is found, which sends the helper into its no-survey
      // branches.
      Optional<Instant> lastSavedSurveyInstant = Optional.empty();

      // Find the first contributing study of the kind requested by the predicate.
      List<Question> contributingSurveys = surveyRepository.getContributingStudies();
      // The kind test below reads only the predicate, not the study, so either the first study
      // returns a result or none does; an empty list falls through to false.
      for (Question survey : contributingSurveys) {
        // onDetach is called on every study the loop reaches, before the kind test.
        survey.onDetach();
        // Only a predicate kind mapping to 6 reads check-in data.
        if (KnownStudyTypes.fromValue(predicate.kind) == 6) {
          // take latest check-in completion time
          CheckInResponseDaoImpl checkInResponseDao = (CheckInResponseDaoImpl) ((RespiratoryStudyStatusChecker) survey.getQuestionOptions()).database.checkInResponseDao();
          // Room query with no bound arguments that yields at most the one row with the largest
          // timestamp.
          RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CheckInSurveyResponseEventEntity ORDER BY timestamp DESC limit 1", 0);
          // Room rejects this blocking read when it is called from within a suspending
          // transaction.
          checkInResponseDao.database.assertNotSuspendingTransaction();
          // The query runs on the calling thread, and the cursor it opens is closed in the finally
          // below.
          Cursor cursor = checkInResponseDao.database.query(query);
          // Assigned inside the try and read only after the finally has closed the cursor.
          Optional<CheckInSurveyResponseEvent> lastSavedCheckInSurveyEvent;
          try {
            // Each lookup throws if its column is missing, so a table lacking any of these columns
            // fails before a row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int feltSickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feltSick");
            int feverSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feverSeverity");
            int coughSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coughSeverity");
            int headacheSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headacheSeverity");
            int confusionIrritabilitySeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confusionIrritabilitySeverity");
            int fatigueSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fatigueSeverity");
            int chillsSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chillsSeverity");
            int nightSweatsSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightSweatsSeverity");
            int soreThroatSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soreThroatSeverity");
            int bodyAchesSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyAchesSeverity");
            int jointPainSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jointPainSeverity");
            int musclePainSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "musclePainSeverity");
            int runnyStuffyNoseSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "runnyStuffyNoseSeverity");
            int sneezingSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sneezingSeverity");
            int diarrheaSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diarrheaSeverity");
            int stomachPainSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stomachPainSeverity");
            int shortnessOfBreathSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortnessOfBreathSeverity");
            int noAppetiteSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noAppetiteSeverity");
            int nauseaSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nauseaSeverity");
            int noSenseOfSmellSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noSenseOfSmellSeverity");
            int noSenseOfTasteSeverityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noSenseOfTasteSeverity");
            int gotTestedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gotTested");
            int influenzaATestResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "influenzaATestResult");
            int influenzaBTestResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "influenzaBTestResult");
            int covid19CurrentInfectionTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "covid19CurrentInfectionTest");
            int covid19PastInfectionTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "covid19PastInfectionTest");
            int rsvTestResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rsvTestResult");
            int socialDistanceFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "socialDistanceFrequency");
            int maskUsageFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maskUsageFrequency");
            int workplaceContactFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workplaceContactFrequency");
            CheckInSurveyResponseEvent event;
            // moveToFirst is false for an empty table, which leaves event null and the Optional
            // empty.
            if (cursor.moveToFirst()) {
              // Every column is mapped into the event, but only its timestamp is used below; the
              // timestamp column holds epoch milliseconds.
              event = CheckInSurveyResponseEvent.create(
                  cursor.getLong(idIndex),
                  Instant.ofEpochMilli(cursor.getLong(timestampIndex)),
                  CheckInSurveyResponseEventEntity$SicknessResponse.fromValue(cursor.getInt(feltSickIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(feverSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(coughSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(headacheSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(confusionIrritabilitySeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(fatigueSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(chillsSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(nightSweatsSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(soreThroatSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(bodyAchesSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(jointPainSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(musclePainSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(runnyStuffyNoseSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(sneezingSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(diarrheaSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(stomachPainSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(shortnessOfBreathSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(nauseaSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(noAppetiteSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(noSenseOfSmellSeverityIndex)),
                  CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(noSenseOfTasteSeverityIndex)),
                  CheckInSurveyResponseEventEntity$TestResponse.fromValue(cursor.getInt(gotTestedIndex)),
                  CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(influenzaATestResultIndex)),
                  CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(influenzaBTestResultIndex)),
                  CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(covid19CurrentInfectionTestIndex)),
                  CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(covid19PastInfectionTestIndex)),
                  CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(rsvTestResultIndex)),
                  CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(socialDistanceFrequencyIndex)),
                  CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(maskUsageFrequencyIndex)),
                  CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(workplaceContactFrequencyIndex)));
            } else {
              event = null;
            }
            lastSavedCheckInSurveyEvent = Optional.ofNullable(event);
          } finally {
            // Closing the cursor and releasing the query happen even when a column lookup or the
            // mapping throws.
            cursor.close();
            query.release();
          }
          // Only the timestamp leaves this block; an absent event keeps lastSavedSurveyInstant
          // empty.
          if (lastSavedCheckInSurveyEvent.isPresent()) {
            lastSavedSurveyInstant = Optional.of(lastSavedCheckInSurveyEvent.get().timestamp);
          }
          PermissionRule rule = predicate.rule;
          // A missing rule is replaced with the default instance, so the helper is not handed null
          // here.
          if (rule == null) {
            rule = PermissionRule.DEFAULT_INSTANCE;
          }
          // Returns on the first study reached, so no later study is examined.
          return meetsCheckInSurveyRequirement(rule, lastSavedSurveyInstant);
        }
      }
      // Reached when the study list is empty or the predicate kind does not map to 6.
      return false;
    }
    // Bit 8 set without bit 4: the predicate has a survey part, but this path treats it as unmet.
    return false;
  }

  /**
   * Compares the whole days since the last check-in with rule.count. Status 3 needs a check-in
   * within the window, and status 4 needs none within it. A unit outside 0 and 3, or any other
   * status, logs a warning and returns false.
   */
  private final boolean meetsCheckInSurveyRequirement(PermissionRule rule, Optional<Instant> lastSavedCheckInSurveyInstant) {
    switch (SurveyStatuses.fromValue(rule.surveyStatus)) {
      case 3: {
        if (!lastSavedCheckInSurveyInstant.isPresent()) {
          // User hasn't taken a check-in survey before.
          return false;
        }
        // Units 0 and 3 are both measured in whole days through toDays.
        switch (TimeUnits.fromValue(rule.timeUnit)) {
          case 0:
          case 3:
            // With count 3, a check-in 2 days 23 hours ago gives 2 and passes, while one 3 days
            // ago gives 3 and fails; a timestamp ahead of clock.now() gives zero or fewer days and
            // passes for any positive count.
            return Duration.between(lastSavedCheckInSurveyInstant.get(), clock.now()).toDays() < rule.count;
          default:
            logger.atWarning().withLocation("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationUserAttributeRequirement", "meetsCheckInSurveyRequirement", 84, "NotificationUserAttributeRequirement.java").log("Unsupported StudySurveyPredicate TimeUnit was specified.");
            return false;
        }
      } case 4: {
        if (!lastSavedCheckInSurveyInstant.isPresent()) {
          // Always unlock unavailable survey if user hasn't taken a check-in survey before.
          return true;
        }
        switch (TimeUnits.fromValue(rule.timeUnit)) {
          case 0:
          case 3:
            // Exact complement of the status 3 test: with count 3, 3 days gives true and 2 days 23
            // hours gives false.
            return Duration.between(lastSavedCheckInSurveyInstant.get(), clock.now()).toDays() >= rule.count;
          default:
            logger.atWarning().withLocation("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationUserAttributeRequirement", "meetsCheckInSurveyRequirement", 98, "NotificationUserAttributeRequirement.java").log("Unsupported StudySurveyPredicate TimeUnit was specified.");
            // An unsupported unit blocks here even though a missing survey returned true above.
            return false;
        }
      } default:
        logger.atWarning().withLocation("com/google/android/apps/cerebra/dunlin/notifications/requirements/NotificationUserAttributeRequirement", "meetsCheckInSurveyRequirement", 102, "NotificationUserAttributeRequirement.java").log("Unsupported StudySurveyStatus was specified.");
        // Any status other than 3 or 4 blocks.
        return false;
    }
  }
}
