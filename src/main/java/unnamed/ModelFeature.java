package unnamed;

/** An enumeration of features supported directly by the risk model. */
enum ModelFeature {
    /**
     * Each constant needs an entry in both RiskModel maps, or scoring throws.
     */
    AGE,
    SEX,
    SMELL_AND_TASTE,
    COUGH,
    FATIGUE,
    APPETITE,
}
