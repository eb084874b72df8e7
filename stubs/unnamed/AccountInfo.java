package unnamed;

/**
 * Stand-in for the people API's account owner: one account on this machine, by name.
 */
public final class AccountInfo {
    private final String name;

    public AccountInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
