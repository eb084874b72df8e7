package unnamed;

/**
 * The component of one service, linked to the application's component.
 */
public final class DunlinServiceComponent {
    public final DunlinAppComponent dunlinComponent;
    // The application's component, as the federated-analytics services name it.
    public final DunlinAppComponent component;

    public DunlinServiceComponent(DunlinAppComponent dunlinComponent) {
        this.dunlinComponent = dunlinComponent;
        this.component = dunlinComponent;
    }
}
