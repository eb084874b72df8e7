/*
 * A carousel card that asks for a set of Android permissions. bindItem looks up its views, fills
 * the title, detail and dataset rows, and hooks the learn-more, allow, settings and deny buttons
 * to listeners that hold this card. getPermissions flattens the permission names out of the signal
 * representations; updatePermissionState checks which are still missing and whether the system
 * would still show a rationale, then picks the detail text and whether the settings button
 * replaces the allow button. onPermissionResult reports an outcome to the group controller with
 * the question key and the position saved while binding, so bindItem must run before the state and
 * result methods.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionCard extends CarouselItem2 {
    /**
     * The view fields stay null until bindItem finds them; showAlternateTitle checks for that,
     * while updatePermissionState needs bindItem to have run first.
     */
    private Button allowButton;
    private int alternateTitleResId;
    private int detailResId;
    private TextView detailTextView;
    private int errorDetailResId;
    public Fragment fragment;
    private CarouselController groupController;
    private TextView learnMoreView;
    public PermissionsHelper permissionsHelper;
    private String permissionValue;
    private Button denyButton;
    public ActivityLauncher openSettingsLauncher;
    public ActivityLauncher requestPermissionLauncher;
    private Button settingsButton;
    private boolean shouldShowBackButton;
    /**
     * Starts true and is recomputed by updatePermissionState: true only when the system would show
     * a rationale for every missing permission, and also true when none is missing.
     */
    public boolean shouldShowRationale = true;
    public SignalCategory signalCategory;
    public ImmutableList signalRepresentations;
    private int systemDetailResId;
    private int titleResId;
    private TextView titleTextView;
    /**
     * Holder position captured in bindItem and reported by onPermissionResult; it stays 0 if the
     * card was never bound.
     */
    private int adapterPosition;

    // The click listeners read the launchers, the learn-more dialog's category and groups and
    // whether the system may still ask under these names.
    public ActivityLauncher permissionLauncher;
    public ActivityLauncher settingsLauncher;
    public SignalCategory dialogTitle;
    public ImmutableList dialogMessage;
    /**
     * Starts true and is kept equal to shouldShowRationale by updatePermissionState.
     */
    public boolean canRequestPermissions = true;

    /**
     * Leaves every reference field null; equals, hashCode and bindItem dereference them, so they
     * need a card from the full constructor or the builder.
     */
    public PermissionCard() {
    }

    @Override
    public final int getItemType() {
        return 2131558572;
    }

    @Override
    public final CarouselController getGroupController() {
        return this.groupController;
    }

    @Override
    public final boolean shouldShowBackButton() {
        return this.shouldShowBackButton;
    }

    // The two trailing byte[] parameters are unused markers.
    public PermissionCard(CarouselController carouselController, boolean shouldShowBackButton, int titleResId, int alternateTitleResId, int detailResId, int systemDetailResId, int errorDetailResId, Fragment fragment, PermissionsHelper permissionsHelper, SignalCategory signalCategory, ImmutableList signalRepresentations, String permissionValue, ActivityLauncher requestPermissionLauncher, ActivityLauncher openSettingsLauncher, byte[] ignored, byte[] ignored2) {
        this.groupController = carouselController;
        this.shouldShowBackButton = shouldShowBackButton;
        this.titleResId = titleResId;
        this.alternateTitleResId = alternateTitleResId;
        this.detailResId = detailResId;
        this.systemDetailResId = systemDetailResId;
        this.errorDetailResId = errorDetailResId;
        this.fragment = fragment;
        this.permissionsHelper = permissionsHelper;
        this.signalCategory = signalCategory;
        this.signalRepresentations = signalRepresentations;
        this.permissionValue = permissionValue;
        this.requestPermissionLauncher = requestPermissionLauncher;
        this.openSettingsLauncher = openSettingsLauncher;
        // The two launchers, the category and the groups are stored a second time under the names
        // the click listeners read; both copies start as the same references.
        this.permissionLauncher = requestPermissionLauncher;
        this.settingsLauncher = openSettingsLauncher;
        this.dialogTitle = signalCategory;
        this.dialogMessage = signalRepresentations;
    }


    public static PermissionCardBuilder builder() {
        PermissionCardBuilder permissionCardBuilder = new PermissionCardBuilder();
        // hideBackButton presets the back-button flag to false, so a caller calls markRequired
        // only when the card must show a back button.
        permissionCardBuilder.hideBackButton();
        return permissionCardBuilder;
    }

    public final void updatePermissionState() {
        boolean allShowRationale;
        // Collects the permissions not yet granted, asking PermissionsHelper.checkPermission once
        // for each against the context from fragment.A().
        List arrayList = new ArrayList();
        for (String str : (List<String>) getPermissions()) {
            if (!PermissionsHelper.checkPermission(this.fragment.A(), str)) {
                arrayList.add(str);
            }
        }
        Activity activity = this.fragment.C();
        Iterator it = arrayList.iterator();
        boolean showSystemDetail = true;
        // Walks the missing permissions and stops at the first for which the activity would not
        // show a rationale; an empty list falls through to true. Example: missing [A, B] where
        // only A still gets a rationale gives false.
        while (true) {
            if (it.hasNext()) {
                if (!activity.shouldShowRequestPermissionRationale((String) it.next())) {
                    allShowRationale = false;
                    break;
                }
            } else {
                allShowRationale = true;
                break;
            }
        }
        this.shouldShowRationale = allShowRationale;
        this.canRequestPermissions = allShowRationale;
        // If PermissionsHelper.checkPermissions accepts the list of missing permissions, the first
        // detail text is shown and the buttons are left as they are.
        if (PermissionsHelper.checkPermissions(this.fragment.A(), arrayList)) {
            this.detailTextView.setText(this.detailResId);
            return;
        }
        // Otherwise the rationale flag picks the text: true shows the system detail and keeps the
        // allow button, false shows the error detail and swaps the allow button for the settings
        // button.
        if (!this.shouldShowRationale) {
            showSystemDetail = false;
        }
        if (showSystemDetail) {
            this.detailTextView.setText(this.systemDetailResId);
            return;
        }
        this.detailTextView.setText(this.errorDetailResId);
        this.allowButton.setVisibility(View.GONE);
        this.settingsButton.setVisibility(View.VISIBLE);
    }

    public final void showAlternateTitle() {
        // Recolors and retitles the card and relabels the allow button; each view is checked on
        // its own because only bindItem sets them.
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setTextColor(this.fragment.A().getColor(2131100121));
            this.titleTextView.setText(this.alternateTitleResId);
        }
        Button button = this.allowButton;
        if (button != null) {
            button.setText(2131952247);
        }
    }

    public final void onPermissionResult(int i) {
        // The outcome sent is one lower than the argument, keyed by the card's question value and
        // the bound position; e.g. an argument of 1 is sent as permission_outcome 0.
        Bundle bundle = new Bundle();
        bundle.putString("question", this.permissionValue);
        bundle.putInt("permission_outcome", i - 1);
        this.groupController.initialize(bundle, this.adapterPosition);
    }

    public final List getPermissions() {
        // Flattens three levels: ResponseStreamFunction turns each representation into its
        // underlying signals, then SignalStreamFunction and PermissionStreamFunction expand each
        // result, and all names land in one list with duplicates kept in encounter order.
        return (List) this.signalRepresentations.stream().flatMap(ResponseStreamFunction.INSTANCE).flatMap(SignalStreamFunction.INSTANCE).flatMap(PermissionStreamFunction.INSTANCE).collect(Collectors.toList());
    }


    @Override
    public final int hashCode() {
        // Mixes each field in constructor order with the multiplier 1000003 and XOR, the same
        // fields equals compares; the boolean hashes as 1231 or 1237 like Boolean.hashCode. Views,
        // flags, the alias fields and adapterPosition are left out, so binding and permission
        // checks never change the hash.
        return ((((((((((((((((((((((((((this.groupController.hashCode() ^ 1000003) * 1000003) ^ (!this.shouldShowBackButton ? 1237 : 1231)) * 1000003) ^ this.titleResId) * 1000003) ^ this.alternateTitleResId) * 1000003) ^ this.detailResId) * 1000003) ^ this.systemDetailResId) * 1000003) ^ this.errorDetailResId) * 1000003) ^ this.fragment.hashCode()) * 1000003) ^ this.permissionsHelper.hashCode()) * 1000003) ^ this.signalCategory.hashCode()) * 1000003) ^ this.signalRepresentations.hashCode()) * 1000003) ^ this.permissionValue.hashCode()) * 1000003) ^ this.requestPermissionLauncher.hashCode()) * 1000003) ^ this.openSettingsLauncher.hashCode();
    }

    @Override
    public final void bindItem(View view, CarouselItemAdapter adapter, ViewHolder viewHolder) {
        // Each view found here is kept in a field, so later state and title changes act on the
        // most recently bound view.
        attachOutsideTouch((MaterialCardView) view.findViewById(R.id.card), (ViewGroup) view.findViewById(R.id.back_button_scroll), this.groupController);
        TextView textView = (TextView) view.findViewById(R.id.title);
        this.titleTextView = textView;
        textView.setText(this.titleResId);
        TextView textView2 = (TextView) view.findViewById(R.id.details_text);
        this.detailTextView = textView2;
        textView2.setText(this.detailResId);
        TextView textView3 = (TextView) view.findViewById(R.id.dataset_title);
        SignalCategory signalCategory = this.signalCategory;
        textView3.setText(signalCategory.title);
        // The category icon is optional; ImageResourceConsumer2 receives it only when present.
        signalCategory.icon.ifPresent(new ImageResourceConsumer2(view));
        // Saved here because onPermissionResult reports it to the group controller later, from a
        // listener.
        this.adapterPosition = viewHolder.d();
        TextView textView4 = (TextView) view.findViewById(R.id.learn_more);
        this.learnMoreView = textView4;
        textView4.setOnClickListener(new ShowPermissionDialogClickListener(this));
        Button button = (Button) view.findViewById(R.id.allow_button);
        this.allowButton = button;
        // The allow and deny labels are reset on every bind, so a relabel by showAlternateTitle
        // lasts only until the next bind.
        button.setText(2131951757);
        this.allowButton.setOnClickListener(new RequestPermissionsClickListener(this));
        Button button2 = (Button) view.findViewById(R.id.go_to_settings_button);
        this.settingsButton = button2;
        button2.setOnClickListener(new OpenAppSettingsClickListener(this));
        Button button3 = (Button) view.findViewById(R.id.deny_button);
        this.denyButton = button3;
        button3.setText(2131951698);
        this.denyButton.setOnClickListener(new DenyPermissionClickListener(this));
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the same fields as hashCode, in the same order; signalRepresentations goes
        // through hpo.d instead of equals. Views, flags, adapterPosition and the alias fields are
        // ignored.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PermissionCard)) {
            return false;
        }
        PermissionCard permissionCard = (PermissionCard) obj;
        if (!this.groupController.equals(permissionCard.groupController) || this.shouldShowBackButton != permissionCard.shouldShowBackButton || this.titleResId != permissionCard.titleResId || this.alternateTitleResId != permissionCard.alternateTitleResId || this.detailResId != permissionCard.detailResId || this.systemDetailResId != permissionCard.systemDetailResId || this.errorDetailResId != permissionCard.errorDetailResId || !this.fragment.equals(permissionCard.fragment) || !this.permissionsHelper.equals(permissionCard.permissionsHelper) || !this.signalCategory.equals(permissionCard.signalCategory) || !hpo.d(this.signalRepresentations, permissionCard.signalRepresentations) || !this.permissionValue.equals(permissionCard.permissionValue) || !this.requestPermissionLauncher.equals(permissionCard.requestPermissionLauncher) || !this.openSettingsLauncher.equals(permissionCard.openSettingsLauncher)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.groupController);
        boolean z = this.shouldShowBackButton;
        int i = this.titleResId;
        int i2 = this.alternateTitleResId;
        int i3 = this.detailResId;
        int i4 = this.systemDetailResId;
        int i5 = this.errorDetailResId;
        String valueOf2 = String.valueOf(this.fragment);
        String valueOf3 = String.valueOf(this.permissionsHelper);
        String valueOf4 = String.valueOf(this.signalCategory);
        String valueOf5 = String.valueOf(this.signalRepresentations);
        String str = this.permissionValue;
        String valueOf6 = String.valueOf(this.requestPermissionLauncher);
        String valueOf7 = String.valueOf(this.openSettingsLauncher);
        // The capacity adds 344 for the fixed text to the lengths of the variable parts; it only
        // sizes the buffer, which grows past it if needed.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 344 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length() + String.valueOf(valueOf5).length() + String.valueOf(str).length() + String.valueOf(valueOf6).length() + String.valueOf(valueOf7).length());
        sb.append("PermissionCard{groupController=");
        sb.append(valueOf);
        sb.append(", shouldShowBackButton=");
        sb.append(z);
        sb.append(", titleResId=");
        sb.append(i);
        sb.append(", alternateTitleResId=");
        sb.append(i2);
        sb.append(", detailResId=");
        sb.append(i3);
        sb.append(", systemDetailResId=");
        sb.append(i4);
        sb.append(", errorDetailResId=");
        sb.append(i5);
        sb.append(", fragment=");
        sb.append(valueOf2);
        sb.append(", permissionsHelper=");
        sb.append(valueOf3);
        sb.append(", signalCategory=");
        sb.append(valueOf4);
        sb.append(", signalRepresentations=");
        sb.append(valueOf5);
        sb.append(", permissionValue=");
        sb.append(str);
        sb.append(", requestPermissionLauncher=");
        sb.append(valueOf6);
        sb.append(", openSettingsLauncher=");
        sb.append(valueOf7);
        sb.append("}");
        return sb.toString();
    }
}
