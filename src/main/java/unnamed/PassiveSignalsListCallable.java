/*
 * Builds the flat list of passive-signal rows for a set of studies. Each question whose options
 * are required and carry a start Instant adds one PassiveSignalsListItem per passive signal,
 * holding the study title, the start time and the duration from that start to the view model's
 * clock reading. Items follow the order of the studies, then the signal order within each study,
 * and any failed check throws, so no list is returned.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

final class PassiveSignalsListCallable implements Callable {

  private final PassiveSignalsListViewModel viewModel;
  private final ImmutableSet studies;

  @Override
  public final Object call() {
    PassiveSignalsListViewModel viewModel = this.viewModel;
    ImmutableSet studies = this.studies;
    ImmutableList.Builder builder = ImmutableList.w();
    Iterator iterator = studies.bh_2();

    while (iterator.hasNext()) {
      Question study = (Question) iterator.next();
      QuestionOptions options = study.getQuestionOptions();
      // Questions without a start time are skipped entirely, even when they have signals.
      if (options.isRequired() && options.getMessage().isPresent()) {
        // The message payload is cast to Instant; any other type throws ClassCastException.
        Instant dataSharingStartTime = (Instant) options.getMessage().get();
        List signals = PassiveSignalsListViewModel.signalsOf(study);
        int size = signals.size();
        for (int i = 0; i < size; i++) {
          Signal signal = (Signal) signals.get(i);
          PassiveSignalsListItemBuilder itemBuilder = new PassiveSignalsListItemBuilder();
          String studyName = study.getTitle();
          if (studyName == null) {
            // A null study title throws and ends the whole call without a result.
            throw new NullPointerException("Null studyName");
          }
          itemBuilder.studyName = studyName;
          if (signal == null) {
            throw new NullPointerException("Null signal");
          }
          itemBuilder.signal = signal;
          if (dataSharingStartTime == null) {
            throw new NullPointerException("Null startSignalCollectionTime");
          }
          itemBuilder.startTime = dataSharingStartTime;
          // The duration runs from the start time to the value of viewModel.clock.a(), read once
          // per signal; a start later than that value gives a negative duration.
          Duration duration = Duration.between(dataSharingStartTime, viewModel.clock.a());
          if (duration == null) {
            throw new NullPointerException("Null signalCollectionDuration");
          }
          itemBuilder.duration = duration;

          // Gathers the name of each unset field and throws IllegalStateException listing them
          // all.
          String missing;
          if (itemBuilder.studyName == null) {
            missing = " studyName";
          } else {
            missing = "";
          }
          if (itemBuilder.signal == null) {
            missing = missing.concat(" signal");
          }
          if (itemBuilder.duration == null) {
            missing = missing.concat(" signalCollectionDuration");
          }
          if (itemBuilder.startTime == null) {
            missing = missing.concat(" startSignalCollectionTime");
          }
          if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
          }
          builder.g(new PassiveSignalsListItem(itemBuilder.studyName, itemBuilder.signal,
              itemBuilder.duration, itemBuilder.startTime));
        }
      }
    }

    return builder.f();
  }

  public PassiveSignalsListCallable(PassiveSignalsListViewModel viewModel, ImmutableSet studies) {
    super();
    this.viewModel = viewModel;
    this.studies = studies;
  }
}
