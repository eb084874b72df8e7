/*
 * Row holder for the consent list. It keeps the row view together with the time source, context
 * and activity holder that the bind code and the view/share listeners read.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class ConsentViewHolder extends ViewHolder {
    public final View rowView;
    /**
     * This holds the adapter's timeSource and is used to turn a consent subtitle into an Instant
     * for display.
     */
    public final StudyPrefs dataProvider;
    public final Context context;
    /**
     * The click listeners reach the DocumentsActivity through this holder to resolve files and
     * start intents.
     */
    public final DocumentsActivityHolder activityHolder;

    public ConsentViewHolder(View rowView, StudyPrefs dataProvider, Context context,
            DocumentsActivityHolder activityHolder) {
        super(rowView);
        this.rowView = rowView;
        this.dataProvider = dataProvider;
        this.context = context;
        this.activityHolder = activityHolder;
    }
}
