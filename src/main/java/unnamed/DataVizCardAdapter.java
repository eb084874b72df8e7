package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Observable;
import java.util.Observer;

/**
 * The Data tab's cards: one item per card that has data, its view inflated from the card's layout
 * and filled by the card. A card that changes (its refresh) is filled again.
 */
public final class DataVizCardAdapter extends Adapter implements Observer {
  public NavController navController;
  private ImmutableList cards = ImmutableList.e();

  /** Shows these cards, following their changes instead of the previous ones'. */
  public final void setCards(ImmutableList newCards) {
    for (Object card : cards) {
      ((ObservableCardModel) card).deleteObservers();
    }
    cards = newCards;
    for (Object card : cards) {
      ((ObservableCardModel) card).addObserver(this);
    }
    notifyDataSetChanged();
  }

  public final ObservableCardModel card(int position) {
    return (ObservableCardModel) cards.get(position);
  }

  @Override
  public final int getItemCount() {
    return cards.size();
  }

  @Override
  public final int getItemViewType(int position) {
    return card(position).getViewType();
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    card(position).attachView(holder.itemView);
  }

  @Override
  public final void update(Observable card, Object arg) {
    int position = cards.indexOf(card);
    if (position >= 0) {
      notifyItemChanged(position);
    }
  }
}
