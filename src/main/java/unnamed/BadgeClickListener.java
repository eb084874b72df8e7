/*
 * Opens a detail dialog for one badge when its row is tapped. It inflates the info layout and
 * fills in the locale, the account name, a current-of-total sublabel and the same percent that
 * BadgeAdapter shows. It then wraps the view in a MessageDialog whose close button dismisses it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Optional;

final class BadgeClickListener implements View.OnClickListener {
  private final ConsentRecordInfo badge;

  @Override
  public void onClick(View view) {
    ConsentRecordInfo badge = this.badge;
    int defaultProgress = BadgeViewHolder.DEFAULT_PROGRESS;
        
    Context context = view.getContext();
    String localeText = badge.getLocale();
    String accountName = badge.getAccountName();
    int statusCode = badge.getStatusCode();
        
    Optional versionText = Optional.ofNullable((Integer) badge.getEndTime().getValue());
    // When no current value is present, the first format argument falls back to 0: a value of 5
    // with a total of 20 formats 5 and 20, and a missing value formats 0 and 20.
    String versionDisplay = 
        versionText.isPresent()
            ? context.getString(
                R.string.badges_item_sublabel_format,
                versionText.get(),
                badge.getAppVersionCode())
            : context.getString(
                R.string.badges_item_sublabel_format,
                0,
                badge.getAppVersionCode());
                
    int progress = BadgeAdapter.calculateProgress(badge);
    // The view is inflated without a parent because the dialog attaches it through setView.
    View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_badge_info, null, false);
    ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
    progressBar.setProgress(progress);
    dialogView.findViewById(R.id.progress_bar).setBackgroundResource(statusCode);
    ((TextView) dialogView.findViewById(R.id.badge_locale)).setText(localeText);
    ((TextView) dialogView.findViewById(R.id.badge_username)).setText(accountName);
    ((TextView) dialogView.findViewById(R.id.badge_progress_label)).setText(versionDisplay);
    
    MessageDialogBuilder builder = new MessageDialogBuilder(context);
    builder.setView(dialogView);
    MessageDialog dialog = builder.create();
    // The close listener needs the created dialog, so it is wired after create() and before
    // show().
    dialogView.findViewById(R.id.badge_close).setOnClickListener(new DismissClickListener(dialog));
    dialog.show();
  }

  public BadgeClickListener(ConsentRecordInfo badge) {
    this.badge = badge;
  }
}
