package unnamed;

/** The parts of an EnrollmentInfo; the study checks that each is set before it builds one. */
public final class EnrollmentInfoBuilder {
    public Integer descriptionRes;
    public Integer extendedDescriptionRes;
    public Integer imageRes;
}
