package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/** The collections that a survey response's answers are gathered into. */
public final class CollectionSuppliers {
    private CollectionSuppliers() {}

    public static final Supplier ANSWER_LIST = ArrayList::new;
}
