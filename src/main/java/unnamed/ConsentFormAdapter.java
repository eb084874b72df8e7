/*
 * Binds a list of consent Question items to rows. Each row shows an icon, a title and a localized
 * long date, and has view and share buttons. Every row's holder carries the time source and
 * activity holder given to the adapter. Those values reach the click listeners, which open or
 * share the matching file.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.List;

public final class ConsentFormAdapter extends Adapter {
    /**
     * Each element is cast to Question in onBindViewHolder, so the list must hold only Question
     * objects.
     */
    private final List consentForms;
    /**
     * This time source is passed to every holder in onCreateViewHolder and read back there as
     * dataProvider when dates are formatted.
     */
    private final StudyPrefs timeSource;
    private final DocumentsActivityHolder activityHolder;

    public ConsentFormAdapter(List consentForms, StudyPrefs timeSource,
            DocumentsActivityHolder activityHolder) {
        this.consentForms = consentForms;
        this.timeSource = timeSource;
        this.activityHolder = activityHolder;
    }

    @Override
    public final int getItemCount() {
        return consentForms.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder vh, int position) {
        ConsentViewHolder holder = (ConsentViewHolder) vh;
        // The position indexes straight into consentForms, so it must be below getItemCount.
        Question consent = (Question) consentForms.get(position);

        // View button
        View viewButton = holder.rowView.findViewById(2131362222);
        // A new listener is built on each bind, capturing this holder and this row's consent. A
        // recycled row therefore acts on the item it shows now.
        viewButton.setOnClickListener(
                new ViewConsentFormClickListener(holder, consent));

        // Share button
        View shareButton = holder.rowView.findViewById(2131362526);
        shareButton.setOnClickListener(
                new ShareConsentFormClickListener(holder, consent));

        // Icon
        ImageView iconView = (ImageView) holder.rowView.findViewById(2131362598);
        TextView iconTextView = (TextView) holder.rowView.findViewById(2131362606);
        consent.onHide();
        iconView.setImageResource(2131230909);

        // Title
        iconTextView.setText(consent.getTitle());

        // Date
        TextView dateView = (TextView) holder.rowView.findViewById(2131362130);
        StudyPrefs clock = holder.dataProvider;
        // The subtitle value is turned into an Instant by the holder's StudyPrefs. That StudyPrefs
        // is the adapter's timeSource.
        Instant instant = clock.toInstant(consent.getSubtitle());
        // The date is formatted in the device's default time zone with the locale's LONG date
        // style. The text therefore follows device settings, not a fixed format.
        String formattedDate = instant.atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofLocalizedDate(
                        FormatStyle.LONG));
        // The formatted date is placed into a string resource as its single format argument.
        dateView.setText(holder.context.getString(2131951827, formattedDate));

        // Optional date row (conditionally present)
        TextView optionalDateView = (TextView) holder.rowView.findViewById(2131362546);
        // findViewById returns null when the inflated row has no such view, so this second date
        // line is filled only in layouts that contain it.
        if (optionalDateView != null) {
            StudyPrefs clock2 = holder.dataProvider;
            Instant instant2 = clock2.toInstant(consent.getSubtitle());
            String formattedDate2 = instant2.atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofLocalizedDate(
                            FormatStyle.LONG));
            // This uses the same instant and format as the main date, but a different string
            // resource to wrap it.
            optionalDateView.setText(holder.context.getString(2131951753, formattedDate2));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The attachToRoot argument is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(2131558628, parent, false);
        return new ConsentViewHolder(view, timeSource, parent.getContext(), activityHolder);
    }
}
