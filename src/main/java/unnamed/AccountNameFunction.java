/*
 * A stateless, single-instance Function that maps an AccountInfo to its name;
 * SendersPopulateCallback uses it to turn listed accounts into spinner entries.
 */
package unnamed;

import java.util.function.Function;

final class AccountNameFunction implements Function {
    static final Function INSTANCE = new AccountNameFunction();

    private AccountNameFunction() {
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any input that is not an AccountInfo fails with ClassCastException.
        return ((AccountInfo) obj).getName();
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
