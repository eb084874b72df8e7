package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * The answers of the respiratory study's intake survey, as the intake response entity stores them:
 * one enum per question's answer kind, and the questions themselves.
 */
public final class IntakeSurveyResponseEventEntity {
    private IntakeSurveyResponseEventEntity() {
    }

    /**
     * How an illness was diagnosed. Stored as value.
     */
    public enum DiagnosisMethod {
        LAB_TEST(0),
        SWAB_TEST(1),
        BLOOD_ANTIBODY_TEST(2),
        PHYSICIAN_NO_TEST(3),
        OTHER(4),
        I_DONT_REMEMBER(5),
        DID_NOT_RECEIVE_TEST(6);

        public final int value;

        DiagnosisMethod(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as OTHER. */
        public static DiagnosisMethod fromValue(int value) {
            for (DiagnosisMethod answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return OTHER;
        }

        public static DiagnosisMethod fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * Whether the participant had an illness; value is its position in the answer list. Stored as value.
     */
    public enum DiagnosisStatus {
        YES(0),
        NO(1),
        DONT_REMEMBER(2);

        public final int value;

        DiagnosisStatus(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as DONT_REMEMBER. */
        public static DiagnosisStatus fromValue(int value) {
            for (DiagnosisStatus answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return DONT_REMEMBER;
        }

        public static DiagnosisStatus fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * A number of adults or children in the household; value is the number and its position in
     * the answer list, the last standing for eight or more. Stored as value.
     */
    public enum FamilySize {
        ZERO(0),
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5),
        SIX(6),
        SEVEN(7),
        EIGHT_OR_MORE(8);

        public final int value;

        FamilySize(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as ZERO. */
        public static FamilySize fromValue(int value) {
            for (FamilySize answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return ZERO;
        }

        public static FamilySize fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * An answer to the gender question; value is its position in the answer list. Stored as value.
     */
    public enum Gender {
        WOMAN(0),
        MAN(1),
        NONBINARY(2),
        PREFER_NOT_TO_SAY(3);

        public final int value;

        Gender(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as PREFER_NOT_TO_SAY. */
        public static Gender fromValue(int value) {
            for (Gender answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return PREFER_NOT_TO_SAY;
        }

        public static Gender fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * One health condition chosen in the intake survey. Stored by name, in the JSON
     * list of its column.
     */
    public enum HealthCondition {
        HEART_DISEASE,
        HIGH_BLOOD_PRESSURE,
        CHRONIC_LUNG_DISEASE,
        DIABETES,
        CANCER,
        HIV,
        LUPUS,
        ON_IMMUNOSUPPRESSIVE_MEDICATIONS;
    }

    /**
     * A range of annual household income; value is its position in the answer list. Stored as value.
     */
    public enum IncomeBucket {
        LESS_THAN_25000(0),
        FROM_25000_TO_49999(1),
        FROM_50000_TO_74999(2),
        FROM_75000_TO_99999(3),
        FROM_100000_TO_149999(4),
        AT_LEAST_150000(5),
        PREFER_NOT_TO_SAY(6);

        public final int value;

        IncomeBucket(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as PREFER_NOT_TO_SAY. */
        public static IncomeBucket fromValue(int value) {
            for (IncomeBucket answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return PREFER_NOT_TO_SAY;
        }

        public static IncomeBucket fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * A question of the intake survey, in the order they are asked; NONE once all are answered. Stored as value.
     */
    public enum Question {
        AGE(0),
        GENDER(1),
        RACE_ETHNICITY(2),
        HAD_COVID(3),
        COVID_DATE(4),
        COVID_DIAGNOSIS_METHOD(5),
        HAD_FLU(6),
        FLU_DATE(7),
        FLU_DIAGNOSIS_METHOD(8),
        FLU_VACCINE(9),
        FLU_VACCINE_DATE(10),
        HEALTH_CONDITIONS(11),
        SMOKER_STATUS(12),
        FAMILY_SIZE_ADULT(13),
        FAMILY_SIZE_CHILDREN(14),
        INCOME(15),
        NONE(16);

        public final int value;

        Question(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as NONE. */
        public static Question fromValue(int value) {
            for (Question answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return NONE;
        }

        public static Question fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * One race or ethnicity chosen in the intake survey. Stored by name, in the JSON
     * list of its column.
     */
    public enum RaceEthnicity {
        AMERICAN_INDIAN_OR_ALASKA_NATIVE,
        ASIAN,
        BLACK_OR_AFRICAN_AMERICAN,
        HISPANIC_OR_LATINX,
        NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER,
        WHITE;
    }

    /**
     * An answer to the smoking question; value is its position in the answer list. Stored as value.
     */
    public enum SmokerStatus {
        NEVER(0),
        FORMER(1),
        CURRENT(2),
        PREFER_NOT_TO_SAY(3);

        public final int value;

        SmokerStatus(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as PREFER_NOT_TO_SAY. */
        public static SmokerStatus fromValue(int value) {
            for (SmokerStatus answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return PREFER_NOT_TO_SAY;
        }

        public static SmokerStatus fromNumber(int value) {
            return fromValue(value);
        }
    }

    /**
     * Whether the participant was vaccinated; value is its position in the answer list. Stored as value.
     */
    public enum VaccinationStatus {
        YES(0),
        NO(1),
        DONT_REMEMBER(2);

        public final int value;

        VaccinationStatus(int value) {
            this.value = value;
        }

        /** Values that match no answer read back as DONT_REMEMBER. */
        public static VaccinationStatus fromValue(int value) {
            for (VaccinationStatus answer : values()) {
                if (answer.value == value) {
                    return answer;
                }
            }
            return DONT_REMEMBER;
        }

        public static VaccinationStatus fromNumber(int value) {
            return fromValue(value);
        }
    }
}
