/*
 * Supplies the open helper, the change tracker and the converter map by overriding three
 * RoomDatabase hooks; the open helper is built from the passed configuration's context, name and
 * helper factory, and change tracking covers the single FarthestLocationsEntity table.
 */
package com.google.android.apps.cerebra.dunlin.studies.example.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.DatabaseConfiguration;
import unnamed.ExampleDatabaseOpenCallback;
import unnamed.FarthestLocationsEntity;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperConfig;
import unnamed.OpenHelperConfigBuilder;
import unnamed.RoomOpenHelper;
import unnamed.SupportOpenHelper;

/**
 * The Room-generated implementation of our database class. Automatically created.
 */
public final class ExampleDatabase_Impl extends ExampleDatabase {
    @Override
    protected final SupportOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The callback is bound to this database, and this RoomOpenHelper becomes the builder's
        // callback below, so the helper the factory creates is tied to it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new ExampleDatabaseOpenCallback(this), "c29b68d76bc2d3e918dadb79bfec9c54", "7999b92ba304361723c687d594b3b226");
        OpenHelperConfigBuilder builder = OpenHelperConfig.builder(config.context);
        builder.name = config.name;
        builder.callback = openHelper;
        OpenHelperConfig configuration = builder.build();
        // The factory comes from the configuration, so whoever built the config chooses the
        // concrete SQLite helper.
        SupportOpenHelper sqliteOpenHelper = config.openHelperFactory.create(configuration);
        return sqliteOpenHelper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, new HashMap(0), new HashMap(0), "FarthestLocationsEntity");
        return invalidationTracker;
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        Map daoMap = new HashMap();
        daoMap.put(FarthestLocationsEntity.class, Collections.emptyList());
        return daoMap;
    }
}
