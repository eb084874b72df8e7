package unnamed;

import java.util.function.Function;

/** Reads the stored primary work location of a setup response. */
public enum PrimaryWorkAddressParser implements Function {
    PARSER;

    @Override
    public final Object apply(Object json) {
        return AddressJsonCodec.fromJson((String) json);
    }
}
