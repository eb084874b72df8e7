/*
 * Builds the one activity-permission card that the respiratory study's setup carousel shows, and
 * passes interactions with that card on to the carousel listener. The constructor gets the
 * permissions helper and study registry from the RespiratoryEntryPoint that EntryPointAccessor.a
 * returns for the Context, and keeps the two launchers it is given. bind reads the
 * "respiratory_study" study and takes the permission list stored for the privacy signal category.
 * It then appends a PermissionCard wired to this controller, the fragment and both launchers, and
 * calls onCarouselEmpty. notifyItemInteraction calls onCarouselLoaded only when the bundle's
 * "question" value is this card's id, and every listener call is skipped while listener is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class ActivityPermissionGroupController extends CarouselController {
    private static final Logger LOGGER =
            Logger.j("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/ActivityPermissionGroupController"
            );
    private final Fragment fragment;
    private final PermissionsHelper accountStore;
    private final StudyRegistry studyManager;
    private final ActivityLauncher positiveAction;
    private final ActivityLauncher negativeAction;

    public ActivityPermissionGroupController(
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
        // With no study registered under this key, bind returns early: no card is appended and the
        // listener is not called.
        Question question = studyManager.getStudy("respiratory_study");
        if (question == null) {
            return;
        }
        SignalCategory signalCategory =
                RespiratoryStudy2.buildPrivacyItem(context);
        // The display-type map is keyed by SignalCategory, and its value for the privacy category
        // is cast to ImmutableList, so a value of another type throws ClassCastException here.
        ImmutableList permissions = (ImmutableList) question.getDisplayType().get(signalCategory);
        Preconditions.o(permissions);

        PermissionCardBuilder builder = PermissionCard.builder();
        builder.controller = this;
        builder.fragment = fragment;
        builder.accountStore = accountStore;
        builder.signalCategory = signalCategory;
        builder.setPermissions(permissions);
        // notifyItemInteraction acts only when the bundle's "question" value equals this id, so
        // the two strings must change together.
        builder.cardId = "activity_permission_card";
        builder.setTitle(2131951667);
        builder.setGrantedText(2131951665);
        builder.setContinueText(2131951668);
        builder.setSkipText(2131951666);
        builder.setDeniedText(2131951664);
        builder.setPositiveAction(positiveAction);
        builder.setNegativeAction(negativeAction);
        adapter.appendItem(builder.build());
        // Reached only after a card was appended, so the early return for a missing study also
        // skips this callback.
        if (listener != null) {
            listener.onCarouselEmpty();
        }
    }

    @Override
    public final void notifyItemInteraction(Bundle bundle, int position) {
        // A missing key and a key mapped to null are logged as separate errors, and both return
        // without touching the listener.
        if (!bundle.containsKey("question")) {
            LOGGER
                    .c()
                    .n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/ActivityPermissionGroupController",
                            "notifyItemInteraction", 101, "ActivityPermissionGroupController.java"
                    )
                    .r("Controller notified of interaction, but info bundle is missing question information"
                    );
            return;
        }
        String question = bundle.getString("question");
        if (question == null) {
            LOGGER
                    .c()
                    .n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/ActivityPermissionGroupController",
                            "notifyItemInteraction", 108, "ActivityPermissionGroupController.java"
                    )
                    .r("Controller notified of interaction, but info bundle is missing question value"
                    );
            return;
        }
        // Only the id set in bind reaches onCarouselLoaded; any other string is logged as an
        // unknown card and nothing else happens.
        switch (question) {
            case "activity_permission_card":
                if (listener != null) {
                    listener.onCarouselLoaded();
                }
                break;
            default:
                LOGGER
                        .c()
                        .n("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/ActivityPermissionGroupController",
                                "notifyItemInteraction", 122, "ActivityPermissionGroupController.java"
                        )
                        .r("Unknown card, doing nothing");
                break;
        }
    }
}
