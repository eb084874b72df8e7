package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.List;

/**
 * Maps a list of check-ins to {@code true} only when its size changed since the last call and
 * exactly one check-in passes the cutoff filter.
 */
final class StudyEligibilityCheck implements Mapper {

    public StudyEligibilityCheck(StudyStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private final StudyStatusViewModel viewModel;

    @Override
    public Object apply(Object rawCheckins) {
        List checkins = (List) rawCheckins;

        // An empty list returns false without touching lastCount.
        if (checkins.isEmpty()) {
            return false;
        }

        // Compare and update happen together under the lock, so two concurrent calls cannot both
        // treat one size as new.
        synchronized (viewModel.lock) {
            if (viewModel.lastCount == checkins.size()) {
                return false;
            }
            // Recorded before filtering, so a repeated size returns false even if the filter
            // result would now differ.
            viewModel.lastCount = checkins.size();
        }

        // Cutoff is 150 days after the instant stored under respiratory_study.
        Instant cutoff =
                viewModel.responseStore.getInstant("respiratory_study").plus(Duration.ofDays(150));

        return checkins.stream()
                .filter(new RecentResponseFilter(cutoff))
                .count()
                == 1;
    }
}
