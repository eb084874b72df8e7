package unnamed;

/**
 * Stand-in for Play services' task failure listener: receives the error of a failed task.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
