package unnamed;

import android.view.View;

import java.util.Observable;

/**
 * The base for card models that observers watch. getSpanCount defaults to 2 unless overridden.
 */
public abstract class ObservableCardModel extends Observable {
    public int getSpanCount() {
        return 2;
    }

    public abstract void bind(ImmutableSet items);

    public abstract boolean hasData();

    public abstract void attachView(View view);

    public abstract int getLayoutId();

    public abstract int getViewType();

    public final void refresh() {
        // java.util.Observable skips notifyObservers unless setChanged was called first. That
        // makes each refresh reach every observer.
        setChanged();
        notifyObservers();
    }
}
