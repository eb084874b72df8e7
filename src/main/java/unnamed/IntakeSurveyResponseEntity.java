/*
 * Holds one participant's intake-survey answers, together with a row id, a timestamp and resume
 * state, as a value object with public mutable fields. Instances come from the full constructor,
 * from create, or from a builder: defaultBuilder presets every answer, create overwrites each
 * preset from its arguments, and toBuilder seeds a builder from an existing response so it can be
 * edited and rebuilt. equals and hashCode both cover the same twenty-one fields, so equal objects
 * always hash alike. toString prints every field in a fixed order for logging.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;

import java.time.Instant;
import java.util.Optional;

public final class IntakeSurveyResponseEntity {
    public int age;
    public IntakeSurveyResponseEventEntity.IncomeBucket annualHouseholdIncome;
    public ImmutableSet covidDiagnosisMethods;
    /**
     * Empty when no month was given; defaultBuilder presets Optional.empty(), and equals compares
     * the Optional itself, so empty only matches empty.
     */
    public Optional covidMonth;
    /**
     * defaultBuilder presets -1 here rather than a real year, so code reading this field must
     * treat -1 as the unset value.
     */
    public int covidYear;
    public IntakeSurveyResponseEventEntity.DiagnosisMethod fluDiagnosisMethod;
    public Optional fluMonth;
    public Optional fluVaccinationMonth;
    public IntakeSurveyResponseEventEntity.Gender gender;
    public boolean hadCovidBeforeStudy;
    public IntakeSurveyResponseEventEntity.DiagnosisStatus hadFluLastSeason;
    public IntakeSurveyResponseEventEntity.VaccinationStatus hadFluVaccination;
    public ImmutableSet healthConditions;
    /**
     * defaultBuilder presets 0; create and the full constructor take the caller's value as is.
     */
    public long id;
    public boolean intakeFinished;
    public IntakeSurveyResponseEventEntity.FamilySize numberOfAdultsInHousehold;
    public IntakeSurveyResponseEventEntity.FamilySize numberOfChildrenInHousehold;
    /**
     * defaultBuilder presets Question.AGE, paired with intakeFinished = false.
     */
    public IntakeSurveyResponseEventEntity.Question questionToResume;
    public ImmutableSet raceEthnicities;
    public IntakeSurveyResponseEventEntity.SmokerStatus smokerStatus;
    /**
     * The one field defaultBuilder never sets; only create's setTimestamp or the full constructor
     * fills it. equals and hashCode call methods on it, so it must be non-null before either runs.
     */
    public Instant timestamp;

    /**
     * Leaves every reference field null and the primitives at 0 or false. Such an instance throws
     * NullPointerException from equals or hashCode until all object fields are assigned, while
     * toString still works and prints "null".
     */
    public IntakeSurveyResponseEntity() {
    }

    /**
     * Stores each argument as given, with no null checks. The parameter order differs from create:
     * here timestamp comes before age, in create it comes after, so positional calls must be
     * checked against the right signature.
     */
    public IntakeSurveyResponseEntity(long id, Instant timestamp, int age, IntakeSurveyResponseEventEntity.Gender gender, ImmutableSet raceEthnicities, boolean hadCovidBeforeStudy, Optional covidMonth, int covidYear, ImmutableSet covidDiagnosisMethods, IntakeSurveyResponseEventEntity.DiagnosisStatus hadFluLastSeason, Optional fluMonth, IntakeSurveyResponseEventEntity.DiagnosisMethod fluDiagnosisMethod, IntakeSurveyResponseEventEntity.VaccinationStatus hadFluVaccination, Optional fluVaccinationMonth, ImmutableSet healthConditions, IntakeSurveyResponseEventEntity.SmokerStatus smokerStatus, IntakeSurveyResponseEventEntity.FamilySize numberOfAdultsInHousehold, IntakeSurveyResponseEventEntity.FamilySize numberOfChildrenInHousehold, IntakeSurveyResponseEventEntity.IncomeBucket annualHouseholdIncome, boolean intakeFinished, IntakeSurveyResponseEventEntity.Question questionToResume) {
        this.id = id;
        this.timestamp = timestamp;
        this.age = age;
        this.gender = gender;
        this.raceEthnicities = raceEthnicities;
        this.hadCovidBeforeStudy = hadCovidBeforeStudy;
        this.covidMonth = covidMonth;
        this.covidYear = covidYear;
        this.covidDiagnosisMethods = covidDiagnosisMethods;
        this.hadFluLastSeason = hadFluLastSeason;
        this.fluMonth = fluMonth;
        this.fluDiagnosisMethod = fluDiagnosisMethod;
        this.hadFluVaccination = hadFluVaccination;
        this.fluVaccinationMonth = fluVaccinationMonth;
        this.healthConditions = healthConditions;
        this.smokerStatus = smokerStatus;
        this.numberOfAdultsInHousehold = numberOfAdultsInHousehold;
        this.numberOfChildrenInHousehold = numberOfChildrenInHousehold;
        this.annualHouseholdIncome = annualHouseholdIncome;
        this.intakeFinished = intakeFinished;
        this.questionToResume = questionToResume;
    }

    // Builder preset with the default answer for every question.
    public static IntakeSurveyResponseBuilder defaultBuilder() {
        // Every field except timestamp gets a preset below, so a builder from here lacks only the
        // timestamp. Enum answers default to their PREFER_NOT_TO_SAY, DONT_REMEMBER, NEVER or ZERO
        // constants, sets to ImmutableSet.EMPTY and months to Optional.empty().
        IntakeSurveyResponseBuilder builder = new IntakeSurveyResponseBuilder((byte[]) null);
        builder.setId(0);
        builder.setAge(0);
        builder.setRaceEthnicities(ImmutableSet.EMPTY);
        builder.setGender(IntakeSurveyResponseEventEntity.Gender.PREFER_NOT_TO_SAY);
        builder.setHadCovidBeforeStudy(false);
        builder.setCovidMonth(Optional.empty());
        builder.setCovidYear(-1);
        builder.setCovidDiagnosisMethods(ImmutableSet.EMPTY);
        builder.setHadFluLastSeason(IntakeSurveyResponseEventEntity.DiagnosisStatus.DONT_REMEMBER);
        builder.setFluMonth(Optional.empty());
        builder.setFluDiagnosisMethod(IntakeSurveyResponseEventEntity.DiagnosisMethod.DID_NOT_RECEIVE_TEST);
        builder.setHadFluVaccination(IntakeSurveyResponseEventEntity.VaccinationStatus.DONT_REMEMBER);
        builder.setFluVaccinationMonth(Optional.empty());
        builder.setHealthConditions(ImmutableSet.EMPTY);
        builder.setSmokerStatus(IntakeSurveyResponseEventEntity.SmokerStatus.NEVER);
        builder.setNumberOfAdultsInHousehold(IntakeSurveyResponseEventEntity.FamilySize.ZERO);
        builder.setNumberOfChildrenInHousehold(IntakeSurveyResponseEventEntity.FamilySize.ZERO);
        builder.setAnnualHouseholdIncome(IntakeSurveyResponseEventEntity.IncomeBucket.PREFER_NOT_TO_SAY);
        builder.setIntakeFinished(false);
        builder.setQuestionToResume(IntakeSurveyResponseEventEntity.Question.AGE);
        return builder;
    }

    /**
     * Starts from defaultBuilder and then calls one setter per field, so all twenty-one presets
     * are overwritten and the result depends only on the arguments. Note that the last parameter
     * is named question but fills questionToResume.
     */
    public static IntakeSurveyResponseEntity create(long id, int age, Instant timestamp, IntakeSurveyResponseEventEntity.Gender gender, ImmutableSet raceEthnicities, boolean hadCovidBeforeStudy, Optional covidMonth, int covidYear, ImmutableSet covidDiagnosisMethods, IntakeSurveyResponseEventEntity.DiagnosisStatus hadFluLastSeason, Optional fluMonth, IntakeSurveyResponseEventEntity.DiagnosisMethod fluDiagnosisMethod, IntakeSurveyResponseEventEntity.VaccinationStatus hadFluVaccination, Optional fluVaccinationMonth, ImmutableSet healthConditions, IntakeSurveyResponseEventEntity.SmokerStatus smokerStatus, IntakeSurveyResponseEventEntity.FamilySize numberOfAdultsInHousehold, IntakeSurveyResponseEventEntity.FamilySize numberOfChildrenInHousehold, IntakeSurveyResponseEventEntity.IncomeBucket annualHouseholdIncome, boolean intakeFinished, IntakeSurveyResponseEventEntity.Question question) {
        IntakeSurveyResponseBuilder builder = defaultBuilder();
        builder.setId(id);
        builder.setAge(age);
        builder.setTimestamp(timestamp);
        builder.setGender(gender);
        builder.setRaceEthnicities(raceEthnicities);
        builder.setHadCovidBeforeStudy(hadCovidBeforeStudy);
        builder.setCovidMonth(covidMonth);
        builder.setCovidYear(covidYear);
        builder.setCovidDiagnosisMethods(covidDiagnosisMethods);
        builder.setHadFluLastSeason(hadFluLastSeason);
        builder.setFluMonth(fluMonth);
        builder.setFluDiagnosisMethod(fluDiagnosisMethod);
        builder.setHadFluVaccination(hadFluVaccination);
        builder.setFluVaccinationMonth(fluVaccinationMonth);
        builder.setHealthConditions(healthConditions);
        builder.setSmokerStatus(smokerStatus);
        builder.setNumberOfAdultsInHousehold(numberOfAdultsInHousehold);
        builder.setNumberOfChildrenInHousehold(numberOfChildrenInHousehold);
        builder.setAnnualHouseholdIncome(annualHouseholdIncome);
        builder.setIntakeFinished(intakeFinished);
        builder.setQuestionToResume(question);
        return builder.build();
    }

    /**
     * Hands this instance to IntakeSurveyResponseBuilder so a caller can change some answers and
     * build a new response, the editing counterpart of defaultBuilder.
     */
    public final IntakeSurveyResponseBuilder toBuilder() {
        return new IntakeSurveyResponseBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut, which skips the field comparison when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof IntakeSurveyResponseEntity)) {
            return false;
        }
        IntakeSurveyResponseEntity that = (IntakeSurveyResponseEntity) obj;
        // Primitives are compared with != and objects with equals, stopping at the first mismatch.
        // Because this side's fields are dereferenced, a null field here throws
        // NullPointerException; a null field on the other side only makes the result false.
        if (this.id != that.id || !this.timestamp.equals(that.timestamp) || this.age != that.age || !this.gender.equals(that.gender) || !this.raceEthnicities.equals(that.raceEthnicities) || this.hadCovidBeforeStudy != that.hadCovidBeforeStudy || !this.covidMonth.equals(that.covidMonth) || this.covidYear != that.covidYear || !this.covidDiagnosisMethods.equals(that.covidDiagnosisMethods) || !this.hadFluLastSeason.equals(that.hadFluLastSeason) || !this.fluMonth.equals(that.fluMonth) || !this.fluDiagnosisMethod.equals(that.fluDiagnosisMethod) || !this.hadFluVaccination.equals(that.hadFluVaccination) || !this.fluVaccinationMonth.equals(that.fluVaccinationMonth) || !this.healthConditions.equals(that.healthConditions) || !this.smokerStatus.equals(that.smokerStatus) || !this.numberOfAdultsInHousehold.equals(that.numberOfAdultsInHousehold) || !this.numberOfChildrenInHousehold.equals(that.numberOfChildrenInHousehold) || !this.annualHouseholdIncome.equals(that.annualHouseholdIncome) || this.intakeFinished != that.intakeFinished || !this.questionToResume.equals(that.questionToResume)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves; for example, id 5
        // folds to 5.
        long hash = this.id;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with int overflow wrapping silently. Booleans contribute 1231 or 1237, the same values
        // Boolean.hashCode uses. Worked start: fold 5 ^ 1000003 = 1000006, then 1000006 * 1000003
        // wraps, and the timestamp hash is XOR-ed in. The field order matches equals, and changing
        // that order changes every stored hash.
        return ((((((((((((((((((((((((((((((((((((((((((int) (hash ^ (hash >>> 32))) ^ 1000003) * 1000003) ^ this.timestamp.hashCode()) * 1000003) ^ this.age) * 1000003) ^ this.gender.hashCode()) * 1000003) ^ this.raceEthnicities.hashCode()) * 1000003) ^ (this.hadCovidBeforeStudy ? 1231 : 1237)) * 1000003) ^ this.covidMonth.hashCode()) * 1000003) ^ this.covidYear) * 1000003) ^ this.covidDiagnosisMethods.hashCode()) * 1000003) ^ this.hadFluLastSeason.hashCode()) * 1000003) ^ this.fluMonth.hashCode()) * 1000003) ^ this.fluDiagnosisMethod.hashCode()) * 1000003) ^ this.hadFluVaccination.hashCode()) * 1000003) ^ this.fluVaccinationMonth.hashCode()) * 1000003) ^ this.healthConditions.hashCode()) * 1000003) ^ this.smokerStatus.hashCode()) * 1000003) ^ this.numberOfAdultsInHousehold.hashCode()) * 1000003) ^ this.numberOfChildrenInHousehold.hashCode()) * 1000003) ^ this.annualHouseholdIncome.hashCode()) * 1000003) ^ (this.intakeFinished ? 1231 : 1237)) * 1000003) ^ this.questionToResume.hashCode();
    }

    @Override
    public final String toString() {
        long id = this.id;
        // String.valueOf turns a null field into "null", so toString never throws on the unset
        // fields that equals and hashCode reject.
        String timestampText = String.valueOf(this.timestamp);
        int age = this.age;
        String genderText = String.valueOf(this.gender);
        String raceEthnicitiesText = String.valueOf(this.raceEthnicities);
        boolean hadCovidBeforeStudy = this.hadCovidBeforeStudy;
        String covidMonthText = String.valueOf(this.covidMonth);
        int covidYear = this.covidYear;
        String covidDiagnosisMethodsText = String.valueOf(this.covidDiagnosisMethods);
        String hadFluLastSeasonText = String.valueOf(this.hadFluLastSeason);
        String fluMonthText = String.valueOf(this.fluMonth);
        String fluDiagnosisMethodText = String.valueOf(this.fluDiagnosisMethod);
        String hadFluVaccinationText = String.valueOf(this.hadFluVaccination);
        String fluVaccinationMonthText = String.valueOf(this.fluVaccinationMonth);
        String healthConditionsText = String.valueOf(this.healthConditions);
        String smokerStatusText = String.valueOf(this.smokerStatus);
        String adultsText = String.valueOf(this.numberOfAdultsInHousehold);
        String childrenText = String.valueOf(this.numberOfChildrenInHousehold);
        String incomeText = String.valueOf(this.annualHouseholdIncome);
        boolean intakeFinished = this.intakeFinished;
        String questionToResumeText = String.valueOf(this.questionToResume);
        // Presizes the buffer to the fixed 449 plus the lengths of the texts built from objects.
        // The numbers and booleans are not counted, so StringBuilder grows if the estimate falls
        // short; the size only affects allocation, not output.
        StringBuilder sb = new StringBuilder(timestampText.length() + 449 + genderText.length() + raceEthnicitiesText.length() + covidMonthText.length() + covidDiagnosisMethodsText.length() + hadFluLastSeasonText.length() + fluMonthText.length() + fluDiagnosisMethodText.length() + hadFluVaccinationText.length() + fluVaccinationMonthText.length() + healthConditionsText.length() + smokerStatusText.length() + adultsText.length() + childrenText.length() + incomeText.length() + questionToResumeText.length());
        sb.append("IntakeSurveyResponseEventEntity{id=");
        sb.append(id);
        sb.append(", timestamp=");
        sb.append(timestampText);
        sb.append(", age=");
        sb.append(age);
        sb.append(", gender=");
        sb.append(genderText);
        sb.append(", raceEthnicities=");
        sb.append(raceEthnicitiesText);
        sb.append(", hadCovidBeforeStudy=");
        sb.append(hadCovidBeforeStudy);
        sb.append(", covidMonth=");
        sb.append(covidMonthText);
        sb.append(", covidYear=");
        sb.append(covidYear);
        sb.append(", covidDiagnosisMethods=");
        sb.append(covidDiagnosisMethodsText);
        sb.append(", hadFluLastSeason=");
        sb.append(hadFluLastSeasonText);
        sb.append(", fluMonth=");
        sb.append(fluMonthText);
        sb.append(", fluDiagnosisMethod=");
        sb.append(fluDiagnosisMethodText);
        sb.append(", hadFluVaccination=");
        sb.append(hadFluVaccinationText);
        sb.append(", fluVaccinationMonth=");
        sb.append(fluVaccinationMonthText);
        sb.append(", healthConditions=");
        sb.append(healthConditionsText);
        sb.append(", smokerStatus=");
        sb.append(smokerStatusText);
        sb.append(", numberOfAdultsInHousehold=");
        sb.append(adultsText);
        sb.append(", numberOfChildrenInHousehold=");
        sb.append(childrenText);
        sb.append(", annualHouseholdIncome=");
        sb.append(incomeText);
        sb.append(", intakeFinished=");
        sb.append(intakeFinished);
        sb.append(", questionToResume=");
        sb.append(questionToResumeText);
        sb.append("}");
        return sb.toString();
    }
}
