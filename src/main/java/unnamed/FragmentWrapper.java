/*
 * Wraps a SignalHolder; each method acts on that holder's fragmentHost, read afresh on every call.
 */
package unnamed;

public final class FragmentWrapper {
    public final SignalHolder viewModel;
    private FragmentWrapper(final SignalHolder viewModel) {
        this.viewModel = viewModel;
    }

    public static FragmentWrapper of(final SignalHolder viewModel) {
        return new FragmentWrapper(viewModel);
    }

    /**
     * Returns the holder's fragmentHost rather than the holder itself.
     */
    public final FragmentHost getViewModel() {
        return this.viewModel.fragmentHost;
    }


    public final void markStateNotSaved() {
        this.viewModel.fragmentHost.noteStateNotSaved();
    }


    public final void markStateSaved() {
        this.viewModel.fragmentHost.setStateSaved(true);
    }
}
