package unnamed;

/** Disconnects an account linking client once its request is done. */
public final class ClientListener implements Runnable {
    private final AccountLinkingClient client;

    public ClientListener(AccountLinkingClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.disconnect();
    }
}
