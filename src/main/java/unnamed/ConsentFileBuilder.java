package unnamed;

/** Collects a ConsentFile's resource and file name; both must be set before build. */
public final class ConsentFileBuilder {
    private Integer resId;
    public String fileName;

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final ConsentFile build() {
        if (resId == null || fileName == null) {
            throw new IllegalStateException("Missing required properties:" + (resId == null ? " resId" : "") + (fileName == null ? " fileName" : ""));
        }
        return new ConsentFile(resId, fileName);
    }
}
