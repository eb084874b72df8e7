/*
 * Answers status queries about the respiratory study. isVisible reads the stored study version.
 * isEnabled adds the requirement that getItems finds no missing permissions. isDismissed is true
 * once 180 days have passed since the start of a contributing study. isSelected, isRequired and
 * getMessage read the latest intake or check-in survey. Nothing is cached, so each call queries
 * preferences, the database, the registry or permissions again.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class RespiratoryStudyStatusChecker implements QuestionOptions {
    private final Context context;
    private final StudyPrefs studyPrefs;
    public final RespiratoryStudyDatabase database;
    private final StudyRegistry registry;
    private final Clock clock;

    @Override
    public final boolean isEnabled() {
        // Short-circuits: the permission scan in getItems runs only when the study is visible.
        return this.isVisible() && this.getItems().isEmpty();
    }

    @Override
    public final boolean isVisible() {
        // Any stored version other than -1 makes the study visible.
        return this.studyPrefs.getVersion() != -1;
    }

    @Override
    public final boolean isSelected() {
        Optional surveyOpt = this.database.intakeSurveyDao().getLatest();
        // An absent intake survey maps to false through FalseSupplier; otherwise BooleanFunction
        // decides.
        return (Boolean) surveyOpt.map(BooleanFunction.INSTANCE).orElseGet(FalseSupplier.INSTANCE);
    }

    @Override
    public final boolean isRequired() {
        // True as soon as any check-in survey exists.
        return this.database.checkInSurveyDao().getLatest().isPresent();
    }

    @Override
    public final Optional getMessage() {
        Optional latestSurvey = this.database.checkInSurveyDao().getLatest();
        // An absent check-in survey stays empty; otherwise the result is that survey's timestamp.
        return latestSurvey.map(ConsentFileNameFunction.INSTANCE);
    }

    @Override
    public final boolean isDismissed() {
        Question study = this.registry.getStudy("respiratory_study");
        // An unregistered or non-contributing study is never dismissed, so the checkpoint task
        // never marks completion for it.
        if (study != null && this.registry.getContributingStudies().contains(study)) {
            // The key is the study's own subtitle, "respiratory_study" for RespiratoryStudy2.
            Instant startTime = this.studyPrefs.getStartTime(study.getSubtitle());
            // Strictly after: exactly 180 days past the start still returns false, and one
            // nanosecond later returns true.
            return this.clock.instant().isAfter(startTime.plus(Duration.ofDays(180L)));
        }
        return false;
    }

    /**
     * Gathers the values of every EventStore source behind each of the study's buttons. The set
     * removes duplicates, so a permission needed by two buttons is checked once. Other source
     * types are ignored. An unregistered study yields an empty list.
     */
    @Override
    public final ImmutableList getItems() {
        List missingPermissions = new ArrayList();
        Question study = this.registry.getStudy("respiratory_study");
        if (study != null) {
            ImmutableSet.Builder dataTypesBuilder = ImmutableSet.builder();
            List studyButtons = study.getButtons();
            int size = ((ImmutableList) studyButtons).size;

            for (int i = 0; i < size; i++) {
                Signal button = (Signal) studyButtons.get(i);
                for (Object source : button.getDependencies()) {
                    DataSourceEntry dataSource = (DataSourceEntry) source;
                    if (dataSource instanceof EventStore) {
                        EventStore eventStore = (EventStore) dataSource;
                        dataTypesBuilder.addAll(eventStore.getValues());
                    }
                }
            }
            ImmutableSet requiredDataTypes = dataTypesBuilder.build();
            for (Object dataType : requiredDataTypes) {
                String permission = (String) dataType;
                // Only permissions the app currently lacks are kept, in the set's iteration order.
                if (!PermissionsHelper.hasPermission(this.context, permission)) {
                    missingPermissions.add(permission);
                }
            }
        }
        return ImmutableList.copyOf(missingPermissions);
    }

    public RespiratoryStudyStatusChecker(Context context, StudyPrefs studyPrefs, RespiratoryStudyDatabase database, StudyRegistry registry, Clock clock) {
        this.context = context;
        this.studyPrefs = studyPrefs;
        this.database = database;
        this.registry = registry;
        this.clock = clock;
    }
}
