package unnamed;

import android.accounts.Account;

import java.util.Optional;

/**
 * Finds the account of a study: the account of this device that carries the study's name as an
 * account feature, looked up through the people controller. Empty when there is none or the
 * look-up fails.
 */
public final class AccountLookup {
    private final PeopleController people;

    public AccountLookup(PeopleController people) {
        this.people = people;
    }

    public Optional getAccountForStudy(String study) {
        Optional accounts = people.getAccountsWithFeature(study);
        if (!accounts.isPresent() || ((Account[]) accounts.get()).length == 0) {
            return Optional.empty();
        }
        return Optional.of(((Account[]) accounts.get())[0]);
    }
}
