/*
 * Completion callback for the fetch that AggregateDataRetrievalTask starts on the owner's
 * executor. Each outcome leads to one publish on the owning DataRefresher's output: success with
 * an empty error slot, or, after a severe log, failure with Survey.DEFAULT and the cause.
 */
package unnamed;

import java.util.Optional;

/**
 * Publishes the retrieved aggregate study data, or the default data together with the failure, to
 * the owning model.
 */
final class AggregateDataCallback implements FutureCallback {
    final DataRefresher owner;

    @Override
    public final void onFailure(Throwable th) {
        DataRefresher.LOGGER.atSevere().withCause(th).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/network/cerebrahealthepisrv/AggregateDataModel$1", "onFailure", 74, "AggregateDataModel.java").log("Failed to retrieve remote AggregateStudyData");
        this.owner.output.publish(new OptionalValue(Survey.DEFAULT, Optional.of(th)));
    }

    public AggregateDataCallback(DataRefresher dataRefresher) {
        this.owner = dataRefresher;
    }

    @Override
    public final void onSuccess(Object aggregate) {
        AggregateStudyResponse response = (AggregateStudyResponse) aggregate;
        Survey data = response.studyData;
        // A response whose studyData is null still publishes Survey.DEFAULT, with no error
        // attached.
        this.owner.output.publish(new OptionalValue(data == null ? Survey.DEFAULT : data, Optional.empty()));
    }
}
