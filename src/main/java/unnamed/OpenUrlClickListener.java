/*
 * On click, starts an ACTION_VIEW intent whose data is the LinkItem's url parsed as a Uri,
 * launched from the item's stored context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenUrlClickListener implements View.OnClickListener {

  private final LinkItem item;

  public OpenUrlClickListener(LinkItem item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(item.data.url));
    item.context.startActivity(intent);
  }
}
