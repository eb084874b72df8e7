package unnamed;

/**
 * What a study's page says about being enrolled: a short and an extended text and an icon, as
 * resources.
 */
public final class EnrollmentInfo {
    public final int shortText;
    public final int extendedText;
    public final int iconRes;

    public EnrollmentInfo(int shortText, int extendedText, int iconRes) {
        this.shortText = shortText;
        this.extendedText = extendedText;
        this.iconRes = iconRes;
    }
}
