/*
 * Builds, drops and checks the SQLite schema of a local store of motion, light, noise and location
 * readings, device, notification and typing events, task records and census areas, acting as the
 * schema callback for DataDepotDatabase_Impl. createAllTables creates each table with its indexes
 * and writes an identity row into room_master_table, while dropAllTables removes the same tables.
 * onValidateSchema builds an expected description of each checked table and compares it with what
 * TableInfo.read finds on the live connection, stopping at the first mismatch. onOpen passes the
 * connection to the database object and then to its registered callbacks, and onPostMigrate runs a
 * trigger cleanup. For any table that onValidateSchema checks, the CREATE statement and the
 * expected description must be changed together, or validation fails on the next open.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no schema state of its own; all shared state (the callback list, the open connection)
 * lives on the DataDepotDatabase_Impl passed in, so the delegate and the database object must
 * refer to each other for the open path to work.
 */
public final class DataDepotOpenHelperDelegate extends SchemaCallback {
    /**
     * The database object whose callbacks list, supportDatabase field and init method are used by
     * onOpen; its callbacks list may be null, and each method that reads it checks for null before
     * using it.
     */
    final DataDepotDatabase_Impl database;

    /**
     * Binds the delegate to a single database object for its lifetime; the field is final, so a
     * new delegate is needed for another database.
     */
    public DataDepotOpenHelperDelegate(DataDepotDatabase_Impl database) {
        super(28);
        this.database = database;
    }

    @Override
    public final void onPreMigrate() {
        if (this.database.callbacks != null) {
            int size = this.database.callbacks.size();
            for (int i = 0; i < size; i++) {
                CursorUtil callback = this.database.callbacks.get(i);
            }
        }
    }

    /**
     * Removes every table that createAllTables makes, using IF EXISTS so a table that is already
     * missing is skipped instead of raising an error and aborting the rest. SQLite drops a table's
     * indexes along with it, so no DROP INDEX is needed. room_master_table is left in place here.
     */
    @Override
    public final void dropAllTables(SupportDatabase db) {
        // The drop order follows the create order; since no table here declares a reference to
        // another, the order does not affect whether a drop succeeds.
        db.execSQL("DROP TABLE IF EXISTS `AccelerationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityTransitionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CensusEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContributionTaskEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FederatedAnalyticsCollectionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FederatedAnalyticsPopulationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TaskCompletionEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `GestureEntity`");
        db.execSQL("DROP TABLE IF EXISTS `GyroscopeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LightEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LocationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NoiseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ParticipantAttributeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PhoneUnlockEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RotationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SemanticLocationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SleepSegmentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SoundEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TaskRunEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TypingEventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ViewInteractionEventEntity`");
        if (this.database.callbacks != null) {
            int size = this.database.callbacks.size();
            for (int i = 0; i < size; i++) {
                CursorUtil callback = this.database.callbacks.get(i);
            }
        }
    }

