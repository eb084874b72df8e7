/*
 * Supplies the open helper, invalidation tracker and converter map for the user-profile database,
 * which holds the BirthYearEntity and SexEntity tables. createOpenHelper wraps a
 * UserProfileDatabaseCallback in a RoomOpenHelper along with two fixed strings. It puts that into
 * an OpenHelperConfig carrying the configured context and name, and passes the config to the
 * configuration's factory. The tracker watches both tables, with no shadow tables or views.
 */
package com.google.android.apps.cerebra.dunlin.userprofile.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.RoomOpenHelper;
import unnamed.OpenHelperConfigBuilder;
import unnamed.OpenHelperConfig;
import unnamed.SupportOpenHelper;
import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker;
import unnamed.BirthYearDao;
import unnamed.SexDao;
import unnamed.UserProfileDatabaseCallback;

public final class UserProfileDatabase_Impl extends UserProfileDatabase {

    
    @Override
    protected final SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new UserProfileDatabaseCallback(this), "d94a096997fb349fe43b8e1ea657fcf2",
                "ff52053b2a6ff3d930db217dee9737d2");
        OpenHelperConfigBuilder _builder = OpenHelperConfig.builder(configuration.context);
        _builder.name = configuration.name;
        _builder.callback = _openCallback;
        final OpenHelperConfig _sqliteConfig = _builder.build();
        // The factory comes from the configuration, so the caller decides which helper
        // implementation is built.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables and no views to map onto the tracked
        // tables.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BirthYearEntity", "SexEntity");
    }

    
    @Override
    protected final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        // An empty list means the DAO requires no type converters.
        _typeConvertersMap.put(BirthYearDao.class, Collections.emptyList());
        _typeConvertersMap.put(SexDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
