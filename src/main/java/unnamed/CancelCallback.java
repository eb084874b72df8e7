package unnamed;

/**
 * What runs once the person confirms that they leave the enrolment flow.
 */
public interface CancelCallback {
    void execute();
}
