/*
 * Shows a question's answers as checkable buttons and keeps the chosen answer in response; a row
 * is checked only when its text equals response. It holds the binding so its check listener can
 * reach the item and the continue button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ResponseAdapter extends Adapter {
    public final CarouselItemBinding binding;
    /**
     * Starts empty; bindItem replaces it with the question's answers.
     */
    public List items = ImmutableList.e();
    public String response = "";

    public ResponseAdapter(CarouselItemBinding carouselItemBinding) {
        this.binding = carouselItemBinding;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final long i(int i) {
        // The position doubles as the row id, so ids follow list order.
        return (long) i;
    }


    public final void setResponse(String str) {
        this.response = str;
        n();
    }

    @Override
    public final void d(ViewHolder itemViewHolder, int position) {
        ResponseViewHolder responseViewHolder = (ResponseViewHolder) itemViewHolder;
        String option = (String) this.items.get(position);
        // Every row whose text equals response is checked and all others unchecked; an empty
        // response checks none unless an answer is itself empty.
        boolean z = option.equals(this.response);
        responseViewHolder.responseButton.setText(option);
        responseViewHolder.responseButton.setChecked(z);
    }

    @Override
    public final ViewHolder e(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558446, viewGroup, false);
        // Each holder gets its own ResponseCheckedListener bound to this adapter.
        return new ResponseViewHolder(view, viewGroup.getContext(), new ResponseCheckedListener(this));
    }
}
