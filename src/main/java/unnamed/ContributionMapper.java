package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Keeps, of each read of the to-do rows, the rows whose conditions hold now, in the page's view
 * model, and hands them on as the cards. A row's condition group, with the alternative groups that
 * its extras keep, is checked as the notification selector checks a task's (TaskKind.TASK): the
 * person's state in the study, permissions, days and the installed app's version against the
 * minimum versions that the flags give.
 */
public final class ContributionMapper implements Function {
    private final ToDosViewModel viewModel;

    public ContributionMapper(ToDosViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object rows) {
        if (!viewModel.registry.initFuture.isDone()) {
            // The conditions read the studies: the rows are read again once the registry is ready.
            viewModel.registry.initFuture.addListener(viewModel.database.invalidationTracker::refresh, DirectExecutor.INSTANCE);
            return ImmutableList.of();
        }
        FirstLaunchFlags flags = viewModel.versionProvider.timeSource;
        AppVersionState versionState = new AppVersionState(viewModel.versionProvider.getVersionCode(),
                flags.getMinRecommendedAppVersionCode(), flags.getMinRequiredAppVersionCode());
        List kept = new ArrayList();
        for (TaskEntity row : (List<TaskEntity>) rows) {
            MessageBuilder builder = TaskDefinition.DEFAULT_INSTANCE.newBuilder().setKind(TaskKind.TASK);
            ((TaskDefinition) builder.instance).conditions = row.conditions;
            ((TaskDefinition) builder.instance).disjunctions = row.extra.extras;
            if (!viewModel.selector.getEligibleNotifications(ImmutableList.of((TaskDefinition) builder.build()), Optional.empty(),
                    Optional.empty(), versionState, TaskKind.TASK).isEmpty()) {
                kept.add(row);
            }
        }
        viewModel.tasks = ImmutableList.copyOf(kept);
        return viewModel.tasks;
    }
}
