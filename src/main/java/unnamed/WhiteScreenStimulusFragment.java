package unnamed;

/** The white screen stimulus: the dark screen turns white. */
public final class WhiteScreenStimulusFragment extends StimulusFragment {
    @Override
    protected void showStimulus() {
        screen.setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    protected void hideStimulus(long reactionTimeMillis) {
        screen.setBackgroundColor(0xFF000000);
    }
}
