/*
 * Declares an abstract database type that exposes a study DAO and a participant status DAO and
 * leaves their creation to a subclass.
 */
package com.google.android.apps.cerebra.dunlin.studymanagement.repository.data;

import unnamed.BaseDatabase;
import unnamed.ParticipantStatusDao;
import unnamed.StudyDao;

/** Database that caches studies and participant statuses. */
public abstract class StudyRepositoryDatabase extends BaseDatabase {
  public abstract StudyDao studyDao();

  public abstract ParticipantStatusDao participantStatusDao();
}
