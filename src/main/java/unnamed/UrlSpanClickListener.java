package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Opens a Play Store link of a study card's dialog in the Play Store app, or like any other link
 * where that app is missing.
 */
final class UrlSpanClickListener extends ClickableSpan {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private final StudyCardViewHolder holder;
    private final URLSpan span;

    UrlSpanClickListener(StudyCardViewHolder holder, URLSpan span) {
        this.holder = holder;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            holder.context.startActivity(new Intent(intent).setPackage(PLAY_STORE_PACKAGE));
        } catch (ActivityNotFoundException e) {
            holder.context.startActivity(intent);
        }
    }
}
