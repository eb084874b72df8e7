package unnamed;

/** A section of a study's screen that lists items; its members are the ScreenModel's. */
public interface ToolbarProvider extends ScreenModel {
    boolean hasToolbar();

    @Override
    default boolean hasBackButton() {
        return hasToolbar();
    }
}
