package unnamed;

/** Told when the action of a to-do card is tapped. */
public interface ActionListener {
    void onAction(TaskEntity task);
}
