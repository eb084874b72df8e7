package unnamed;

/** One way a study uses the person's data: its description and its icon (a drawable resource). */
public final class DataUsageItem {
    public final String description;
    public final int iconRes;

    public DataUsageItem(String description, int iconRes) {
        this.description = description;
        this.iconRes = iconRes;
    }
}
