/*
 * Runs a stored check-in survey query and turns its first row, if any, into an Optional
 * CheckInSurveyResponseEvent. call() gets a cursor from the DAO's database and resolves all 32
 * column names. It reads the first row's longs and ints back into an Instant and answer enums, and
 * closes the cursor in a finally block. The query object is kept between calls and is only handed
 * to c() when the fetcher is finalized, so the same fetcher can be called again.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Callable;

/**
 * Each call() produces a fresh cursor and a fresh result; the fetcher itself holds only the DAO
 * and the query.
 */
public final class SurveyQueryFetcher implements Callable {
   /**
    * The DAO whose database field runs the query in call().
    */
   final CheckInResponseDaoImpl dao;
   /**
    * Kept for the fetcher's whole lifetime; call() only reads it.
    */
   final RoomSQLiteQuery statement;

   @Override
   protected final void finalize() {
      // Runs when the garbage collector finalizes the fetcher, not after call(), so repeated
      // call() invocations reuse the same query.
      this.statement.c();
   }

   public SurveyQueryFetcher(CheckInResponseDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      // The cursor is obtained before the try block, so if this call throws there is nothing to
      // close.
      Cursor cursor = dao.database.m(this.statement);

      Object result;
      try {
         // The names passed here match the column list of the insert adapter. ge.g is applied to
         // each name before any row is read, and the results serve below as the indices for
         // getLong and getInt.
         int columnIndexOrThrow = ge.g(cursor, "id");
         int columnIndexOrThrow2 = ge.g(cursor, "timestamp");
         int columnIndexOrThrow3 = ge.g(cursor, "feltSick");
         int columnIndexOrThrow4 = ge.g(cursor, "feverSeverity");
         int columnIndexOrThrow5 = ge.g(cursor, "coughSeverity");
         int columnIndexOrThrow6 = ge.g(cursor, "headacheSeverity");
         int columnIndexOrThrow7 = ge.g(cursor, "confusionIrritabilitySeverity");
         int columnIndexOrThrow8 = ge.g(cursor, "fatigueSeverity");
         int columnIndexOrThrow9 = ge.g(cursor, "chillsSeverity");
         int columnIndexOrThrow10 = ge.g(cursor, "nightSweatsSeverity");
         int columnIndexOrThrow11 = ge.g(cursor, "soreThroatSeverity");
         int columnIndexOrThrow12 = ge.g(cursor, "bodyAchesSeverity");
         int columnIndexOrThrow13 = ge.g(cursor, "jointPainSeverity");
         int columnIndexOrThrow14 = ge.g(cursor, "musclePainSeverity");
         int columnIndexOrThrow15 = ge.g(cursor, "runnyStuffyNoseSeverity");
         int columnIndexOrThrow16 = ge.g(cursor, "sneezingSeverity");
         int columnIndexOrThrow17 = ge.g(cursor, "diarrheaSeverity");
         int columnIndexOrThrow18 = ge.g(cursor, "stomachPainSeverity");
         int columnIndexOrThrow19 = ge.g(cursor, "shortnessOfBreathSeverity");
         int columnIndexOrThrow20 = ge.g(cursor, "noAppetiteSeverity");
         int columnIndexOrThrow21 = ge.g(cursor, "nauseaSeverity");
         int columnIndexOrThrow22 = ge.g(cursor, "noSenseOfSmellSeverity");
         int columnIndexOrThrow23 = ge.g(cursor, "noSenseOfTasteSeverity");
         int columnIndexOrThrow24 = ge.g(cursor, "gotTested");
         int columnIndexOrThrow25 = ge.g(cursor, "influenzaATestResult");
         int columnIndexOrThrow26 = ge.g(cursor, "influenzaBTestResult");
         int columnIndexOrThrow27 = ge.g(cursor, "covid19CurrentInfectionTest");
         int columnIndexOrThrow28 = ge.g(cursor, "covid19PastInfectionTest");
         int columnIndexOrThrow29 = ge.g(cursor, "rsvTestResult");
         int columnIndexOrThrow30 = ge.g(cursor, "socialDistanceFrequency");
         int columnIndexOrThrow31 = ge.g(cursor, "maskUsageFrequency");
         int columnIndexOrThrow32 = ge.g(cursor, "workplaceContactFrequency");
         // The id and timestamp come back as longs, the timestamp through Instant.ofEpochMilli, so
         // a stored 1000 becomes an Instant one second after the epoch. Every other column is an
         // int passed to the fromValue of its enum type: SicknessResponse for feltSick,
         // SymptomSeverity for the twenty severities, TestResponse for gotTested, TestResult for
         // the five test columns and ActionFrequency for the last three.
         CheckInSurveyResponseEvent response;
         // Only the first row is read, and any later rows the query returns are ignored. An empty
         // cursor leads to the null branch.
         if(cursor.moveToFirst()) {
            // The factory takes the nausea severity before the no-appetite severity.
            response = CheckInSurveyResponseEvent.create(
               cursor.getLong(columnIndexOrThrow), Instant.ofEpochMilli(cursor.getLong(columnIndexOrThrow2)),
               CheckInSurveyResponseEventEntity$SicknessResponse.fromValue(cursor.getInt(columnIndexOrThrow3)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow4)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow5)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow6)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow7)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow8)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow9)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow10)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow11)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow12)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow13)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow14)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow15)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow16)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow17)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow18)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow19)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow21)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow20)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow22)),
               CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(cursor.getInt(columnIndexOrThrow23)), CheckInSurveyResponseEventEntity$TestResponse.fromValue(cursor.getInt(columnIndexOrThrow24)),
               CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(columnIndexOrThrow25)), CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(columnIndexOrThrow26)),
               CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(columnIndexOrThrow27)), CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(columnIndexOrThrow28)),
               CheckInSurveyResponseEventEntity$TestResult.fromValue(cursor.getInt(columnIndexOrThrow29)), CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(columnIndexOrThrow30)),
               CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(columnIndexOrThrow31)), CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(columnIndexOrThrow32)));
         } else {
            // With no row, response stays null and becomes Optional.empty below, rather than an
            // exception.
            response = null;
         }

         result = Optional.ofNullable(response);
      } finally {
         // Closing in finally also covers a column lookup or fromValue call that throws while
         // reading.
         cursor.close();
      }

      // The raw Optional is returned as Object to satisfy the untyped Callable.
      return result;
   }
}
