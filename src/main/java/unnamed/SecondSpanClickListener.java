package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The link to the privacy policy in the enrollment steps sheet: opens its page in the browser. */
final class SecondSpanClickListener extends ClickableSpan {
  private final EnrollmentStepsDialogFragment fragment;

  SecondSpanClickListener(EnrollmentStepsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View widget) {
    fragment.context.startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.context.getString(R.string.privacy_policy_url))));
  }
}
