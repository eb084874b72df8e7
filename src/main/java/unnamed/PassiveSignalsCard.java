/*
 * Card model that counts passive signals: bind() sums the signals of each question whose options
 * are required, and attachView() shows that count, sets a content description and opens the
 * passive signals list with a shared-element transition.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

public final class PassiveSignalsCard extends ObservableCardModel {

  private int signalCount = 0;

  @Override
  public int getViewType() {
    return R.layout.passive_signals_card;
  }

  @Override
  public int getLayoutId() {
    return 2;
  }

  @Override
  public int getSpanCount() {
    return 1;
  }

  @Override
  public boolean hasData() {
    return signalCount > 0;
  }

  @Override
  public void bind(ImmutableSet surveys) {
    // Reset so that repeated binds do not add up.
    signalCount = 0;

    Iterator questionIterator = surveys.bh_2();
    while (questionIterator.hasNext()) {
      Question question = (Question) questionIterator.next();

      QuestionOptions options = question.getQuestionOptions();
      if (options.isRequired()) {

        ImmutableList signals = PassiveSignalsListViewModel.signalsOf(question);
        if (!signals.isEmpty()) {
          signalCount += signals.size();
        }
      }
    }
  }

  @Override
  public void attachView(View itemView) {
    itemView.setContentDescription(
        itemView.getContext().getString(R.string.passive_signals_card_content_description,
            signalCount));
    ((TextView) itemView.findViewById(R.id.signal_count)).setText(String.valueOf(signalCount));
    String transitionName = itemView.getContext().getString(R.string.passive_signals_list);
    itemView.setTransitionName(transitionName);
    // The same string serves as the view's transition name and as the shared-element name in
    // TransitionClickListener, keeping the two in step.
    itemView.setOnClickListener(new TransitionClickListener(transitionName));
  }
}
