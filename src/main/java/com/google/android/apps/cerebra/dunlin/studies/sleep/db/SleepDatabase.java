/*
 * Declares an abstract database type whose concrete subclass must supply a SleepDao.
 */
package com.google.android.apps.cerebra.dunlin.studies.sleep.db;

import unnamed.SleepDao;
import unnamed.RoomDatabase;

/** Container for sleep data. */
public abstract class SleepDatabase extends RoomDatabase {

  public abstract SleepDao getDao();
}
