package unnamed;

/**
 * The component of one service, linked to the application's component.
 */
public final class DunlinServiceComponent {
    public final DunlinAppComponent dunlinComponent;
    // The application's component, as the federated-analytics services name it.
    public final DunlinAppComponent component;
    // The application's component, as the sensor listener service names it.
    public final DunlinAppComponent singletonComponent;

    public DunlinServiceComponent(DunlinAppComponent dunlinComponent) {
        this.dunlinComponent = dunlinComponent;
        this.component = dunlinComponent;
        this.singletonComponent = dunlinComponent;
    }
}
