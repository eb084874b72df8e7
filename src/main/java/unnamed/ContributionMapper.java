package unnamed;

import java.util.List;
import java.util.function.Function;

/** Keeps each read of the to-do rows in the page's view model and hands them on as the cards. */
public final class ContributionMapper implements Function {
    private final ToDosViewModel viewModel;

    public ContributionMapper(ToDosViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object rows) {
        viewModel.tasks = ImmutableList.copyOf((List) rows);
        return viewModel.tasks;
    }
}
