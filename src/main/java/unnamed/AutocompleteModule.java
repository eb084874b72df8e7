/*
 * Subclass of BaseModule that is built with no arguments.
 */
package unnamed;

public class AutocompleteModule extends BaseModule {
    public AutocompleteModule() {
        new LiveResult();
        new LiveResult();
    }
}
