package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The answers of a completed survey, each under its question. */
public final class SurveyResponseAdapter extends Adapter {

    /** One answer: the question's text and the value given. */
    public static final class Item {
        public final String question;
        public final String answer;

        public Item(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }

    /** The rows (Item); refresh() shows a change. */
    public final List items = new ArrayList();

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public ViewHolder e(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_response_item, parent, false));
    }

    @Override
    public void d(ViewHolder holder, int position) {
        Item item = (Item) items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.survey_question)).setText(item.question);
        ((TextView) view.findViewById(R.id.survey_answer)).setText(item.answer);
    }
}
