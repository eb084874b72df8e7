package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.util.List;

/**
 * The to-do page's view model: the data depot whose ContributionTaskEntity rows are the cards, and
 * the rows last read.
 */
public final class ToDosViewModel extends BaseViewModel {
    public final DataDepotDatabase database;
    public List tasks = ImmutableList.of();

    public ToDosViewModel(DataDepotDatabase database) {
        this.database = database;
    }
}