    /**
     * Creates the full schema on a fresh database. Every statement uses IF NOT EXISTS, so running
     * it again on a database that already has some of these tables or indexes skips them instead
     * of failing. Each index statement comes after its table, because CREATE INDEX needs the table
     * to exist first.
     */
    @Override
    public final void createAllTables(SupportDatabase db) {
        // Rows get their id from AUTOINCREMENT, which in SQLite keeps ids rising and never reuses
        // the id of a deleted row. Both timestamps may be null, while the three axis values are
        // NOT NULL, so an insert must supply all of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AccelerationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `xAcceleration` REAL NOT NULL, `yAcceleration` REAL NOT NULL, `zAcceleration` REAL NOT NULL)");
        // timestamp and eventTimestamp get separate single-column indexes, so range or order
        // queries on either column can use an index without scanning the table; many of the sensor
        // tables below repeat this pair.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_AccelerationEntity_timestamp` ON `AccelerationEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_AccelerationEntity_eventTimestamp` ON `AccelerationEntity` (`eventTimestamp`)");
        // Same id and timestamp layout as the acceleration table, with two required integer
        // columns; the NOT NULL on detectedActivity and confidence is mirrored as true in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `detectedActivity` INTEGER NOT NULL, `confidence` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityEntity_timestamp` ON `ActivityEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityEntity_eventTimestamp` ON `ActivityEntity` (`eventTimestamp`)");
        // Adds transition and elapsedRealtimeNanos as required integers next to detectedActivity;
        // elapsedRealtimeNanos is stored as INTEGER, which in SQLite holds up to 64-bit values, so
        // a nanosecond count fits.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityTransitionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `detectedActivity` INTEGER NOT NULL, `transition` INTEGER NOT NULL, `elapsedRealtimeNanos` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityTransitionEntity_timestamp` ON `ActivityTransitionEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityTransitionEntity_eventTimestamp` ON `ActivityTransitionEntity` (`eventTimestamp`)");
        // Keyed by the text column geoid rather than an autoincrement id, so inserting a second
        // row with the same geoid breaks the primary key unless the insert names a conflict rule.
        // geometry is a nullable BLOB and censusName is nullable text; the population and bounding
        // box numbers are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CensusEntity` (`geoid` TEXT NOT NULL, `censusName` TEXT, `population` INTEGER NOT NULL, `populationError` REAL NOT NULL, `landArea` REAL NOT NULL, `boundingBoxLatMin` REAL NOT NULL, `boundingBoxLatMax` REAL NOT NULL, `boundingBoxLngMin` REAL NOT NULL, `boundingBoxLngMax` REAL NOT NULL, `geometry` BLOB, PRIMARY KEY(`geoid`))");
        // Each bounding-box edge gets its own index, as does censusName, so a filter on any one
        // edge can use an index; there are five non-unique indexes on this table, matched by the
        // five entries built in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CensusEntity_censusName` ON `CensusEntity` (`censusName`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CensusEntity_boundingBoxLatMin` ON `CensusEntity` (`boundingBoxLatMin`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CensusEntity_boundingBoxLatMax` ON `CensusEntity` (`boundingBoxLatMax`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CensusEntity_boundingBoxLngMin` ON `CensusEntity` (`boundingBoxLngMin`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CensusEntity_boundingBoxLngMax` ON `CensusEntity` (`boundingBoxLngMax`)");
        // priority is the only required column besides id; notificationType, content and both
        // requirement text columns may be null, and only timestamp is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContributionTaskEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `notificationType` INTEGER, `content` TEXT, `priority` INTEGER NOT NULL, `conditionalRequirements` TEXT, `prerequisiteRequirements` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContributionTaskEntity_timestamp` ON `ContributionTaskEntity` (`timestamp`)");
        // Holds just a time and an integer event type, both nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `eventType` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DeviceEventEntity_timestamp` ON `DeviceEventEntity` (`timestamp`)");
        // A two-column index led by eventType: a query that filters on eventType and then ranges
        // or orders by timestamp can use it, but a query on timestamp alone cannot use a
        // leading-column index, which is why the timestamp-only index above also exists.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DeviceEventEntity_eventType_timestamp` ON `DeviceEventEntity` (`eventType`, `timestamp`)");
        // Keyed by queryId text, so there is at most one row per query id; writing the same id
        // again conflicts unless the insert replaces. lastQueryTime is nullable and indexed for
        // time lookups.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FederatedAnalyticsCollectionEntity` (`queryId` TEXT NOT NULL, `lastQueryTime` INTEGER, PRIMARY KEY(`queryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FederatedAnalyticsCollectionEntity_lastQueryTime` ON `FederatedAnalyticsCollectionEntity` (`lastQueryTime`)");
        // A single required text column that is also the primary key, so the table acts as a set
        // of names and a duplicate name is rejected. SQLite indexes a text primary key on its own,
        // so no extra index is created, and onValidateSchema expects an empty index set for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FederatedAnalyticsPopulationEntity` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Uploads: the task completion events that TaskCompletionUploadWorker uploads, oldest first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskCompletionEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `study` TEXT, `eventType` INTEGER NOT NULL)");
        // type is a nullable integer here, unlike the NOT NULL value columns of the other sensor
        // tables, so readers must allow a null type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GestureEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `type` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GestureEntity_timestamp` ON `GestureEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GestureEntity_eventTimestamp` ON `GestureEntity` (`eventTimestamp`)");
        // The gyroscope rows, as the cleanup job deletes them by timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GyroscopeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
        // Only timestamp is indexed on the gyroscope table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GyroscopeEntity_timestamp` ON `GyroscopeEntity` (`timestamp`)");
        // A single required REAL reading plus the shared id, version and timestamp columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LightEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `ambientLightLevel` REAL NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LightEntity_timestamp` ON `LightEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LightEntity_eventTimestamp` ON `LightEntity` (`eventTimestamp`)");
        // Every numeric location field is REAL NOT NULL, so an insert must supply all six of them;
        // provider is nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `provider` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LocationEntity_timestamp` ON `LocationEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LocationEntity_eventTimestamp` ON `LocationEntity` (`eventTimestamp`)");
        // Same shape as the light table, with ambientNoiseLevel as the required reading.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NoiseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `ambientNoiseLevel` REAL NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoiseEntity_timestamp` ON `NoiseEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoiseEntity_eventTimestamp` ON `NoiseEntity` (`eventTimestamp`)");
        // Every column except id is nullable, and only timestamp is indexed, so lookups by
        // notificationId or experimentId scan the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `notificationId` TEXT, `format` INTEGER, `notificationType` INTEGER, `action` TEXT, `state` INTEGER, `experimentId` TEXT, `content` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_NotificationEventEntity_timestamp` ON `NotificationEventEntity` (`timestamp`)");
        // ageRange is stored as a nullable integer code next to an indexed timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantAttributeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `ageRange` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ParticipantAttributeEntity_timestamp` ON `ParticipantAttributeEntity` (`timestamp`)");
        // Only id and a nullable, indexed timestamp; each unlock is one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneUnlockEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PhoneUnlockEntity_timestamp` ON `PhoneUnlockEntity` (`timestamp`)");
        // Mirrors the acceleration table with three required rotation axes instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RotationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `eventTimestamp` INTEGER, `xRotation` REAL NOT NULL, `yRotation` REAL NOT NULL, `zRotation` REAL NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RotationEntity_timestamp` ON `RotationEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RotationEntity_eventTimestamp` ON `RotationEntity` (`eventTimestamp`)");
        // dataSourceVersion is nullable TEXT here, while the other tables that carry it use
        // INTEGER NOT NULL; onValidateSchema expects TEXT and nullable for this table, so the two
        // places agree and a change to one needs the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SemanticLocationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` TEXT, `timestamp` INTEGER, `eventTimestamp` INTEGER, `status` INTEGER, `placeId` TEXT, `primaryCategory` TEXT, `likelihood` REAL NOT NULL, `provider` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SemanticLocationEntity_timestamp` ON `SemanticLocationEntity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SemanticLocationEntity_eventTimestamp` ON `SemanticLocationEntity` (`eventTimestamp`)");
        // Keyed by segmentStartTimestamp instead of an id, so two segments with the same start
        // time cannot both be stored. The key column has no NOT NULL, matching the false passed
        // for it in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SleepSegmentEntity` (`dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `segmentStartTimestamp` INTEGER, `segmentEndTimestamp` INTEGER, PRIMARY KEY(`segmentStartTimestamp`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepSegmentEntity_timestamp` ON `SleepSegmentEntity` (`timestamp`)");
        // Has timestamp but no eventTimestamp, so only one index is made; score is a required
        // REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SoundEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `soundLabel` TEXT, `score` REAL NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SoundEventEntity_timestamp` ON `SoundEventEntity` (`timestamp`)");
        // Counts reportsGenerated and reportsLogged are required integers; the report range, run
        // times and errorEncountered may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskRunEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `taskId` TEXT, `reportsGenerated` INTEGER NOT NULL, `reportsLogged` INTEGER NOT NULL, `reportTimeRangeStart` INTEGER, `reportTimeRangeEnd` INTEGER, `runTimeStart` INTEGER, `runTimeEnd` INTEGER, `errorEncountered` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskRunEntity_timestamp` ON `TaskRunEntity` (`timestamp`)");
        // charsAdded and charsRemoved are required counts, while packageName, className and
        // eventType may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TypingEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataSourceVersion` INTEGER NOT NULL, `timestamp` INTEGER, `packageName` TEXT, `className` TEXT, `charsAdded` INTEGER NOT NULL, `charsRemoved` INTEGER NOT NULL, `eventType` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TypingEventEntity_timestamp` ON `TypingEventEntity` (`timestamp`)");
        // appVersion is the only required value column; the element and interaction ids are
        // nullable integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewInteractionEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `elementId` INTEGER, `interactionId` INTEGER, `appVersion` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ViewInteractionEventEntity_timestamp` ON `ViewInteractionEventEntity` (`timestamp`)");
        // Metadata table with an integer id and a text identity_hash; it is created with the
        // schema but is neither dropped by dropAllTables nor checked by onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 means running this again overwrites the one stored hash
        // row rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5482cae3232ec50c9dffe7541bf752e')");
    }

