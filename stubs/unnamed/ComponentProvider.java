package unnamed;

/**
 * Stand-in for the injection runtime's generated-component manager: an application, activity,
 * fragment or service that holds its generated component. Versions of the generated code name
 * the accessor getGeneratedComponent(), generatedComponent() or be(); an implementation overrides
 * one of them and the others answer the same.
 */
public interface ComponentProvider {

    default Object getGeneratedComponent() {
        return be();
    }

    default Object be() {
        return generatedComponent();
    }

    default Object generatedComponent() {
        return getGeneratedComponent();
    }

    default Object get() {
        return generatedComponent();
    }

    default Object getComponent() {
        return generatedComponent();
    }

    default Object componentManager() {
        return generatedComponent();
    }
}
