/*
 * Filters the accounts in an AccountsResult and reports the kept list through a SettableFuture.
 * After checking the result status, it fetches two account lists from PeopleController by feature
 * key. It keeps an account unless its name is among the ucaFeatureKey accounts, or among the
 * hostedDomainKey accounts while the controller or its settings are disabled.
 */
package unnamed;

import android.accounts.Account;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

final class AccountFilterTask implements Runnable {

  private final PeopleController manager;
  private final AccountsResult result;
  private final SettableFuture callback;

  @Override
  public void run() {
    PeopleController m = manager;
    AccountsResult r = result;
    SettableFuture cb = callback;
    // A failed status ends the task before either feature lookup runs, and the callback gets an
    // AccountLoadException.
    if (!r.getStatus().isSuccess()) {
      r.getStatus();
      cb.onFailure(new AccountLoadException());
      return;
    }
    Optional ucaOptional = m.getAccountsWithFeature(PeopleController.ucaFeatureKey);
    if (!ucaOptional.isPresent()) {
      cb.onFailure(new RuntimeException("Unable to retrieve Unicorn Accounts"));
      return;
    }
    Optional dasherOptional = m.getAccountsWithFeature(PeopleController.hostedDomainKey);
    if (!dasherOptional.isPresent()) {
      cb.onFailure(new RuntimeException("Unable to retrieve Dasher Accounts"));
      return;
    }
    AccountList accountList = r.getAccounts();
    List<AccountInfo> accounts = new ArrayList<>();
    for (AccountInfo accountInfo : (Iterable<AccountInfo>) accountList) {
      final boolean isUnicorn = PeopleController
          .containsAccountNamed(accountInfo.getName(), (Account[]) ucaOptional.get());
      final boolean isDasher = PeopleController
          .containsAccountNamed(accountInfo.getName(), (Account[]) dasherOptional.get());
      // Example: an account found only among hostedDomainKey accounts is kept when m.enabled and
      // m.settings.isEnabled() are both true, and dropped if either is false.
      final boolean disqualified = isUnicorn ||
          (isDasher && !(m.enabled && m.settings.isEnabled()));
      if (!disqualified) {
        accounts.add(accountInfo);
      }
    }
    // An empty account list still reports success with an empty list, and kept accounts stay in
    // input order.
    cb.onSuccess(accounts);
  }

  public AccountFilterTask(
      PeopleController manager,
      AccountsResult result,
      SettableFuture callback) {
    this.manager = manager;
    this.result = result;
    this.callback = callback;
  }

}
