/*
 * Collects a PermissionCard's properties and builds the card only when all of them are set.
 * Resource ids and the back-button flag are boxed so that null means unset, and
 * PermissionCard.builder presets the flag to false. The same properties can also be given under
 * two other sets of names: public alias fields, and setters that forward to the main setters.
 * build first copies the alias fields into the main ones with resolveAliases, then fails with an
 * IllegalStateException naming every gap, or returns the card.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class PermissionCardBuilder {

    /**
     * Boxed so build can tell an unset id from any int value, 0 included.
     */
    private Integer detailResId;
    private Boolean shouldShowBackButton;
    private Integer titleResId;
    private Integer alternateTitleResId;
    private Integer errorDetailResId;
    private Integer systemDetailResId;
    /**
     * These public fields and groupController have no setter; callers assign them directly.
     */
    public Fragment fragment;
    public PermissionsHelper permissionsHelper;
    public String permissionValue;
    private ImmutableList signalRepresentations;
    public SignalCategory signalCategory;
    public CarouselController groupController;
    private ActivityLauncher requestPermissionLauncher;
    private ActivityLauncher openSettingsLauncher;

    public PermissionCardBuilder() {
    }

    public final void hideBackButton() {
        this.shouldShowBackButton = false;
    }

    public final void setAlternateTitleResId(int resId) {
        this.alternateTitleResId = Integer.valueOf(resId);
    }

    public final void setDetailResId(int resId) {
        this.detailResId = Integer.valueOf(resId);
    }

    public final void setErrorDetailResId(int resId) {
        this.errorDetailResId = Integer.valueOf(resId);
    }

    public final void setOpenSettingsLauncher(ActivityLauncher activityLauncher) {
        // Null is refused at once with a NullPointerException rather than left for build to
        // report.
        if (activityLauncher == null) {
            throw new NullPointerException("Null openSettingsLauncher");
        }
        this.openSettingsLauncher = activityLauncher;
    }

    public final void setRequestPermissionLauncher(ActivityLauncher activityLauncher) {
        if (activityLauncher == null) {
            throw new NullPointerException("Null requestPermissionLauncher");
        }
        this.requestPermissionLauncher = activityLauncher;
    }

    public final void setSignalRepresentations(ImmutableList signalRepresentations) {
        if (signalRepresentations == null) {
            throw new NullPointerException("Null signalRepresentations");
        }
        this.signalRepresentations = signalRepresentations;
    }

    public final void setSystemDetailResId(int resId) {
        this.systemDetailResId = Integer.valueOf(resId);
    }

    public final void setTitleResId(int resId) {
        this.titleResId = Integer.valueOf(resId);
    }

    public final PermissionCard build() {
        // Must run before the checks, otherwise a property given only through an alias field would
        // be reported missing.
        resolveAliases();
        // Each missing name is appended with a leading space. Example: with only titleResId and
        // fragment unset the message becomes "Missing required properties: titleResId fragment".
        String str = this.groupController == null ? " groupController" : "";
        if (this.shouldShowBackButton == null) {
            str = String.valueOf(str).concat(" shouldShowBackButton");
        }
        if (this.titleResId == null) {
            str = String.valueOf(str).concat(" titleResId");
        }
        if (this.alternateTitleResId == null) {
            str = String.valueOf(str).concat(" alternateTitleResId");
        }
        if (this.detailResId == null) {
            str = String.valueOf(str).concat(" detailResId");
        }
        if (this.systemDetailResId == null) {
            str = String.valueOf(str).concat(" systemDetailResId");
        }
        if (this.errorDetailResId == null) {
            str = String.valueOf(str).concat(" errorDetailResId");
        }
        if (this.fragment == null) {
            str = String.valueOf(str).concat(" fragment");
        }
        if (this.permissionsHelper == null) {
            str = String.valueOf(str).concat(" permissionsHelper");
        }
        if (this.signalCategory == null) {
            str = String.valueOf(str).concat(" signalCategory");
        }
        if (this.signalRepresentations == null) {
            str = String.valueOf(str).concat(" signalRepresentations");
        }
        if (this.permissionValue == null) {
            str = String.valueOf(str).concat(" permissionValue");
        }
        if (this.requestPermissionLauncher == null) {
            str = String.valueOf(str).concat(" requestPermissionLauncher");
        }
        if (this.openSettingsLauncher == null) {
            str = String.valueOf(str).concat(" openSettingsLauncher");
        }
        if (str.isEmpty()) {
            // The two trailing nulls fill the constructor's byte[] marker parameters.
            return new PermissionCard(this.groupController, this.shouldShowBackButton.booleanValue(), this.titleResId.intValue(), this.alternateTitleResId.intValue(), this.detailResId.intValue(), this.systemDetailResId.intValue(), this.errorDetailResId.intValue(), this.fragment, this.permissionsHelper, this.signalCategory, this.signalRepresentations, this.permissionValue, this.requestPermissionLauncher, this.openSettingsLauncher, null, null);
        }
        String valueOf = String.valueOf(str);
        // The collected string is never empty here, so the concat branch is the one taken.
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    // The permission group controllers' version names the same properties: controller, accountStore,
    // cardId, setPermissions, setTitle, setGrantedText (the detail shown first), setContinueText
    // (shown while the system may still ask), setSkipText (the alternate title), setDeniedText
    // (shown when only the app's settings can grant), setPositiveAction (the permission request)
    // and setNegativeAction (the app's settings).
    public CarouselController controller;
    public PermissionsHelper accountStore;
    public String cardId;

    // The setup group's version: parentController, appContext, dataSource, id, setStatus,
    // setQuestionText (title), setDescriptionText (detail), setImportanceText (system detail),
    // setSubtitleText (error detail), setImageResource (alternate title), setAppLauncher
    // (permission request), setSystemLauncher (app's settings), markRequired (back button shown).
    public CarouselController parentController;
    public Fragment appContext;
    public SignalCategory dataSource;
    public String id;

    public final void setPermissions(ImmutableList permissions) {
        // Each alias setter forwards to a main setter, so null checks and boxing happen there, and
        // a later call under any name for the same property overwrites an earlier one.
        setSignalRepresentations(permissions);
    }

    public final void setStatus(ImmutableList status) {
        setSignalRepresentations(status);
    }

    public final void setTitle(int resId) {
        setTitleResId(resId);
    }

    public final void setQuestionText(int resId) {
        setTitleResId(resId);
    }

    public final void setGrantedText(int resId) {
        setDetailResId(resId);
    }

    public final void setDescriptionText(int resId) {
        setDetailResId(resId);
    }

    public final void setContinueText(int resId) {
        setSystemDetailResId(resId);
    }

    public final void setImportanceText(int resId) {
        setSystemDetailResId(resId);
    }

    public final void setSkipText(int resId) {
        setAlternateTitleResId(resId);
    }

    public final void setImageResource(int resId) {
        setAlternateTitleResId(resId);
    }

    public final void setDeniedText(int resId) {
        setErrorDetailResId(resId);
    }

    public final void setSubtitleText(int resId) {
        setErrorDetailResId(resId);
    }

    public final void setPositiveAction(ActivityLauncher activityLauncher) {
        setRequestPermissionLauncher(activityLauncher);
    }

    public final void setSystemLauncher(ActivityLauncher activityLauncher) {
        setOpenSettingsLauncher(activityLauncher);
    }

    public final void setNegativeAction(ActivityLauncher activityLauncher) {
        setOpenSettingsLauncher(activityLauncher);
    }

    public final void setAppLauncher(ActivityLauncher activityLauncher) {
        setRequestPermissionLauncher(activityLauncher);
    }

    /**
     * Overwrites the false preset from PermissionCard.builder, so the built card returns true from
     * shouldShowBackButton.
     */
    public final void markRequired() {
        this.shouldShowBackButton = true;
    }

    // Properties set under another version's name count as set under their own.
    private void resolveAliases() {
        // A main property already set wins over its aliases; between two aliases, controller beats
        // parentController and cardId beats id. Example: controller null and parentController P
        // gives groupController P.
        if (this.groupController == null) {
            this.groupController = this.controller != null ? this.controller : this.parentController;
        }
        if (this.fragment == null) {
            // An alias is copied even when it is null, which leaves the property unset for build
            // to report.
            this.fragment = this.appContext;
        }
        if (this.permissionsHelper == null) {
            this.permissionsHelper = this.accountStore;
        }
        if (this.signalCategory == null) {
            this.signalCategory = this.dataSource;
        }
        if (this.permissionValue == null) {
            this.permissionValue = this.cardId != null ? this.cardId : this.id;
        }
    }
}
