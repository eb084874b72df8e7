package unnamed;

/**
 * Stand-in for the custom tabs library's handles, under the one name the callers use: a client
 * (its service and the browser's component), a session (its callback and the browser's
 * component), or a built custom tab intent (the Intent, in target).
 */
public final class CustomTabHandle {
    public final Object service;
    public final Object target;
    public final Object extra;

    public CustomTabHandle(Object service, Object target, Object extra) {
        this.service = service;
        this.target = target;
        this.extra = extra;
    }
}
