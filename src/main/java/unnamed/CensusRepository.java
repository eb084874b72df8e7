package unnamed;

/**
 * The app's data depot: gives the DAOs of the database that the studies store their data in.
 */
public interface CensusRepository {
    AccelerationDao accelerationDao();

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

    TypingEventDaoInterface typingEventDao();

    CensusDatabase getCensusDatabase();
    // Respiratory study tasks: the to-do table that the notification task seeds.
    TaskDao taskDao();

    ActivityDao activityDao();

    ActivityTransitionDao activityTransitionDao();

    /** The device events: boot, shutdown, reboot, doze. */
    SessionContext eventDao();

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

    default SessionContext getSessionContext() {
        return eventDao();
    }

    default SessionContext currentSession() {
        return eventDao();
    }

    default LocationRangeQuery locationDao() {
        return locationRange();
    }

    default LocationRangeQuery getLocationRangeQuery() {
        return locationRange();
    }
}
