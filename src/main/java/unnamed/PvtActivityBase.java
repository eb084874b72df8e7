package unnamed;

/** Base of the reaction-time test's activity (PvtActivity); it has no dependencies to inject. */
public class PvtActivityBase extends BaseCompatActivity {
}
