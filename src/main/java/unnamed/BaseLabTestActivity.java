package unnamed;

/**
 * Generated base of LabTestActivity: holds the activity's component; the activity takes no
 * injected fields.
 */
public class BaseLabTestActivity extends BaseCompatActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object be() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager.be();
    }
}
