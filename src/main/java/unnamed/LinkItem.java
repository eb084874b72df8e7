/*
 * Carousel item that fills a link card from one Statistic: an icon, a value, a description, a meta
 * line and a tap target that opens the statistic's url.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LinkItem implements CarouselItem {
  public final Context context;
  public final Statistic data;

  public LinkItem(Context context, Statistic data) {
    this.context = context;
    this.data = data;
  }

  @Override
  public int getItemType() {
    return 2131558625;
  }

  @Override
  public void bindItem(View view, CarouselItemAdapter carouselAdapter, ViewHolder holder) {
    ImageView icon = view.findViewById(R.id.link_icon);
    icon.setImageResource(data.iconId);

    TextView value = view.findViewById(R.id.link_value);
    value.setText(data.value);
    TextView linkSpec = view.findViewById(R.id.link_spec);
    linkSpec.setText(data.description);

    TextView meta = view.findViewById(R.id.link_meta);
    // Population and time range share the first line and the source goes on the second; population
    // "adults", timeRange "last year" and source "survey" give "adults last year\nsurvey".
    String metaText =
        data.population + " " + data.timeRange + "\n" + data.source;
    meta.setText(metaText);

    View ctaHost = view.findViewById(R.id.link_host);
    // The listener keeps this item, so the click uses this item's context and url.
    ctaHost.setOnClickListener(new OpenUrlClickListener(this));
  }

  @Override
  public void refresh() {}
}
