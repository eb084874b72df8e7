/*
 * Supplies the study's display name from string resources, resolved through the held Context on
 * each get call.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

final class StringResourceSupplier implements Supplier {

    private final Context context;

    @Override
    public Object get() {
        return context.getString(R.string.main_study_name);
    }

    StringResourceSupplier(Context context) {
        this.context = context;
    }
}
