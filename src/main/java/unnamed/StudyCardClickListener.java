/*
 * Handles a tap on a study card. If StudyChecks says the study needs a managed-profile notice and
 * an active device admin is a profile owner app, it shows a message dialog with clickable links.
 * Links to one specific host are rerouted through UrlSpanClickListener. In every other case it
 * opens StudySummaryActivity, passing the study's subtitle as the studyID extra.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.studypages.StudySummaryActivity;

import java.util.List;

/**
 * Listens for taps on study cards, and responds by launching a new activity to show details about
 * that study.
 */
final class StudyCardClickListener implements View.OnClickListener {
    /**
     * Supplies the context used for system services and strings, and the root view whose context
     * starts the activity.
     */
    private final StudyCardViewHolder holder;
    private final Question question;

    public StudyCardClickListener(StudyCardViewHolder holder, Question question) {
        this.holder = holder;
        this.question = question;
    }

    @Override
    public final void onClick(View v) {
        final StudyCardViewHolder holder = this.holder;
        final Question question = this.question;

        // For such studies, a device with a profile owner app gets a dialog instead of the
        // study summary.
        if (StudyChecks.needsManagedProfileNotice(question)) {
            DevicePolicyManager devicePolicyManager =
                    (DevicePolicyManager)
                            holder.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // getActiveAdmins returns null when no admin is active, which is why the check below
            // is needed.
            List<ComponentName> admins = devicePolicyManager.getActiveAdmins();
            if (admins != null) {
                // The first admin whose package is a profile owner app triggers the dialog; no
                // later admin is checked.
                for (ComponentName admin : admins) {
                    if (devicePolicyManager.isProfileOwnerApp(admin.getPackageName())) {
                        // The message resource is formatted with the study title and parsed as
                        // HTML, so its links become URLSpans.
                        final Spanned contents =
                                Html.fromHtml(
                                        holder.context.getString(
                                                R.string.study_card_nonconsented_managed_profile_message,
                                                question.getTitle()), 0);

                        final MessageDialogBuilder builder = new MessageDialogBuilder(holder.context);
                        builder.setTitle(
                                holder.context.getString(
                                        R.string.study_card_nonconsented_managed_profile_title));

                        // Links to the Play Store get their own click handling.
                        final SpannableString gmsAppUrlSpan = new SpannableString(contents);
                        // The SpannableString copy makes the parsed text mutable so its spans can
                        // be swapped; all spans are collected before any is replaced.
                        URLSpan[] spans = gmsAppUrlSpan.getSpans(0, gmsAppUrlSpan.length(), URLSpan.class);
                        for (final URLSpan span : spans) {
                            Uri contentUri = Uri.parse(span.getURL());
                            if ("play.google.com".equals(contentUri.getHost())) {
                                int spanStart = gmsAppUrlSpan.getSpanStart(span);
                                int spanEnd = gmsAppUrlSpan.getSpanEnd(span);
                                int spanFlags = gmsAppUrlSpan.getSpanFlags(span);
                                // The old span is removed and the new one is set on the same range
                                // with the same flags, so only the click behaviour changes.
                                gmsAppUrlSpan.removeSpan(span);
                                gmsAppUrlSpan.setSpan(new UrlSpanClickListener(holder, span), spanStart, spanEnd, spanFlags);
                            }
                        }

                        builder.setMessage(gmsAppUrlSpan);

                        // Show the dialog and make its links clickable
                        MessageDialog dialog = builder.create();
                        dialog.show();

                        TextView messageText =
                                (TextView) dialog.findViewById(android.R.id.message);
                        // If no message view is found, the links stay inert instead of causing a
                        // failure.
                        if (messageText != null) {
                            messageText.setMovementMethod(LinkMovementMethod.getInstance());
                        }

                        // Returning here keeps the summary activity from opening as well.
                        return;
                    }
                }
            }
        }
        // Reached when no notice is needed, when there are no admins, or when none of them is a
        // profile owner app.
        Intent intent = new Intent(holder.rootView.getContext(), StudySummaryActivity.class);
        intent.putExtra("studyID", question.getSubtitle());
        holder.rootView.getContext().startActivity(intent);
    }
}
