package unnamed;

import android.accounts.Account;

import java.util.function.Function;

/** Builds the account linking request message from its builder when the service asks for it. */
public final class RequestBuilderFunction implements Function<Account, LinkingRequestProto> {
    private final MessageBuilder builder;

    public RequestBuilderFunction(MessageBuilder builder, int kind) {
        this.builder = builder;
    }

    @Override
    public LinkingRequestProto apply(Account account) {
        return (LinkingRequestProto) builder.build();
    }
}
