/*
 * Starts an asynchronous client connection for the controller's context and wires its completion
 * to a ResultListener, which later runs AccountFilterTask on the controller's executor. run()
 * returns right after setting up these callbacks, without waiting for the result.
 */
package unnamed;

final class ClientConnectTask implements Runnable {

  private final PeopleController manager;
  private final SettableFuture callback;

  @Override
  public void run() {
    PeopleController m = manager;
    SettableFuture cb = callback;
      ClientConfigBuilder configBuilder = new ClientConfigBuilder();
      configBuilder.clientApplicationId = 748;
      Checks.checkArgument(true, "Must provide valid client application ID!");
      ClientConfig clientConfig = new ClientConfig(configBuilder);

      final ApiTask apiTask = ClientApi.connect(m.context, clientConfig).task;
      ResultCallbackHandler clientCallback = new ResultCallbackHandler(apiTask);
      apiTask.setCallback(clientCallback);
      clientCallback.setListener(new ResultListener(m, cb));
  }

  public ClientConnectTask(PeopleController manager, SettableFuture callback) {
    this.manager = manager;
    this.callback = callback;
  }

}
