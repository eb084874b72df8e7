/*
 * Listener action that checks its captured owner with Preconditions.checkNotNull, then calls
 * onFinished on the CompletionListener it is applied to.
 */
package unnamed;

final class FinishCallback implements ListenerAction {
    private final PackOwner owner;

    @Override
    public final void accept(Object value) {
        PackOwner owner = this.owner;
        CompletionListener completion = (CompletionListener) value;
        
        Preconditions.checkNotNull(owner);
        completion.onFinished();
    }

    public FinishCallback(PackOwner owner) {
        this.owner = owner;
    }
}
