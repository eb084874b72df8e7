package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.learning.InAppTrainerOptions;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for Play services' in-app trainer, bound to one population's options. No training
 * service runs here: starting records the population as registered for training (its task name,
 * in the preferences file {@link #PREFS} of the app), and cancelling removes it, as the service
 * would keep and drop the schedule.
 */
public final class TrainingOperation {
    public static final String PREFS = "gms_learning_in_app_trainer";
    private final SharedPreferences registered;
    private final InAppTrainerOptions options;

    public TrainingOperation(Context context, InAppTrainerOptions options) {
        this.registered = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.options = options;
    }

    /** Registers the population for training. */
    public fdt getStart() {
        TaskSource source = new TaskSource();
        registered.edit().putString(options.populationName, options.taskName).commit();
        source.setResult(null);
        return source.task;
    }

    /** Unregisters the population. */
    public fdt getCancel() {
        TaskSource source = new TaskSource();
        registered.edit().remove(options.populationName).commit();
        source.setResult(null);
        return source.task;
    }

    /** The populations registered for training in the app. */
    public static Set<String> registeredPopulations(Context context) {
        return new TreeSet<>(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll().keySet());
    }
}
