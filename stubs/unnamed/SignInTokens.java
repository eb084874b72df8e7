package unnamed;

import android.accounts.Account;

/**
 * Stand-in for the sign-in service's OAuth tokens, which can't be had here: the token of an
 * account, for any scope, is the account's name, which the study-data server of this machine
 * (StudyDataServer) takes as the account.
 */
public final class SignInTokens {
    private SignInTokens() {
    }

    public static String getToken(Account account, String scope) {
        return account.name;
    }
}
