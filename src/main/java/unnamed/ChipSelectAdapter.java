/*
 * Feeds a RecyclerView with one row per question string, each row holding a chip for every answer
 * option. Answers live in selectedResponses, keyed by question text. Each bind rebuilds the chips,
 * re-checks the stored answer, and then installs a ChipSelectListener that records new picks and
 * toggles the shared submit button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChipSelectAdapter extends Adapter {
  public final HashMap selectedResponses;
  private final List questions;
  private final QuestionButtonHolder holder;
  private final String[] answerOptions;

  public ChipSelectAdapter(List questions, QuestionButtonHolder holder, String... answerOptions) {
    this.selectedResponses = new HashMap<>();
    this.questions = questions;
    this.holder = holder;
    this.answerOptions = answerOptions;
  }

  @Override 
  public int a() {
    return this.questions.size();
  }

  @Override 
  public long i(int position) {
    return position;
  }

  @Override 
  public void d(ViewHolder viewHolder, int position) {
    ChipQuestionViewHolder chipViewHolder = (ChipQuestionViewHolder) viewHolder;
    String question = (String) this.questions.get(position);
    Map selectedResponses = this.selectedResponses;
    QuestionButtonHolder buttonHolder = this.holder;
    String[] answerOptions = this.answerOptions;
    // The no-op listener sits in c while chips are removed, re-added and re-checked. Any callback
    // through c during the rebuild therefore writes nothing into selectedResponses; the recording
    // listener is installed only at the end of this method.
    chipViewHolder.chipGroup.c = ChipSelectNoOpListener.INSTANCE;
    chipViewHolder.chipGroup.removeAllViews();

    int[] chipIds = new int[answerOptions.length];
    for (int i = 0; i < answerOptions.length; ++i) {
      Chip chip = (Chip) LayoutInflater.from(chipViewHolder.chipGroup.getContext()).inflate(2131558436, chipViewHolder.chipGroup, false);

      chip.setText(answerOptions[i]);
      // Gives each chip a spoken label of question and option joined by ". ". Question "Sleep?"
      // with option "Yes" yields "Sleep?. Yes".
      chip.setContentDescription(new StringBuilder(2 + String.valueOf(question).length() + String.valueOf(answerOptions[i]).length()).append(question).append(". ").append(answerOptions[i]).toString());
      chipIds[i] = iu.ad();
      chip.setId(chipIds[i]);
      chipViewHolder.chipGroup.addView(chip);
    }

    // A question with a stored non-null answer re-checks every chip whose text equals it, so
    // duplicate option strings check each match in turn. A stored null checks nothing, and a
    // question with no entry goes through b() instead.
    if (selectedResponses.containsKey(question)) {
      String response = (String) selectedResponses.get(question);
  
      if (response != null) {
        for (int i = 0; i < answerOptions.length; ++i) {
          if (response.equals(answerOptions[i])) {
            chipViewHolder.chipGroup.a(chipIds[i]);
          }
        }
      }
    } else {
      chipViewHolder.chipGroup.b();
    }

    chipViewHolder.questionText.setText(question);
    chipViewHolder.chipGroup.c = new ChipSelectListener(selectedResponses, question, buttonHolder);
  }

  @Override 
  public ViewHolder e(ViewGroup parent, int viewType) {
    return new ChipQuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558451, parent, false));
  }
}
