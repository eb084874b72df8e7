package unnamed;

import java.util.List;

/** Stand-in for the Places SDK's address component: one part, its names and its types. */
public final class AddressComponent {
    public final String longName;
    public final String shortName;
    public final List<String> types;

    AddressComponent(String longName, String shortName, List<String> types) {
        this.longName = longName;
        this.shortName = shortName;
        this.types = types;
    }
}
