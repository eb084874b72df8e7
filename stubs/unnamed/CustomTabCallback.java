package unnamed;

/** Stand-in for the custom tabs library's session callback: told of a tab's navigation events. */
public class CustomTabCallback {
    public CustomTabCallback(Object callback) {
    }
}
