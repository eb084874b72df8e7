package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.util.List;

/**
 * The to-do page's view model: the data depot whose ContributionTaskEntity rows are the cards, the
 * rows last kept, and what decides which rows' conditions hold (the study registry, the
 * notification selector and the app's version against the flags' minimum versions).
 */
public final class ToDosViewModel extends BaseViewModel {
    public final DataDepotDatabase database;
    public final StudyRegistry registry;
    public final NotificationSelector selector;
    public final AppVersionProvider versionProvider;
    public List tasks = ImmutableList.of();

    public ToDosViewModel(DataDepotDatabase database, StudyRegistry registry, NotificationSelector selector, AppVersionProvider versionProvider) {
        this.database = database;
        this.registry = registry;
        this.selector = selector;
        this.versionProvider = versionProvider;
    }
}
