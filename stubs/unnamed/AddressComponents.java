package unnamed;

import java.util.List;

/** Stand-in for the Places SDK's address components: a place's address parts. */
public final class AddressComponents {
    public final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }
}
