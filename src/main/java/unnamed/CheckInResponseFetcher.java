/*
 * Turns the rows of a RoomSQLiteQuery given at construction into a list of
 * CheckInSurveyResponseEvent objects each time call runs. It runs the query on the DAO's shared
 * database field and maps each column exactly as CheckInResponseDaoImpl.getResponses does, so the
 * two mappings must change together. call closes its cursor but does not release the query. The
 * query is released only in finalize, so the same fetcher can run its query more than once until
 * it is collected.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.time.Instant;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call returns an ArrayList typed as Object, so callers must cast it to the list type they expect.
 */
public final class CheckInResponseFetcher implements Callable {

	/**
	 * Used only for its database field; the fetcher calls no DAO method.
	 */
	final CheckInResponseDaoImpl dao;
    /**
     * Held for the fetcher's whole life: call runs it without releasing it, and finalize hands it
     * back with release.
     */
    final RoomSQLiteQuery query;

    public CheckInResponseFetcher(final CheckInResponseDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected final void finalize() {
        // Release is tied to garbage collection rather than to call, so repeated calls reuse the
        // same statement; once finalize has run, the query must not be run again.
        this.query.release();
    }

    @Override
    public final Object call() {
        final RoomDatabase database = this.dao.database;
        // Unlike getResponses, no assertNotMainThread check comes first, so the thread that runs
        // call decides where this query executes.
        final Cursor query = database.query(this.query);
        // The try starts after the cursor is opened, so the finally block always has a cursor to
        // close.
        try {
            // Positions are resolved by name once per call. columnIndexN follows the lookup order
            // below, so columnIndex20 is noAppetiteSeverity and columnIndex21 is nauseaSeverity.
            final int columnIndex = CursorUtil.getColumnIndex(query, "id");
            final int columnIndex2 = CursorUtil.getColumnIndex(query, "timestamp");
            final int columnIndex3 = CursorUtil.getColumnIndex(query, "feltSick");
            final int columnIndex4 = CursorUtil.getColumnIndex(query, "feverSeverity");
            final int columnIndex5 = CursorUtil.getColumnIndex(query, "coughSeverity");
            final int columnIndex6 = CursorUtil.getColumnIndex(query, "headacheSeverity");
            final int columnIndex7 = CursorUtil.getColumnIndex(query, "confusionIrritabilitySeverity");
            final int columnIndex8 = CursorUtil.getColumnIndex(query, "fatigueSeverity");
            final int columnIndex9 = CursorUtil.getColumnIndex(query, "chillsSeverity");
            final int columnIndex10 = CursorUtil.getColumnIndex(query, "nightSweatsSeverity");
            final int columnIndex11 = CursorUtil.getColumnIndex(query, "soreThroatSeverity");
            final int columnIndex12 = CursorUtil.getColumnIndex(query, "bodyAchesSeverity");
            final int columnIndex13 = CursorUtil.getColumnIndex(query, "jointPainSeverity");
            final int columnIndex14 = CursorUtil.getColumnIndex(query, "musclePainSeverity");
            final int columnIndex15 = CursorUtil.getColumnIndex(query, "runnyStuffyNoseSeverity");
            final int columnIndex16 = CursorUtil.getColumnIndex(query, "sneezingSeverity");
            final int columnIndex17 = CursorUtil.getColumnIndex(query, "diarrheaSeverity");
            final int columnIndex18 = CursorUtil.getColumnIndex(query, "stomachPainSeverity");
            final int columnIndex19 = CursorUtil.getColumnIndex(query, "shortnessOfBreathSeverity");
            final int columnIndex20 = CursorUtil.getColumnIndex(query, "noAppetiteSeverity");
            final int columnIndex21 = CursorUtil.getColumnIndex(query, "nauseaSeverity");
            final int columnIndex22 = CursorUtil.getColumnIndex(query, "noSenseOfSmellSeverity");
            final int columnIndex23 = CursorUtil.getColumnIndex(query, "noSenseOfTasteSeverity");
            final int columnIndex24 = CursorUtil.getColumnIndex(query, "gotTested");
            final int columnIndex25 = CursorUtil.getColumnIndex(query, "influenzaATestResult");
            final int columnIndex26 = CursorUtil.getColumnIndex(query, "influenzaBTestResult");
            final int columnIndex27 = CursorUtil.getColumnIndex(query, "covid19CurrentInfectionTest");
            final int columnIndex28 = CursorUtil.getColumnIndex(query, "covid19PastInfectionTest");
            final int columnIndex29 = CursorUtil.getColumnIndex(query, "rsvTestResult");
            final int columnIndex30 = CursorUtil.getColumnIndex(query, "socialDistanceFrequency");
            final int columnIndex31 = CursorUtil.getColumnIndex(query, "maskUsageFrequency");
            final int columnIndex32 = CursorUtil.getColumnIndex(query, "workplaceContactFrequency");
            // Capacity matches the row count; an empty result yields an empty list rather than
            // null.
            final ArrayList list = new ArrayList(query.getCount());
            // Starts before the first row; each moveToNext advances one row until none remain.
            while (query.moveToNext()) {
                // Arguments follow create's positional order, which puts nausea (columnIndex21)
                // ahead of noAppetite (columnIndex20), matching
                // CheckInResponseDaoImpl.getResponses. The timestamp goes through
                // Instant.ofEpochMilli, so a stored 0 becomes 1970-01-01T00:00:00Z.
                list.add(CheckInSurveyResponseEvent.create(query.getLong(columnIndex), Instant.ofEpochMilli(query.getLong(columnIndex2)), CheckInSurveyResponseEventEntity$SicknessResponse.fromValue(query.getInt(columnIndex3)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex4)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex5)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex6)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex7)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex8)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex9)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex10)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex11)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex12)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex13)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex14)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex15)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex16)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex17)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex18)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex19)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex21)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex20)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex22)), CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(query.getInt(columnIndex23)), CheckInSurveyResponseEventEntity$TestResponse.fromValue(query.getInt(columnIndex24)), CheckInSurveyResponseEventEntity$TestResult.fromValue(query.getInt(columnIndex25)), CheckInSurveyResponseEventEntity$TestResult.fromValue(query.getInt(columnIndex26)), CheckInSurveyResponseEventEntity$TestResult.fromValue(query.getInt(columnIndex27)), CheckInSurveyResponseEventEntity$TestResult.fromValue(query.getInt(columnIndex28)), CheckInSurveyResponseEventEntity$TestResult.fromValue(query.getInt(columnIndex29)), CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(query.getInt(columnIndex30)), CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(query.getInt(columnIndex31)), CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(query.getInt(columnIndex32))));
            }
            return list;
        } finally {
            // Only the cursor is closed here; the query stays acquired for later calls until
            // finalize releases it.
            query.close();
        }
    }
}
