package unnamed;

/**
 * Receives the accounts result and hands the filtering to the controller's executor.
 */
final class ResultListener implements ApiResultCallback {

  private final PeopleController manager;
  private final AccountCallback callback;

  @Override
  public void onResult(ApiResult apiResult) {
    PeopleController m = manager;
    AccountCallback cb = callback;
    // Unchecked cast: any other result type throws ClassCastException.
    AccountsResult result = (AccountsResult) apiResult;
    m.executor.execute(new AccountFilterTask(m, result, cb));
  }

  public ResultListener(PeopleController manager, AccountCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

}