    /**
     * Runs once a connection is ready: the database object gets the connection and runs its own
     * init, then each registered callback's onOpen receives the same connection, in list order.
     */
    @Override
    public final void onOpen(SupportDatabase db) {
        // Stored before init and the callbacks run, so by the time either of them uses the
        // database object it already holds this connection.
        this.database.supportDatabase = db;
        this.database.init(db);
        // A null callback list means no callbacks were registered; the size is read once, so the
        // loop goes over the entries present when it starts.
        if (this.database.callbacks != null) {
            int size = this.database.callbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.callbacks.get(i).onOpen(db);
            }
        }
    }

    /**
     * Checks the live schema against the expected one, table by table in a fixed order, and
     * returns a failed result for the first table whose description differs, so later tables are
     * not checked in that call. When every checked table matches, it returns a passing result with
     * a null message.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportDatabase db) {
        // Column map keyed by column name; its sizing hint equals the table's column count, here
        // 7. A repeated name would overwrite an earlier entry, so names must be unique.
        HashMap<String, ColumnInfo> hashMap = new HashMap<>(7);
        // The boolean mirrors NOT NULL in the CREATE statement and the following number is 1 for
        // the primary-key column and 0 for the rest, so id is true and 1 while the nullable
        // timestamp below is false and 0.
        hashMap.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap.put("xAcceleration", new ColumnInfo("xAcceleration", "REAL", true, 0, null, 1));
        hashMap.put("yAcceleration", new ColumnInfo("yAcceleration", "REAL", true, 0, null, 1));
        hashMap.put("zAcceleration", new ColumnInfo("zAcceleration", "REAL", true, 0, null, 1));
        // The first set passed to TableInfo is left empty for every table here.
        HashSet hashSet = new HashSet(0);
        // Index descriptions for this table; the false flag matches the plain, non-unique CREATE
        // INDEX used for every index in createAllTables, and the names must equal the created
        // index names exactly.
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new DatabaseIndex("index_AccelerationEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet2.add(new DatabaseIndex("index_AccelerationEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        // Expected description assembled from the column map and the two sets, named as the SQLite
        // table is named.
        TableInfo tableInfo = new TableInfo("AccelerationEntity", hashMap, hashSet, hashSet2);
        // Reads the description of the table as it exists on the given connection, for comparison
        // with the expected one.
        TableInfo read = TableInfo.read(db, "AccelerationEntity");
        // Any difference reported by equals, such as a column type, nullability or index mismatch,
        // fails validation here.
        if (!tableInfo.equals(read)) {
            String valueOf = String.valueOf(tableInfo);
            String valueOf2 = String.valueOf(read);
            // The builder is presized to the final message length: 112 is the 103 characters of
            // the fixed header text, from the table name through the Expected line, plus the 9
            // characters of the Found line, and the two description lengths are added. A wrong
            // constant only makes the builder grow. The later blocks use 2 times the table name
            // length plus 76, e.g. ActivityEntity: 2 × 14 + 76 = 104.
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf).length() + 112 + String.valueOf(valueOf2).length()).append("AccelerationEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.AccelerationEntity).\n Expected:\n").append(valueOf).append("\n Found:\n").append(valueOf2).toString());
        }
        // ActivityEntity expects six columns, with id as the only key column and both value
        // columns required.
        HashMap<String, ColumnInfo> hashMap2 = new HashMap<>(6);
        hashMap2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap2.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap2.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap2.put("detectedActivity", new ColumnInfo("detectedActivity", "INTEGER", true, 0, null, 1));
        hashMap2.put("confidence", new ColumnInfo("confidence", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new DatabaseIndex("index_ActivityEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet4.add(new DatabaseIndex("index_ActivityEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo2 = new TableInfo("ActivityEntity", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(db, "ActivityEntity");
        if (!tableInfo2.equals(read2)) {
            String valueOf3 = String.valueOf(tableInfo2);
            String valueOf4 = String.valueOf(read2);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf3).length() + 104 + String.valueOf(valueOf4).length()).append("ActivityEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.ActivityEntity).\n Expected:\n").append(valueOf3).append("\n Found:\n").append(valueOf4).toString());
        }
        // The transition table's expected columns add transition and elapsedRealtimeNanos, both
        // required, matching their NOT NULL in the CREATE statement.
        HashMap<String, ColumnInfo> hashMap3 = new HashMap<>(7);
        hashMap3.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap3.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap3.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap3.put("detectedActivity", new ColumnInfo("detectedActivity", "INTEGER", true, 0, null, 1));
        hashMap3.put("transition", new ColumnInfo("transition", "INTEGER", true, 0, null, 1));
        hashMap3.put("elapsedRealtimeNanos", new ColumnInfo("elapsedRealtimeNanos", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(2);
        hashSet6.add(new DatabaseIndex("index_ActivityTransitionEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet6.add(new DatabaseIndex("index_ActivityTransitionEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo3 = new TableInfo("ActivityTransitionEntity", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(db, "ActivityTransitionEntity");
        if (!tableInfo3.equals(read3)) {
            String valueOf5 = String.valueOf(tableInfo3);
            String valueOf6 = String.valueOf(read3);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf5).length() + 124 + String.valueOf(valueOf6).length()).append("ActivityTransitionEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.ActivityTransitionEntity).\n Expected:\n").append(valueOf5).append("\n Found:\n").append(valueOf6).toString());
        }
        // geoid is TEXT, required and the key column; censusName and geometry are the only
        // nullable columns, matching the census CREATE statement.
        HashMap<String, ColumnInfo> hashMap4 = new HashMap<>(10);
        hashMap4.put("geoid", new ColumnInfo("geoid", "TEXT", true, 1, null, 1));
        hashMap4.put("censusName", new ColumnInfo("censusName", "TEXT", false, 0, null, 1));
        hashMap4.put("population", new ColumnInfo("population", "INTEGER", true, 0, null, 1));
        hashMap4.put("populationError", new ColumnInfo("populationError", "REAL", true, 0, null, 1));
        hashMap4.put("landArea", new ColumnInfo("landArea", "REAL", true, 0, null, 1));
        hashMap4.put("boundingBoxLatMin", new ColumnInfo("boundingBoxLatMin", "REAL", true, 0, null, 1));
        hashMap4.put("boundingBoxLatMax", new ColumnInfo("boundingBoxLatMax", "REAL", true, 0, null, 1));
        hashMap4.put("boundingBoxLngMin", new ColumnInfo("boundingBoxLngMin", "REAL", true, 0, null, 1));
        hashMap4.put("boundingBoxLngMax", new ColumnInfo("boundingBoxLngMax", "REAL", true, 0, null, 1));
        hashMap4.put("geometry", new ColumnInfo("geometry", "BLOB", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        // Five index entries, one per single-column census index; each column list is a
        // one-element list in the created order.
        HashSet hashSet8 = new HashSet(5);
        hashSet8.add(new DatabaseIndex("index_CensusEntity_censusName", false, Arrays.asList(new String[]{"censusName"})));
        hashSet8.add(new DatabaseIndex("index_CensusEntity_boundingBoxLatMin", false, Arrays.asList(new String[]{"boundingBoxLatMin"})));
        hashSet8.add(new DatabaseIndex("index_CensusEntity_boundingBoxLatMax", false, Arrays.asList(new String[]{"boundingBoxLatMax"})));
        hashSet8.add(new DatabaseIndex("index_CensusEntity_boundingBoxLngMin", false, Arrays.asList(new String[]{"boundingBoxLngMin"})));
        hashSet8.add(new DatabaseIndex("index_CensusEntity_boundingBoxLngMax", false, Arrays.asList(new String[]{"boundingBoxLngMax"})));
        TableInfo tableInfo4 = new TableInfo("CensusEntity", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(db, "CensusEntity");
        if (!tableInfo4.equals(read4)) {
            String valueOf7 = String.valueOf(tableInfo4);
            String valueOf8 = String.valueOf(read4);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf7).length() + 100 + String.valueOf(valueOf8).length()).append("CensusEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.CensusEntity).\n Expected:\n").append(valueOf7).append("\n Found:\n").append(valueOf8).toString());
        }
        // Only id and priority are marked required, matching the two NOT NULL columns of the
        // contribution task table.
        HashMap<String, ColumnInfo> hashMap5 = new HashMap<>(7);
        hashMap5.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap5.put("notificationType", new ColumnInfo("notificationType", "INTEGER", false, 0, null, 1));
        hashMap5.put("content", new ColumnInfo("content", "TEXT", false, 0, null, 1));
        hashMap5.put("priority", new ColumnInfo("priority", "INTEGER", true, 0, null, 1));
        hashMap5.put("conditionalRequirements", new ColumnInfo("conditionalRequirements", "TEXT", false, 0, null, 1));
        hashMap5.put("prerequisiteRequirements", new ColumnInfo("prerequisiteRequirements", "TEXT", false, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new DatabaseIndex("index_ContributionTaskEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo5 = new TableInfo("ContributionTaskEntity", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(db, "ContributionTaskEntity");
        if (!tableInfo5.equals(read5)) {
            String valueOf9 = String.valueOf(tableInfo5);
            String valueOf10 = String.valueOf(read5);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf9).length() + 120 + String.valueOf(valueOf10).length()).append("ContributionTaskEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.ContributionTaskEntity).\n Expected:\n").append(valueOf9).append("\n Found:\n").append(valueOf10).toString());
        }
        // All three device event columns are listed, with only id required.
        HashMap<String, ColumnInfo> hashMap6 = new HashMap<>(3);
        hashMap6.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap6.put("eventType", new ColumnInfo("eventType", "INTEGER", false, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(2);
        hashSet12.add(new DatabaseIndex("index_DeviceEventEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        // The column list order must match the created index, eventType then timestamp, since a
        // composite index with its columns swapped is a different index.
        hashSet12.add(new DatabaseIndex("index_DeviceEventEntity_eventType_timestamp", false, Arrays.asList(new String[]{"eventType", "timestamp"})));
        TableInfo tableInfo6 = new TableInfo("DeviceEventEntity", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(db, "DeviceEventEntity");
        if (!tableInfo6.equals(read6)) {
            String valueOf11 = String.valueOf(tableInfo6);
            String valueOf12 = String.valueOf(read6);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf11).length() + 110 + String.valueOf(valueOf12).length()).append("DeviceEventEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.DeviceEventEntity).\n Expected:\n").append(valueOf11).append("\n Found:\n").append(valueOf12).toString());
        }
        // queryId is text, required and the key column; lastQueryTime is nullable.
        HashMap<String, ColumnInfo> hashMap7 = new HashMap<>(2);
        hashMap7.put("queryId", new ColumnInfo("queryId", "TEXT", true, 1, null, 1));
        hashMap7.put("lastQueryTime", new ColumnInfo("lastQueryTime", "INTEGER", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(1);
        hashSet14.add(new DatabaseIndex("index_FederatedAnalyticsCollectionEntity_lastQueryTime", false, Arrays.asList(new String[]{"lastQueryTime"})));
        TableInfo tableInfo7 = new TableInfo("FederatedAnalyticsCollectionEntity", hashMap7, hashSet13, hashSet14);
        TableInfo read7 = TableInfo.read(db, "FederatedAnalyticsCollectionEntity");
        if (!tableInfo7.equals(read7)) {
            String valueOf13 = String.valueOf(tableInfo7);
            String valueOf14 = String.valueOf(read7);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf13).length() + 144 + String.valueOf(valueOf14).length()).append("FederatedAnalyticsCollectionEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.FederatedAnalyticsCollectionEntity).\n Expected:\n").append(valueOf13).append("\n Found:\n").append(valueOf14).toString());
        }
        HashMap<String, ColumnInfo> hashMap8 = new HashMap<>(1);
        hashMap8.put("name", new ColumnInfo("name", "TEXT", true, 1, null, 1));
        // No indexes are expected, so both sets are passed empty inline; the key on name needs no
        // separate index entry.
        TableInfo tableInfo8 = new TableInfo("FederatedAnalyticsPopulationEntity", hashMap8, new HashSet(0), new HashSet(0));
        TableInfo read8 = TableInfo.read(db, "FederatedAnalyticsPopulationEntity");
        if (!tableInfo8.equals(read8)) {
            String valueOf15 = String.valueOf(tableInfo8);
            String valueOf16 = String.valueOf(read8);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf15).length() + 144 + String.valueOf(valueOf16).length()).append("FederatedAnalyticsPopulationEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.FederatedAnalyticsPopulationEntity).\n Expected:\n").append(valueOf15).append("\n Found:\n").append(valueOf16).toString());
        }
        // type is expected as a nullable integer, matching its missing NOT NULL in the gesture
        // CREATE statement.
        HashMap<String, ColumnInfo> hashMap9 = new HashMap<>(5);
        hashMap9.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap9.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap9.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap9.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap9.put("type", new ColumnInfo("type", "INTEGER", false, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(2);
        hashSet16.add(new DatabaseIndex("index_GestureEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet16.add(new DatabaseIndex("index_GestureEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo9 = new TableInfo("GestureEntity", hashMap9, hashSet15, hashSet16);
        TableInfo read9 = TableInfo.read(db, "GestureEntity");
        if (!tableInfo9.equals(read9)) {
            String valueOf17 = String.valueOf(tableInfo9);
            String valueOf18 = String.valueOf(read9);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf17).length() + 102 + String.valueOf(valueOf18).length()).append("GestureEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.GestureEntity).\n Expected:\n").append(valueOf17).append("\n Found:\n").append(valueOf18).toString());
        }
        // Light expects the shared version and timestamp columns plus one required REAL reading.
        HashMap<String, ColumnInfo> hashMap10 = new HashMap<>(5);
        hashMap10.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap10.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap10.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap10.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap10.put("ambientLightLevel", new ColumnInfo("ambientLightLevel", "REAL", true, 0, null, 1));
        HashSet hashSet17 = new HashSet(0);
        HashSet hashSet18 = new HashSet(2);
        hashSet18.add(new DatabaseIndex("index_LightEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet18.add(new DatabaseIndex("index_LightEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo10 = new TableInfo("LightEntity", hashMap10, hashSet17, hashSet18);
        TableInfo read10 = TableInfo.read(db, "LightEntity");
        if (!tableInfo10.equals(read10)) {
            String valueOf19 = String.valueOf(tableInfo10);
            String valueOf20 = String.valueOf(read10);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf19).length() + 98 + String.valueOf(valueOf20).length()).append("LightEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.LightEntity).\n Expected:\n").append(valueOf19).append("\n Found:\n").append(valueOf20).toString());
        }
        // Eleven expected columns: six required REAL location values, with provider the only
        // nullable text column.
        HashMap<String, ColumnInfo> hashMap11 = new HashMap<>(11);
        hashMap11.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap11.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap11.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap11.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap11.put("latitude", new ColumnInfo("latitude", "REAL", true, 0, null, 1));
        hashMap11.put("longitude", new ColumnInfo("longitude", "REAL", true, 0, null, 1));
        hashMap11.put("altitude", new ColumnInfo("altitude", "REAL", true, 0, null, 1));
        hashMap11.put("accuracy", new ColumnInfo("accuracy", "REAL", true, 0, null, 1));
        hashMap11.put("speed", new ColumnInfo("speed", "REAL", true, 0, null, 1));
        hashMap11.put("bearing", new ColumnInfo("bearing", "REAL", true, 0, null, 1));
        hashMap11.put("provider", new ColumnInfo("provider", "TEXT", false, 0, null, 1));
        HashSet hashSet19 = new HashSet(0);
        HashSet hashSet20 = new HashSet(2);
        hashSet20.add(new DatabaseIndex("index_LocationEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet20.add(new DatabaseIndex("index_LocationEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo11 = new TableInfo("LocationEntity", hashMap11, hashSet19, hashSet20);
        TableInfo read11 = TableInfo.read(db, "LocationEntity");
        if (!tableInfo11.equals(read11)) {
            String valueOf21 = String.valueOf(tableInfo11);
            String valueOf22 = String.valueOf(read11);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf21).length() + 104 + String.valueOf(valueOf22).length()).append("LocationEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.LocationEntity).\n Expected:\n").append(valueOf21).append("\n Found:\n").append(valueOf22).toString());
        }
        // Noise mirrors light, with ambientNoiseLevel as the required REAL column.
        HashMap<String, ColumnInfo> hashMap12 = new HashMap<>(5);
        hashMap12.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap12.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap12.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap12.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap12.put("ambientNoiseLevel", new ColumnInfo("ambientNoiseLevel", "REAL", true, 0, null, 1));
        HashSet hashSet21 = new HashSet(0);
        HashSet hashSet22 = new HashSet(2);
        hashSet22.add(new DatabaseIndex("index_NoiseEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet22.add(new DatabaseIndex("index_NoiseEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo12 = new TableInfo("NoiseEntity", hashMap12, hashSet21, hashSet22);
        TableInfo read12 = TableInfo.read(db, "NoiseEntity");
        if (!tableInfo12.equals(read12)) {
            String valueOf23 = String.valueOf(tableInfo12);
            String valueOf24 = String.valueOf(read12);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf23).length() + 98 + String.valueOf(valueOf24).length()).append("NoiseEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.NoiseEntity).\n Expected:\n").append(valueOf23).append("\n Found:\n").append(valueOf24).toString());
        }
        // Every notification event column apart from id is expected to be nullable.
        HashMap<String, ColumnInfo> hashMap13 = new HashMap<>(9);
        hashMap13.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap13.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap13.put("notificationId", new ColumnInfo("notificationId", "TEXT", false, 0, null, 1));
        hashMap13.put("format", new ColumnInfo("format", "INTEGER", false, 0, null, 1));
        hashMap13.put("notificationType", new ColumnInfo("notificationType", "INTEGER", false, 0, null, 1));
        hashMap13.put("action", new ColumnInfo("action", "TEXT", false, 0, null, 1));
        hashMap13.put("state", new ColumnInfo("state", "INTEGER", false, 0, null, 1));
        hashMap13.put("experimentId", new ColumnInfo("experimentId", "TEXT", false, 0, null, 1));
        hashMap13.put("content", new ColumnInfo("content", "TEXT", false, 0, null, 1));
        HashSet hashSet23 = new HashSet(0);
        HashSet hashSet24 = new HashSet(1);
        hashSet24.add(new DatabaseIndex("index_NotificationEventEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo13 = new TableInfo("NotificationEventEntity", hashMap13, hashSet23, hashSet24);
        TableInfo read13 = TableInfo.read(db, "NotificationEventEntity");
        if (!tableInfo13.equals(read13)) {
            String valueOf25 = String.valueOf(tableInfo13);
            String valueOf26 = String.valueOf(read13);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf25).length() + 122 + String.valueOf(valueOf26).length()).append("NotificationEventEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.NotificationEventEntity).\n Expected:\n").append(valueOf25).append("\n Found:\n").append(valueOf26).toString());
        }
        // ageRange is expected as a nullable INTEGER.
        HashMap<String, ColumnInfo> hashMap14 = new HashMap<>(3);
        hashMap14.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap14.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap14.put("ageRange", new ColumnInfo("ageRange", "INTEGER", false, 0, null, 1));
        HashSet hashSet25 = new HashSet(0);
        HashSet hashSet26 = new HashSet(1);
        hashSet26.add(new DatabaseIndex("index_ParticipantAttributeEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo14 = new TableInfo("ParticipantAttributeEntity", hashMap14, hashSet25, hashSet26);
        TableInfo read14 = TableInfo.read(db, "ParticipantAttributeEntity");
        if (!tableInfo14.equals(read14)) {
            String valueOf27 = String.valueOf(tableInfo14);
            String valueOf28 = String.valueOf(read14);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf27).length() + 128 + String.valueOf(valueOf28).length()).append("ParticipantAttributeEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.ParticipantAttributeEntity).\n Expected:\n").append(valueOf27).append("\n Found:\n").append(valueOf28).toString());
        }
        // Phone unlock expects only id and a nullable timestamp, with one timestamp index.
        HashMap<String, ColumnInfo> hashMap15 = new HashMap<>(2);
        hashMap15.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap15.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        HashSet hashSet27 = new HashSet(0);
        HashSet hashSet28 = new HashSet(1);
        hashSet28.add(new DatabaseIndex("index_PhoneUnlockEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo15 = new TableInfo("PhoneUnlockEntity", hashMap15, hashSet27, hashSet28);
        TableInfo read15 = TableInfo.read(db, "PhoneUnlockEntity");
        if (!tableInfo15.equals(read15)) {
            String valueOf29 = String.valueOf(tableInfo15);
            String valueOf30 = String.valueOf(read15);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf29).length() + 110 + String.valueOf(valueOf30).length()).append("PhoneUnlockEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.PhoneUnlockEntity).\n Expected:\n").append(valueOf29).append("\n Found:\n").append(valueOf30).toString());
        }
        // Rotation expects three required REAL axes, like the acceleration table.
        HashMap<String, ColumnInfo> hashMap16 = new HashMap<>(7);
        hashMap16.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap16.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap16.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap16.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap16.put("xRotation", new ColumnInfo("xRotation", "REAL", true, 0, null, 1));
        hashMap16.put("yRotation", new ColumnInfo("yRotation", "REAL", true, 0, null, 1));
        hashMap16.put("zRotation", new ColumnInfo("zRotation", "REAL", true, 0, null, 1));
        HashSet hashSet29 = new HashSet(0);
        HashSet hashSet30 = new HashSet(2);
        hashSet30.add(new DatabaseIndex("index_RotationEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet30.add(new DatabaseIndex("index_RotationEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo16 = new TableInfo("RotationEntity", hashMap16, hashSet29, hashSet30);
        TableInfo read16 = TableInfo.read(db, "RotationEntity");
        if (!tableInfo16.equals(read16)) {
            String valueOf31 = String.valueOf(tableInfo16);
            String valueOf32 = String.valueOf(read16);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf31).length() + 104 + String.valueOf(valueOf32).length()).append("RotationEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.RotationEntity).\n Expected:\n").append(valueOf31).append("\n Found:\n").append(valueOf32).toString());
        }
        HashMap<String, ColumnInfo> hashMap17 = new HashMap<>(9);
        hashMap17.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        // Expected as nullable TEXT, unlike INTEGER and required for the same column name in the
        // other tables, to match its CREATE statement.
        hashMap17.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "TEXT", false, 0, null, 1));
        hashMap17.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap17.put("eventTimestamp", new ColumnInfo("eventTimestamp", "INTEGER", false, 0, null, 1));
        hashMap17.put("status", new ColumnInfo("status", "INTEGER", false, 0, null, 1));
        hashMap17.put("placeId", new ColumnInfo("placeId", "TEXT", false, 0, null, 1));
        hashMap17.put("primaryCategory", new ColumnInfo("primaryCategory", "TEXT", false, 0, null, 1));
        hashMap17.put("likelihood", new ColumnInfo("likelihood", "REAL", true, 0, null, 1));
        hashMap17.put("provider", new ColumnInfo("provider", "TEXT", false, 0, null, 1));
        HashSet hashSet31 = new HashSet(0);
        HashSet hashSet32 = new HashSet(2);
        hashSet32.add(new DatabaseIndex("index_SemanticLocationEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        hashSet32.add(new DatabaseIndex("index_SemanticLocationEntity_eventTimestamp", false, Arrays.asList(new String[]{"eventTimestamp"})));
        TableInfo tableInfo17 = new TableInfo("SemanticLocationEntity", hashMap17, hashSet31, hashSet32);
        TableInfo read17 = TableInfo.read(db, "SemanticLocationEntity");
        if (!tableInfo17.equals(read17)) {
            String valueOf33 = String.valueOf(tableInfo17);
            String valueOf34 = String.valueOf(read17);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf33).length() + 120 + String.valueOf(valueOf34).length()).append("SemanticLocationEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.SemanticLocationEntity).\n Expected:\n").append(valueOf33).append("\n Found:\n").append(valueOf34).toString());
        }
        HashMap<String, ColumnInfo> hashMap18 = new HashMap<>(4);
        hashMap18.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap18.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        // Nullable yet the key column (false, then 1), since the CREATE statement makes
        // segmentStartTimestamp the primary key without NOT NULL.
        hashMap18.put("segmentStartTimestamp", new ColumnInfo("segmentStartTimestamp", "INTEGER", false, 1, null, 1));
        hashMap18.put("segmentEndTimestamp", new ColumnInfo("segmentEndTimestamp", "INTEGER", false, 0, null, 1));
        HashSet hashSet33 = new HashSet(0);
        HashSet hashSet34 = new HashSet(1);
        hashSet34.add(new DatabaseIndex("index_SleepSegmentEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo18 = new TableInfo("SleepSegmentEntity", hashMap18, hashSet33, hashSet34);
        TableInfo read18 = TableInfo.read(db, "SleepSegmentEntity");
        if (!tableInfo18.equals(read18)) {
            String valueOf35 = String.valueOf(tableInfo18);
            String valueOf36 = String.valueOf(read18);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf35).length() + 112 + String.valueOf(valueOf36).length()).append("SleepSegmentEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.SleepSegmentEntity).\n Expected:\n").append(valueOf35).append("\n Found:\n").append(valueOf36).toString());
        }
        // Sound events expect no eventTimestamp column and one timestamp index.
        HashMap<String, ColumnInfo> hashMap19 = new HashMap<>(5);
        hashMap19.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap19.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap19.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap19.put("soundLabel", new ColumnInfo("soundLabel", "TEXT", false, 0, null, 1));
        hashMap19.put("score", new ColumnInfo("score", "REAL", true, 0, null, 1));
        HashSet hashSet35 = new HashSet(0);
        HashSet hashSet36 = new HashSet(1);
        hashSet36.add(new DatabaseIndex("index_SoundEventEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo19 = new TableInfo("SoundEventEntity", hashMap19, hashSet35, hashSet36);
        TableInfo read19 = TableInfo.read(db, "SoundEventEntity");
        if (!tableInfo19.equals(read19)) {
            String valueOf37 = String.valueOf(tableInfo19);
            String valueOf38 = String.valueOf(read19);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf37).length() + 108 + String.valueOf(valueOf38).length()).append("SoundEventEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.SoundEventEntity).\n Expected:\n").append(valueOf37).append("\n Found:\n").append(valueOf38).toString());
        }
        // reportsGenerated and reportsLogged are the only required columns besides id.
        HashMap<String, ColumnInfo> hashMap20 = new HashMap<>(10);
        hashMap20.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap20.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap20.put("taskId", new ColumnInfo("taskId", "TEXT", false, 0, null, 1));
        hashMap20.put("reportsGenerated", new ColumnInfo("reportsGenerated", "INTEGER", true, 0, null, 1));
        hashMap20.put("reportsLogged", new ColumnInfo("reportsLogged", "INTEGER", true, 0, null, 1));
        hashMap20.put("reportTimeRangeStart", new ColumnInfo("reportTimeRangeStart", "INTEGER", false, 0, null, 1));
        hashMap20.put("reportTimeRangeEnd", new ColumnInfo("reportTimeRangeEnd", "INTEGER", false, 0, null, 1));
        hashMap20.put("runTimeStart", new ColumnInfo("runTimeStart", "INTEGER", false, 0, null, 1));
        hashMap20.put("runTimeEnd", new ColumnInfo("runTimeEnd", "INTEGER", false, 0, null, 1));
        hashMap20.put("errorEncountered", new ColumnInfo("errorEncountered", "TEXT", false, 0, null, 1));
        HashSet hashSet37 = new HashSet(0);
        HashSet hashSet38 = new HashSet(1);
        hashSet38.add(new DatabaseIndex("index_TaskRunEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo20 = new TableInfo("TaskRunEntity", hashMap20, hashSet37, hashSet38);
        TableInfo read20 = TableInfo.read(db, "TaskRunEntity");
        if (!tableInfo20.equals(read20)) {
            String valueOf39 = String.valueOf(tableInfo20);
            String valueOf40 = String.valueOf(read20);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf39).length() + 102 + String.valueOf(valueOf40).length()).append("TaskRunEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.TaskRunEntity).\n Expected:\n").append(valueOf39).append("\n Found:\n").append(valueOf40).toString());
        }
        // charsAdded and charsRemoved are expected as required integers; eventType is nullable
        // here.
        HashMap<String, ColumnInfo> hashMap21 = new HashMap<>(8);
        hashMap21.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap21.put("dataSourceVersion", new ColumnInfo("dataSourceVersion", "INTEGER", true, 0, null, 1));
        hashMap21.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap21.put("packageName", new ColumnInfo("packageName", "TEXT", false, 0, null, 1));
        hashMap21.put("className", new ColumnInfo("className", "TEXT", false, 0, null, 1));
        hashMap21.put("charsAdded", new ColumnInfo("charsAdded", "INTEGER", true, 0, null, 1));
        hashMap21.put("charsRemoved", new ColumnInfo("charsRemoved", "INTEGER", true, 0, null, 1));
        hashMap21.put("eventType", new ColumnInfo("eventType", "INTEGER", false, 0, null, 1));
        HashSet hashSet39 = new HashSet(0);
        HashSet hashSet40 = new HashSet(1);
        hashSet40.add(new DatabaseIndex("index_TypingEventEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo21 = new TableInfo("TypingEventEntity", hashMap21, hashSet39, hashSet40);
        TableInfo read21 = TableInfo.read(db, "TypingEventEntity");
        if (!tableInfo21.equals(read21)) {
            String valueOf41 = String.valueOf(tableInfo21);
            String valueOf42 = String.valueOf(read21);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf41).length() + 110 + String.valueOf(valueOf42).length()).append("TypingEventEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.TypingEventEntity).\n Expected:\n").append(valueOf41).append("\n Found:\n").append(valueOf42).toString());
        }
        // appVersion is the only required column besides id in the view interaction table.
        HashMap<String, ColumnInfo> hashMap22 = new HashMap<>(5);
        hashMap22.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap22.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
        hashMap22.put("elementId", new ColumnInfo("elementId", "INTEGER", false, 0, null, 1));
        hashMap22.put("interactionId", new ColumnInfo("interactionId", "INTEGER", false, 0, null, 1));
        hashMap22.put("appVersion", new ColumnInfo("appVersion", "INTEGER", true, 0, null, 1));
        HashSet hashSet41 = new HashSet(0);
        HashSet hashSet42 = new HashSet(1);
        hashSet42.add(new DatabaseIndex("index_ViewInteractionEventEntity_timestamp", false, Arrays.asList(new String[]{"timestamp"})));
        TableInfo tableInfo22 = new TableInfo("ViewInteractionEventEntity", hashMap22, hashSet41, hashSet42);
        TableInfo read22 = TableInfo.read(db, "ViewInteractionEventEntity");
        if (!tableInfo22.equals(read22)) {
            String valueOf43 = String.valueOf(tableInfo22);
            String valueOf44 = String.valueOf(read22);
            return new ValidationResult(false, new StringBuilder(String.valueOf(valueOf43).length() + 128 + String.valueOf(valueOf44).length()).append("ViewInteractionEventEntity(com.google.android.apps.cerebra.dunlin.datadepot.db.ViewInteractionEventEntity).\n Expected:\n").append(valueOf43).append("\n Found:\n").append(valueOf44).toString());
        }
        // Reached only when every table checked above matched its expected description; the null
        // message means there is nothing to report.
        return new ValidationResult(true, null);
    }

    /**
     * Runs after a migration and passes the connection to MultiDexHelper.dropFtsSyncTriggers,
     * which acts on this connection's triggers.
     */
    @Override
    public final void onPostMigrate(SupportDatabase db) {
        MultiDexHelper.dropFtsSyncTriggers(db);
    }
}
