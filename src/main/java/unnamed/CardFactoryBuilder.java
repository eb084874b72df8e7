package unnamed;

/**
 * Builds a single-choice card (RadioSelectResponseCarouselItem) under the names that the check-in
 * controller uses: the controller, the title, the answers' array, and a suffix shown under the
 * title (no suffix when setHasSuffix(false)).
 */
public class CardFactoryBuilder {
    public CarouselController controller;
    public String questionKeyValue;
    final RadioSelectResponseBuilder builder = RadioSelectResponseCarouselItem.builder();

    public final void setTitleResourceId(int resId) {
        builder.setTitleResourceId(resId);
    }

    public final void setPossibleAnswersArrayResourceId(int resId) {
        builder.setPossibleAnswersArrayResourceId(resId);
    }

    public final void setSuffixResourceId(int resId) {
        builder.setSubtitleResourceId(resId);
    }

    public final void setHasSuffix(boolean hasSuffix) {
        if (!hasSuffix) {
            builder.setSubtitleResourceId(-1);
        }
    }

    public RadioSelectResponseCarouselItem build() {
        builder.groupController = controller;
        builder.questionKeyValue = questionKeyValue;
        return builder.build();
    }
}
