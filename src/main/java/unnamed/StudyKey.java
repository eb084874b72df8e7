package unnamed;

/**
 * The key of a study in the upload workers' maps: the study's name.
 */
public final class StudyKey {
    public final String name;

    public StudyKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StudyKey && ((StudyKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
