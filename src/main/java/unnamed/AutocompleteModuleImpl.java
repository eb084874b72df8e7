/*
 * Concrete AutocompleteModule that adds nothing; AutocompleteModuleProvider returns instances of
 * it.
 */
package unnamed;

public final class AutocompleteModuleImpl extends AutocompleteModule {
}
