/*
 * Lazily creates one ActivityComponentHolder per activity and, in onCreate, uses the component it
 * yields to set the OOBE activity's data source before the superclass onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.cerebra.dunlin.oobe.OobeFlowActivity;

public class DaggerActivityBase extends BaseCompatActivity implements ComponentProvider {
  private volatile ActivityComponentHolder component;
  private final Object lock = new Object();

  @Override
  public final Object componentManager() {
    // Double-checked locking; the volatile field keeps the unlocked read from seeing a half-built
    // holder.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ActivityComponentHolder(this);
        }
      }
    }
    return component.createComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Object component = this.componentManager();
    OobeFlowActivity oobeFlowActivity = (OobeFlowActivity) this;
    oobeFlowActivity.dataSource = (TrustedTesterPrefs) ((ActivityComponent) component).parentComponent.singletonComponent.dataSourceProvider.get();
    super.onCreate(savedInstanceState);
  }
}
