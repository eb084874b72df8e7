/*
 * Sets an icon resource id on the image view of one permissions row; the adapter hands it to
 * Optional.ifPresent, so a category with no icon leaves that view as it was.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class PermissionIconConsumer implements Consumer {
    private final StudyViewHolder holder;

    public PermissionIconConsumer(StudyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        StudyViewHolder holder = this.holder;
        Integer num = (Integer) obj;

        ImageView imageView = (ImageView) holder.itemView.findViewById(2131362541);
        imageView.setImageResource(num);
    }

    @Override
    public final Consumer andThen(Consumer after) {
        // Defers to Consumer's default composition: this consumer runs first, then after.
        return Consumer.super.andThen(after);
    }
}
