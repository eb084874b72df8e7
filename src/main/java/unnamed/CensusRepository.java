package unnamed;

/**
 * The app's data depot: gives the DAOs of the database that the studies store their data in.
 */
public interface CensusRepository {
    AccelerationDao accelerationDao();

    ActivityDao activityDao();

    GyroscopeDao gyroscopeDao();

    /** The census areas. */
    CensusDao censusDao();

    GestureDaoInterface gestureDao();

    LightDaoInterface lightDao();

    LocationRangeQuery locationRange();

    SleepSegmentDao sleepSegmentDao();

    ParticipantAttributeDaoInterface participantAttributeDao();

    PhoneUnlockDaoInterface phoneUnlockDao();

    RotationDaoInterface rotationDao();

    SoundEventDaoInterface soundEventDao();

    TaskRunDao taskRunDao();

    ViewInteractionDao viewInteractionDao();

    NotificationEventDao notificationEventDao();

    SemanticLocationDao semanticLocationDao();

    TypingEventDaoInterface typingEventDao();

    CensusEntryDao censusEntryDao();

    CensusAnswerDao censusAnswerDao();

    /** The device events: boot, shutdown, reboot, doze. */
    SessionContext sessionContext();

    // Respiratory study tasks: the to-do table that the notification task seeds.
    TaskDao taskDao();

    ActivityTransitionDao activityTransitionDao();

    // Federated analytics: the populations that training was started for, and the queries that ran.
    PopulationDao getPopulationDao();

    CollectionDao collectionDao();

    // Callers of other versions name some of the DAOs differently; each name gives the same DAO.
    default ActivityTransitionDao getTransitionDao() {
        return activityTransitionDao();
    }

    /** The sleep segments, as the awake-hours and sleep-duration features read them. */
    default SleepSegmentDao getSessionDao() {
        return sleepSegmentDao();
    }

    default CensusDatabase getCensusDatabase() {
        return censusDao();
    }

    default SessionContext eventDao() {
        return sessionContext();
    }

    default SessionContext getSessionContext() {
        return sessionContext();
    }

    default SessionContext currentSession() {
        return sessionContext();
    }

    default LocationRangeQuery locationDao() {
        return locationRange();
    }

    default LocationRangeQuery getLocationRangeQuery() {
        return locationRange();
    }
}
