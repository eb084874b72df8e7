/*
 * A concrete database that builds its open helper from a DatabaseConfig, a schema delegate and two
 * fixed hash strings, and tracks changes on the CachedStudy and CachedParticipantStatus tables. It
 * creates each of its two DAOs lazily on first request and then reuses it. It declares no
 * auto-migrations, no migration specs and no type converters.
 */
package com.google.android.apps.cerebra.dunlin.studymanagement.repository.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChangeTracker;
import unnamed.DatabaseConfig;
import unnamed.OpenHelperConfigs;
import unnamed.ParticipantStatusDao;
import unnamed.ParticipantStatusDaoImpl;
import unnamed.SchemaOpenHelper;
import unnamed.SqlOpenHelper;
import unnamed.StudyDao;
import unnamed.StudyDaoImpl;
import unnamed.StudyRepositoryOpenDelegate;

public final class StudyRepositoryDatabase_Impl extends StudyRepositoryDatabase {
  /**
   * volatile so that the unlocked first read in the accessor sees a fully built DAO published by
   * another thread.
   */
  private volatile ParticipantStatusDao participantStatusDao;

  private volatile StudyDao studyDao;

  @Override
  public final List getAutoMigrations(Map m) {
    return new ArrayList();
  }

  @Override
  protected final SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
    // The delegate receives this database instance.
    SchemaOpenHelper openHelper = new SchemaOpenHelper(configuration, new StudyRepositoryOpenDelegate(this), "3dd61cf4a6bafd5ef8b59b42b4872471", "e0a9f6638721e1c2ccf70f3c94e73982");
    Context context = configuration.context;
    String name = configuration.name;
    return configuration.openHelperFactory.create(OpenHelperConfigs.create(context, name, openHelper, false, false));
  }

  @Override
  protected final ChangeTracker createChangeTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched for invalidation; the shadow table map is empty.
    return new ChangeTracker(this, shadowTablesMap, "CachedStudy", "CachedParticipantStatus");
  }

  @Override
  protected final Map getRequiredConverters() {
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning neither needs a type converter.
    map.put(ParticipantStatusDao.class, Collections.emptyList());
    map.put(StudyDao.class, Collections.emptyList());
    return map;
  }

  @Override
  public final Set getAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final StudyDao studyDao() {
    // Double-checked locking: the outer check skips the lock once the DAO exists, and the inner
    // check stops two threads that both saw null from each creating an instance.
    if (this.studyDao != null) {
      return this.studyDao;
    } else {
      synchronized(this) {
        if(this.studyDao == null) {
          this.studyDao = new StudyDaoImpl(this);
        }
        return this.studyDao;
      }
    }
  }

  @Override
  public final ParticipantStatusDao participantStatusDao() {
    if (this.participantStatusDao != null) {
      return this.participantStatusDao;
    } else {
      synchronized(this) {
        if(this.participantStatusDao == null) {
          this.participantStatusDao = new ParticipantStatusDaoImpl(this);
        }
        return this.participantStatusDao;
      }
    }
  }
}
