package unnamed;

import java.util.Optional;

/** A section of a study's screen shown as a card; its members are the ScreenModel's. */
public interface CardFragment extends ScreenModel {
    Optional getTitleResourceId();

    boolean isCancelable();

    @Override
    default Optional getTitle() {
        return getTitleResourceId();
    }

    @Override
    default boolean hasBackButton() {
        return isCancelable();
    }
}
