package unnamed;

import android.content.Context;
import android.view.View;

/** The lab test screen: its title and what the page is for, one below the other. */
public final class LabTestContent implements ComposableLambdas.Content {
    private final BaseCompatActivity activity;
    private final int kind;

    public LabTestContent(BaseCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public View compose(Context context) {
        return View.inflate(context, R.layout.lab_test_screen, null);
    }
}
