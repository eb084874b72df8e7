package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The link to the study's researchers in the enrollment steps sheet: opens its page in the browser. */
final class FirstSpanClickListener extends ClickableSpan {
  private final EnrollmentStepsDialogFragment fragment;

  FirstSpanClickListener(EnrollmentStepsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View widget) {
    fragment.context.startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.context.getString(R.string.study_researcher_url))));
  }
}
