package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Stand-in for the support library's TaskStackBuilder: collects intents and starts them as one new
 * task, the last one on top.
 */
public final class StackBuilder {
    private final Context context;
    private final ArrayList<Intent> intents = new ArrayList<>();

    private StackBuilder(Context context) {
        this.context = context;
    }

    public static StackBuilder create(Context context) {
        return new StackBuilder(context);
    }

    public StackBuilder addIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    /**
     * Adds the intent after the parent activities that the manifest names for its activity, the
     * farthest parent first, so Up leads from it through them.
     */
    public StackBuilder addParentIntent(Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(packageManager);
        }
        int insertAt = intents.size();
        try {
            while (component != null) {
                String parent = packageManager.getActivityInfo(component, 0).parentActivityName;
                if (parent == null) {
                    break;
                }
                component = new ComponentName(component.getPackageName(), parent);
                intents.add(insertAt, new Intent().setComponent(component));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        intents.add(intent);
        return this;
    }

    /** Starts the collected intents; the first one opens a new task. */
    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to StackBuilder; cannot startActivities");
        }
        Intent[] stack = intents.toArray(new Intent[0]);
        stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(stack);
    }

    public void startChain() {
        startActivities();
    }
}
