/*
 * Concrete database that connects the sleep schema to the open-helper machinery and hands out one
 * lazily built DAO. b wraps a delegate bound to this instance in an open callback and asks the
 * configuration's factory for the helper. c tracks two entity tables, and d declares no type
 * converters for either DAO.
 */
package com.google.android.apps.cerebra.dunlin.studies.sleep.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SleepDao;
import unnamed.SleepDatabaseOpenHelperDelegate;
import unnamed.SleepSampleDao;
import unnamed.TypingSessionDao;
import unnamed.RoomOpenHelper;
import unnamed.OpenHelperConfigBuilder;
import unnamed.OpenHelperConfig;
import unnamed.SupportOpenHelper;
import unnamed.DatabaseConfiguration;
import unnamed.InvalidationTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDatabase_Impl extends SleepDatabase {
  // Volatile so a DAO assigned inside the lock in getDao is seen fully built by threads that read
  // it without locking.
  private volatile SleepDao _sleepDao;

  @Override
  protected final SupportOpenHelper b(DatabaseConfiguration configuration) {
    // The delegate receives this database instance, and the two hex strings are passed to the open
    // callback as given.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(
        configuration, new SleepDatabaseOpenHelperDelegate(this), "e957e2f4a4aee2ed7a2ee7c6178899d7", "4fd9be75f753f2931d009b8980a94f3c");
    final OpenHelperConfigBuilder _sqliteConfigBuilder = OpenHelperConfig.a(configuration.b);
    _sqliteConfigBuilder.b = configuration.c;
    _sqliteConfigBuilder.c = _openCallback;
    final OpenHelperConfig _sqliteConfig = _sqliteConfigBuilder.a();
    final SupportOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected final InvalidationTracker c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking covers exactly these two table names, and the empty maps mean no shadow
    // tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SleepSampleEntity","TypingSessionEntity");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> d() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SleepSampleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SleepDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final SleepDao getDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        // The second null check under the lock keeps two threads that both saw null from each
        // building a DAO, so every later call returns the first instance.
        if(_sleepDao == null) {
          _sleepDao = new TypingSessionDao(this);
        }
        return _sleepDao;
      }
    }
  }
}
