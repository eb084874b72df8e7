package unnamed;

/**
 * One requirement that a notification or to-do card must meet to be shown.
 */
public interface Requirement {
    boolean isMet();
}
