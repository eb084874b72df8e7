/*
 * Builds the location-permission card for the respiratory study's setup carousel and passes
 * interactions with it to the carousel listener. It follows the same steps as the activity
 * permission controller, but uses the data signal category, its own card id and texts, and a
 * granted text chosen by platform level. bind returns early when no "respiratory_study" study
 * exists; otherwise it appends one card carrying the permission list stored for that category and
 * calls onCarouselEmpty. notifyItemInteraction calls onCarouselLoaded only when the bundle's
 * "question" value equals "location_permission_card".
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class LocationPermissionGroupController extends CarouselController {
    private static final Logger LOGGER =
            Logger.j("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/LocationPermissionGroupController"
            );
    private final Fragment fragment;
    private final PermissionsHelper accountStore;
    private final StudyRegistry studyManager;
    private final ActivityLauncher positiveAction;
    private final ActivityLauncher negativeAction;

    public LocationPermissionGroupController(
            Context context,
            Fragment fragment,
            ActivityLauncher positiveAction,
            ActivityLauncher negativeAction) {
        super(context);
        this.fragment = fragment;
        RespiratoryEntryPoint entryPoint =
                EntryPointAccessor.a(context, RespiratoryEntryPoint.class);
        accountStore = entryPoint.getAccountStore();
        studyManager = entryPoint.getStudyManager();
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    @Override
    public final void bind() {
        Question question = studyManager.getStudy("respiratory_study");
        if (question == null) {
            return;
        }

        // The data category, not the privacy one used for the activity card, selects which
        // permission list the study supplies.
        SignalCategory signalCategory = RespiratoryStudy2.buildDataItem(context);
        // A value for this category that is not an ImmutableList throws ClassCastException at the
        // cast.
        ImmutableList permissions = (ImmutableList) question.getDisplayType().get(signalCategory);
        Preconditions.o(permissions);

        PermissionCardBuilder builder = PermissionCard.builder();
        builder.controller = this;
        builder.fragment = fragment;
        builder.accountStore = accountStore;
        builder.signalCategory = signalCategory;
        builder.setPermissions(permissions);
        // Must equal the string matched in notifyItemInteraction, or this card's interactions end
        // in the unknown-card log.
        builder.cardId = "location_permission_card";
        builder.setTitle(2131951927);

        // Android 11 and later use a different granted text.
        int loadedText;
        // Only the granted text varies with the platform: SDK 30 or higher takes the first id, SDK
        // 29 and below take the second, and the other four texts are the same on every version.
        if (Build.VERSION.SDK_INT >= 30) {
            loadedText = 2131951923;
        } else {
            loadedText = 2131951925;
        }

        builder.setGrantedText(loadedText);
        builder.setContinueText(2131951928);
        builder.setSkipText(2131951926);
        builder.setDeniedText(2131951924);
        builder.setPositiveAction(positiveAction);
        builder.setNegativeAction(negativeAction);
        adapter.appendItem(builder.build());
        // Skipped along with the rest of bind when the study lookup returned null.
        if (listener != null) {
            listener.onCarouselEmpty();
        }
    }

    @Override
    public final void notifyItemInteraction(Bundle bundle, int position) {
        // A missing key and a null value are logged separately, and both return without calling
        // the listener.
        if (!bundle.containsKey("question")) {
            LOGGER
                    .c()
                    .n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/LocationPermissionGroupController",
                            "notifyItemInteraction", 106, "LocationPermissionGroupController.java"
                    )
                    .r("Controller notified of interaction, but info bundle is missing question information"
                    );
            return;
        }
        String question = bundle.getString("question");
        if (question == null) {
            LOGGER
                    .c()
                    .n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/LocationPermissionGroupController",
                            "notifyItemInteraction", 113, "LocationPermissionGroupController.java"
                    )
                    .r("Controller notified of interaction, but info bundle is missing question value"
                    );
            return;
        }
        switch (question) {
            case "location_permission_card":
                if (listener != null) {
                    listener.onCarouselLoaded();
                }
                break;
            default:
                LOGGER
                        .c()
                        .n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/LocationPermissionGroupController",
                                "notifyItemInteraction", 127, "LocationPermissionGroupController.java"
                        )
                        .r("Unknown card, doing nothing");
                break;
        }
    }
}
