/*
 * Receives the connection result and casts it to AccountsResult. It then submits an
 * AccountFilterTask, with the same future, to the controller's executor instead of filtering
 * inside onResult.
 */
package unnamed;

final class ResultListener implements ApiResultCallback {

  private final PeopleController manager;
  private final SettableFuture callback;

  @Override
  public void onResult(ApiResult apiResult) {
    PeopleController m = manager;
    SettableFuture cb = callback;
    AccountsResult result = (AccountsResult) apiResult;
    m.executor.execute(new AccountFilterTask(m, result, cb));
  }

  public ResultListener(PeopleController manager, SettableFuture callback) {
    this.manager = manager;
    this.callback = callback;
  }

}
