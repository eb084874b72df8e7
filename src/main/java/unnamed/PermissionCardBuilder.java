package unnamed;

import android.support.v4.app.Fragment;

/**
 * Mutable builder for PermissionCard in which all fourteen properties are required. The public
 * fields are assigned directly and get no null check until build().
 */
public final class PermissionCardBuilder {

    /**
     * Boxed types let build() tell a property that was never set (null) from one set to a value
     * such as 0.
     */
    private Integer detailResId;
    private Boolean shouldShowBackButton;
    private Integer titleResId;
    private Integer alternateTitleResId;
    private Integer errorDetailResId;
    private Integer systemDetailResId;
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

    /**
     * Null is rejected here, at set time, rather than being reported later by build().
     */
    public final void setOpenSettingsLauncher(ActivityLauncher activityLauncher) {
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

    /**
     * Collects the name of every unset property, each with a leading space, so one exception lists
     * them all. Example: "Missing required properties: fragment permissionValue".
     */
    public final PermissionCard build() {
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
        // An empty list means every field is non-null, so the unboxing below cannot throw. The two
        // trailing nulls fill the unused byte[] parameters.
        if (str.isEmpty()) {
            return new PermissionCard(this.groupController, this.shouldShowBackButton.booleanValue(), this.titleResId.intValue(), this.alternateTitleResId.intValue(), this.detailResId.intValue(), this.systemDetailResId.intValue(), this.errorDetailResId.intValue(), this.fragment, this.permissionsHelper, this.signalCategory, this.signalRepresentations, this.permissionValue, this.requestPermissionLauncher, this.openSettingsLauncher, null, null);
        }
        String valueOf = String.valueOf(str);
        // str is never empty at this point, so the message always carries the missing names.
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
