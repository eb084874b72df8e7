/*
 * Opens a consent form file for viewing. The handler finds the file for the question's selected
 * ids and the study's hash, wraps it in a FileProvider URI and starts a VIEW intent for a PDF. If
 * the file cannot be found, it logs a warning instead.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;

import java.io.File;
import java.io.IOException;

final class ViewConsentFormClickListener implements View.OnClickListener {
    private final ConsentViewHolder holder;
    private final Question consent;

    public ViewConsentFormClickListener(ConsentViewHolder holder, Question consent) {
        this.holder = holder;
        this.consent = consent;
    }

    @Override
    public final void onClick(View v) {
        ConsentViewHolder holder = this.holder;
        Question consent = this.consent;
        DocumentsActivity activity = holder.activityHolder.activity;
        try {
            // Unlike the share action, this uses a string resource as the title and does not build
            // a name from the consent.
            String title = activity.getString(2131951824);
            ImmutableList ids = consent.getSelectedIds();
            String questionId = consent.getQuestionId();
            StudyPrefs studyPrefs = activity.documentFormatter;
            consent.getSubtitle();
            // The file is found the same way as in ShareConsentFormClickListener. An IOException
            // here jumps to the catch block before any intent is built.
            File file = FileUtil.getFileMatchingHash(activity, ids,
                    studyPrefs.getHash(), questionId);
            // The FileProvider authority comes from the same string resource that the share action
            // uses.
            Uri uri = FileProvider.getUriForFile(activity,
                    activity.getString(2131951872), file);
            // The flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the viewer can open
            // the content URI.
            IntentHelper.start(activity,
                    new Intent("android.intent.action.VIEW")
                            .setDataAndType(uri, "application/pdf")
                            .addFlags(1), title);
        } catch (IOException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) DocumentsActivity.logger.warning())
                    .withCause(e))
                    .at("com/google/android/apps/cerebra/dunlin/settings/DocumentsActivity",
                        "displayConsentForm", 102, "DocumentsActivity.java"))
                    .log("Unable to find requested share file.");
        }
    }
}
