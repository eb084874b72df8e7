package unnamed;

/**
 * Makes the single-choice question cards (RadioSelectResponseCarouselItem) through the builder
 * that the survey controllers name.
 */
public final class CardFactory {
    private CardFactory() {
    }

    public static CardFactoryBuilder builder() {
        return new CardFactoryBuilder();
    }
}
