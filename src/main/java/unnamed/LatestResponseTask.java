/*
 * Looks up the stored intake survey response and, if there is one, hands it to
 * StoreTimestampConsumer; with no response it does nothing.
 */
package unnamed;

final class LatestResponseTask implements Runnable {
    private final RespiratoryViewModel viewModel;

    public LatestResponseTask(final RespiratoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final RespiratoryViewModel viewModel = this.viewModel;
        viewModel.database.intakeSurveyDao().findResponse().ifPresent(new StoreTimestampConsumer(viewModel));
    }
}
