package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps each AccountInfo to its name for the sender list. It is a shared stateless instance.
 */
final class AccountNameFunction implements Function {
    static final Function INSTANCE = new AccountNameFunction();

    private AccountNameFunction() {
    }

    /**
     * andThen and compose use the interface defaults.
     */
    @Override // j$.util.function.Function
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return ((AccountInfo) obj).getName();
    }

    @Override // j$.util.function.Function
    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
