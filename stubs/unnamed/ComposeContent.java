package unnamed;

import android.app.Activity;

/**
 * Stand-in for Compose's ComponentActivity.setContent(): shows a screen's content as the
 * activity's content view, made as plain views (see ComposableLambdas).
 */
public final class ComposeContent {
    private ComposeContent() {}

    public static void set(Activity activity, ComposableLambdas.Content content) {
        activity.setContentView(content.compose(activity));
    }
}
