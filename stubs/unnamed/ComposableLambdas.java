package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Compose runtime's composableLambda(): wraps a screen's content under its
 * group key. With no Compose runtime here, the content makes plain views.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** Content that puts its screen together as views. */
    public interface Content {
        View compose(Context context);
    }

    public static Content create(int key, boolean tracked, Content content) {
        return content;
    }
}
