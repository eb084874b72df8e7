package unnamed;

/**
 * One consent document of a study: the string resource that holds its text and the name of the
 * PDF asset shared and shown for it.
 */
public final class ConsentFile {
    public final int resId;
    public final String fileName;

    ConsentFile(int resId, String fileName) {
        this.resId = resId;
        this.fileName = fileName;
    }

    public static ConsentFileBuilder builder() {
        return new ConsentFileBuilder();
    }
}
