package unnamed;

/**
 * The component of one service, linked to the application's component.
 */
public final class DunlinServiceComponent {
    public final DunlinAppComponent dunlinComponent;

    public DunlinServiceComponent(DunlinAppComponent dunlinComponent) {
        this.dunlinComponent = dunlinComponent;
    }
}
