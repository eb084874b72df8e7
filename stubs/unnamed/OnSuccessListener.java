package unnamed;

/**
 * Stand-in for Play services' task success listener: receives the value of a successful task.
 */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
