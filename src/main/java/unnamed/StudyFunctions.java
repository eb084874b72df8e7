package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * The key and entry functions of the upload workers' study maps.
 */
public final class StudyFunctions {
    /** A study's name to its StudyKey. */
    public static final Function KEY_FROM_STUDY = name -> new StudyKey((String) name);
    public static final Function KEY_IDENTITY = Function.identity();
    /** A StudyKey entry to the study's name. */
    public static final Function ENTRY_NAME = entry -> ((StudyKey) ((Map.Entry) entry).getKey()).name;
    /** A study's name as its own key. */
    public static final Function KEY_FROM_NAME = Function.identity();
    public static final Function ENTRY_KEY = entry -> ((Map.Entry) entry).getKey();
    public static final Function ENTRY_VALUE = entry -> ((Map.Entry) entry).getValue();

    private StudyFunctions() {
    }
}
