package unnamed;

/**
 * A state of the study that a state notification tells of (NotificationCreator.showStateNotification):
 * its name, its position among the states, and whether it is an error. No state notification is
 * shown yet, so nothing implements it.
 */
public interface NotificationState {
    String name();

    int ordinal();

    boolean isError();
}
