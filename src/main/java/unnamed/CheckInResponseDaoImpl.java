/*
 * Reads and counts rows of the CheckInSurveyResponseEventEntity table through a Room database,
 * turning each row into a CheckInSurveyResponseEvent. The constructor builds the insert and delete
 * adapters once, all on the same database. Each query method acquires a pooled RoomSQLiteQuery,
 * checks that it is off the main thread, and runs the query. It then closes the cursor and
 * releases the query in a finally block. getResponses maps every column to a typed value through
 * each enum's fromValue, while getCount reads only the single COUNT(*) cell.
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
import java.util.List;

/**
 * Implements CheckInSurveyDao; the three adapter fields are only built here, and the two query
 * methods below use only database.
 */
public final class CheckInResponseDaoImpl implements CheckInSurveyDao {

    /**
     * Kept public because CheckInResponseFetcher reads this field directly to run its own query
     * against the same database.
     */
    public final RoomDatabase database;
    public final EntityAdapter deleteAllStatement;
    public final InsertionAdapter insertionAdapter;
    public final EntityAdapter updateOlderStatement;

    /**
     * Creates one insert adapter and two delete adapters on this database. updateOlderStatement holds the
     * delete-before statement.
     */
    public CheckInResponseDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new CheckInSurveyResponseInsertAdapter(database);
        deleteAllStatement = new CheckInSurveyResponseDeleteAll(database);
        updateOlderStatement = new CheckInSurveyResponseDeleteBefore(database);
    }

    @Override
    public final List getResponses() {
        // The second argument is zero because the SQL has no placeholders; ORDER BY id ASC makes
        // the returned list sorted by id, smallest first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckInSurveyResponseEventEntity ORDER BY id ASC", 0);

        // Room's guard against running this blocking query on the main thread; it runs before the
        // query, so no cursor is opened when it throws.
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);
        // The try starts once the cursor exists, so the finally block always has a cursor to
        // close.
        try {
            // Column positions are looked up by name once before the loop, so the loop reads by
            // index and does not depend on the table's column order.
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndex(cursor, "timestamp");
            int feltSickIndex = CursorUtil.getColumnIndex(cursor, "feltSick");
            int feverSeverityIndex = CursorUtil.getColumnIndex(cursor, "feverSeverity");
            int coughSeverityIndex = CursorUtil.getColumnIndex(cursor, "coughSeverity");
            int headacheSeverityIndex = CursorUtil.getColumnIndex(cursor, "headacheSeverity");
            int confusionIrritabilitySeverityIndex = CursorUtil.getColumnIndex(cursor, "confusionIrritabilitySeverity");
            int fatigueSeverityIndex = CursorUtil.getColumnIndex(cursor, "fatigueSeverity");
            int chillsSeverityIndex = CursorUtil.getColumnIndex(cursor, "chillsSeverity");
            int nightSweatsSeverityIndex = CursorUtil.getColumnIndex(cursor, "nightSweatsSeverity");
            int soreThroatSeverityIndex = CursorUtil.getColumnIndex(cursor, "soreThroatSeverity");
            int bodyAchesSeverityIndex = CursorUtil.getColumnIndex(cursor, "bodyAchesSeverity");
            int jointPainSeverityIndex = CursorUtil.getColumnIndex(cursor, "jointPainSeverity");
            int musclePainSeverityIndex = CursorUtil.getColumnIndex(cursor, "musclePainSeverity");
            int runnyStuffyNoseSeverityIndex = CursorUtil.getColumnIndex(cursor, "runnyStuffyNoseSeverity");
            int sneezingSeverityIndex = CursorUtil.getColumnIndex(cursor, "sneezingSeverity");
            int diarrheaSeverityIndex = CursorUtil.getColumnIndex(cursor, "diarrheaSeverity");
            int stomachPainSeverityIndex = CursorUtil.getColumnIndex(cursor, "stomachPainSeverity");
            int shortnessOfBreathSeverityIndex = CursorUtil.getColumnIndex(cursor, "shortnessOfBreathSeverity");
            int noAppetiteSeverityIndex = CursorUtil.getColumnIndex(cursor, "noAppetiteSeverity");
            int nauseaSeverityIndex = CursorUtil.getColumnIndex(cursor, "nauseaSeverity");
            int noSenseOfSmellSeverityIndex = CursorUtil.getColumnIndex(cursor, "noSenseOfSmellSeverity");
            int noSenseOfTasteSeverityIndex = CursorUtil.getColumnIndex(cursor, "noSenseOfTasteSeverity");
            int gotTestedIndex = CursorUtil.getColumnIndex(cursor, "gotTested");
            int influenzaATestResultIndex = CursorUtil.getColumnIndex(cursor, "influenzaATestResult");
            int influenzaBTestResultIndex = CursorUtil.getColumnIndex(cursor, "influenzaBTestResult");
            int covid19CurrentInfectionTestIndex = CursorUtil.getColumnIndex(cursor, "covid19CurrentInfectionTest");
            int covid19PastInfectionTestIndex = CursorUtil.getColumnIndex(cursor, "covid19PastInfectionTest");
            int rsvTestResultIndex = CursorUtil.getColumnIndex(cursor, "rsvTestResult");
            int socialDistanceFrequencyIndex = CursorUtil.getColumnIndex(cursor, "socialDistanceFrequency");
            int maskUsageFrequencyIndex = CursorUtil.getColumnIndex(cursor, "maskUsageFrequency");
            int workplaceContactFrequencyIndex = CursorUtil.getColumnIndex(cursor, "workplaceContactFrequency");
            // Sizes the list to the row count up front; an empty table yields an empty list, not
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0,
            // and the loop stops when no rows remain.
            while (cursor.moveToNext()) {
                // Arguments are positional and follow create's parameter order, not the order of
                // the index lookups above. nausea is passed before noAppetite here, as it is in
                // CheckInResponseFetcher, so any change to create's parameters must be made in
                // both places. The timestamp column holds epoch milliseconds; for example, 1000
                // becomes 1970-01-01T00:00:01Z.
                list.add(CheckInSurveyResponseEvent.create(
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
                    CheckInSurveyResponseEventEntity$ActionFrequency.fromValue(cursor.getInt(workplaceContactFrequencyIndex))));
            }
            return list;
        } finally {
            // Runs on both return and exception, so neither the cursor nor the pooled statement
            // stays open when a column read or a fromValue call throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int getCount() {
        // COUNT(*) yields one row even for an empty table, so the count is column 0 of that row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CheckInSurveyResponseEventEntity", 0);
        // Same main-thread guard as in getResponses, made before any cursor exists.
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);

        int count;
        try {
            // If the cursor has no row, the else branch gives 0, so the caller gets 0 rather than
            // an exception.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            } else {
                count = 0;
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // count was copied into a local int inside the try, so nothing reads the cursor after the
        // finally has closed it and released the statement.
        return count;
    }
}
