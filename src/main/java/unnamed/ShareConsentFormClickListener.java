/*
 * Shares a consent form file. The handler finds the file for the question's selected ids and the
 * study's hash, wraps it in a FileProvider URI and sends it with a SEND intent. If the file cannot
 * be found, the handler logs a warning instead of sharing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;

import java.io.File;
import java.io.IOException;

final class ShareConsentFormClickListener implements View.OnClickListener {
    private final ConsentViewHolder holder;
    private final Question consent;

    public ShareConsentFormClickListener(ConsentViewHolder holder, Question consent) {
        this.holder = holder;
        this.consent = consent;
    }

    @Override
    public final void onClick(View v) {
        ConsentViewHolder holder = this.holder;
        Question consent = this.consent;
        // The activity comes from the holder, so it is the DocumentsActivity given to the adapter.
        DocumentsActivity activity = holder.activityHolder.activity;
        try {
            // Runs of whitespace become single underscores and a suffix is added. For example,
            // "Study Consent Form" becomes "Study_Consent_Form_consent.txt".
            String namedTitle = String.valueOf(
                    consent.getTitle().replaceAll("\\s+", "_")).concat("_consent.txt");
            ImmutableList ids = consent.getSelectedIds();
            String questionId = consent.getQuestionId();
            StudyPrefs studyPrefs = activity.documentFormatter;
            consent.getSubtitle();
            // The file is chosen from the selected ids, the question id and the hash from the
            // activity's StudyPrefs. Any IOException thrown here skips the share and goes to the
            // catch block.
            File file = FileUtil.getFileMatchingHash(activity, ids,
                    studyPrefs.getHash(), questionId);
            // The FileProvider authority is read from a string resource and must match the one the
            // provider is registered with.
            Uri uri = FileProvider.getUriForFile(activity,
                    activity.getString(2131951872), file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/pdf");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // The value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. It lets the receiving app read
            // the content URI.
            intent.setFlags(1);
            // The built file name is passed as the third argument.
            IntentHelper.start(activity, intent, namedTitle);
        } catch (IOException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) DocumentsActivity.logger.warning())
                    .withCause(e))
                    .at("com/google/android/apps/cerebra/dunlin/settings/DocumentsActivity",
                        "shareConsentForm", 116, "DocumentsActivity.java"))
                    .log("Unable to find requested share file.");
        }
    }
}
