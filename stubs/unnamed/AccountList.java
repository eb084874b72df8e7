package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the people API's account buffer: the accounts of one result, read-only.
 */
public final class AccountList implements Iterable<AccountInfo> {
    private final List<AccountInfo> accounts;

    public AccountList(List<AccountInfo> accounts) {
        this.accounts = Collections.unmodifiableList(accounts);
    }

    @Override
    public Iterator<AccountInfo> iterator() {
        return accounts.iterator();
    }
}
