/*
 * Collects the fields of one intake survey response and turns them into an
 * IntakeSurveyResponseEntity. A builder starts empty or pre-filled from an existing entity, and
 * its setters each store one field. build() then checks that every required field has been set and
 * either constructs the entity or throws IllegalStateException naming all the missing ones.
 * Required values are kept in wrapper types so that null means "not yet set". build() never checks
 * the three Optional month fields.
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

import java.util.Set;

public final class IntakeSurveyResponseBuilder {
    /**
     * The byte[] and entity constructors start these as Optional.empty(). build() passes them
     * through as they are, without checking them.
     */
    public Optional covidMonth;
    public Optional fluMonth;
    public Optional fluVaccinationMonth;
    /**
     * Wrapper types let null mark a field that build() will report as missing. The setters for
     * primitive values box their argument.
     */
    private Long id;
    private Instant timestamp;
    private Integer age;
    private IntakeSurveyResponseEventEntity.Gender gender;
    /**
     * Set-valued fields hold ImmutableSet values. The setters store the result of ImmutableSet.J
     * for the incoming Set, while the entity constructor assigns the entity's sets directly.
     */
    private ImmutableSet raceEthnicities;
    private Boolean hadCovidBeforeStudy;
    private Integer covidYear;
    private ImmutableSet covidDiagnosisMethods;
    private IntakeSurveyResponseEventEntity.DiagnosisStatus hadFluLastSeason;
    private IntakeSurveyResponseEventEntity.DiagnosisMethod fluDiagnosisMethod;
    private IntakeSurveyResponseEventEntity.VaccinationStatus hadFluVaccination;
    private ImmutableSet healthConditions;
    private IntakeSurveyResponseEventEntity.SmokerStatus smokerStatus;
    private IntakeSurveyResponseEventEntity.FamilySize numberOfAdultsInHousehold;
    private IntakeSurveyResponseEventEntity.FamilySize numberOfChildrenInHousehold;
    private IntakeSurveyResponseEventEntity.IncomeBucket annualHouseholdIncome;
    private Boolean intakeFinished;
    private IntakeSurveyResponseEventEntity.Question questionToResume;

    /**
     * Leaves every required field null, so build() throws until all of them are set. Only the
     * three month fields start as empty Optionals.
     */
    public IntakeSurveyResponseBuilder(byte[] bytes) {
        this.covidMonth = Optional.empty();
        this.fluMonth = Optional.empty();
        this.fluVaccinationMonth = Optional.empty();
    }

    /**
     * Pre-fills every field from an existing entity and boxes its primitive id, age, covidYear and
     * booleans. A caller can then change a few fields and build a new entity. Reference fields are
     * assigned directly from the entity.
     */
    public IntakeSurveyResponseBuilder(IntakeSurveyResponseEntity intakeSurveyResponseEntity) {
        this.covidMonth = Optional.empty();
        this.fluMonth = Optional.empty();
        this.fluVaccinationMonth = Optional.empty();
        this.id = Long.valueOf(intakeSurveyResponseEntity.id);
        this.timestamp = intakeSurveyResponseEntity.timestamp;
        this.age = Integer.valueOf(intakeSurveyResponseEntity.age);
        this.gender = intakeSurveyResponseEntity.gender;
        this.raceEthnicities = intakeSurveyResponseEntity.raceEthnicities;
        this.hadCovidBeforeStudy = Boolean.valueOf(intakeSurveyResponseEntity.hadCovidBeforeStudy);
        this.covidMonth = intakeSurveyResponseEntity.covidMonth;
        this.covidYear = Integer.valueOf(intakeSurveyResponseEntity.covidYear);
        this.covidDiagnosisMethods = intakeSurveyResponseEntity.covidDiagnosisMethods;
        this.hadFluLastSeason = intakeSurveyResponseEntity.hadFluLastSeason;
        this.fluMonth = intakeSurveyResponseEntity.fluMonth;
        this.fluDiagnosisMethod = intakeSurveyResponseEntity.fluDiagnosisMethod;
        this.hadFluVaccination = intakeSurveyResponseEntity.hadFluVaccination;
        this.fluVaccinationMonth = intakeSurveyResponseEntity.fluVaccinationMonth;
        this.healthConditions = intakeSurveyResponseEntity.healthConditions;
        this.smokerStatus = intakeSurveyResponseEntity.smokerStatus;
        this.numberOfAdultsInHousehold = intakeSurveyResponseEntity.numberOfAdultsInHousehold;
        this.numberOfChildrenInHousehold = intakeSurveyResponseEntity.numberOfChildrenInHousehold;
        this.annualHouseholdIncome = intakeSurveyResponseEntity.annualHouseholdIncome;
        this.intakeFinished = Boolean.valueOf(intakeSurveyResponseEntity.intakeFinished);
        this.questionToResume = intakeSurveyResponseEntity.questionToResume;
    }

    /**
     * Leaves every field null, including the three Optional month fields.
     */
    public IntakeSurveyResponseBuilder() {
    }

    /**
     * Collects the name of each null required field, in the order of the checks, into one string
     * with a space before each name. For example, with only id and age unset, str becomes " id
     * age" and the message reads "Missing required properties: id age". An empty string means
     * nothing is missing. Only then are the boxed values unboxed, so the unboxing cannot meet
     * null.
     */
    public final IntakeSurveyResponseEntity build() {
        String str = "";
        // The first check assigns rather than concatenates, because str is still empty at this
        // point.
        if (this.id == null) {
            str = " id";
        }
        if (this.timestamp == null) {
            str = str.concat(" timestamp");
        }
        if (this.age == null) {
            str = String.valueOf(str).concat(" age");
        }
        if (this.gender == null) {
            str = String.valueOf(str).concat(" gender");
        }
        if (this.raceEthnicities == null) {
            str = String.valueOf(str).concat(" raceEthnicities");
        }
        if (this.hadCovidBeforeStudy == null) {
            str = String.valueOf(str).concat(" hadCovidBeforeStudy");
        }
        if (this.covidYear == null) {
            str = String.valueOf(str).concat(" covidYear");
        }
        if (this.covidDiagnosisMethods == null) {
            str = String.valueOf(str).concat(" covidDiagnosisMethods");
        }
        if (this.hadFluLastSeason == null) {
            str = String.valueOf(str).concat(" hadFluLastSeason");
        }
        if (this.fluDiagnosisMethod == null) {
            str = String.valueOf(str).concat(" fluDiagnosisMethod");
        }
        if (this.hadFluVaccination == null) {
            str = String.valueOf(str).concat(" hadFluVaccination");
        }
        if (this.healthConditions == null) {
            str = String.valueOf(str).concat(" healthConditions");
        }
        if (this.smokerStatus == null) {
            str = String.valueOf(str).concat(" smokerStatus");
        }
        if (this.numberOfAdultsInHousehold == null) {
            str = String.valueOf(str).concat(" numberOfAdultsInHousehold");
        }
        if (this.numberOfChildrenInHousehold == null) {
            str = String.valueOf(str).concat(" numberOfChildrenInHousehold");
        }
        if (this.annualHouseholdIncome == null) {
            str = String.valueOf(str).concat(" annualHouseholdIncome");
        }
        if (this.intakeFinished == null) {
            str = String.valueOf(str).concat(" intakeFinished");
        }
        if (this.questionToResume == null) {
            str = String.valueOf(str).concat(" questionToResume");
        }
        // The argument order must match the IntakeSurveyResponseEntity constructor. Each month
        // Optional sits beside the field it belongs with; for example, covidMonth comes right
        // before covidYear.
        if (str.isEmpty()) {
            return new IntakeSurveyResponseEntity(this.id.longValue(), this.timestamp, this.age.intValue(), this.gender, this.raceEthnicities, this.hadCovidBeforeStudy.booleanValue(), this.covidMonth, this.covidYear.intValue(), this.covidDiagnosisMethods, this.hadFluLastSeason, this.fluMonth, this.fluDiagnosisMethod, this.hadFluVaccination, this.fluVaccinationMonth, this.healthConditions, this.smokerStatus, this.numberOfAdultsInHousehold, this.numberOfChildrenInHousehold, this.annualHouseholdIncome, this.intakeFinished.booleanValue(), this.questionToResume);
        }
        String valueOf = String.valueOf(str);
        // Reports every missing field in one exception rather than failing on the first one.
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    /**
     * Boxes the value with no range check. Any int, including zero or a negative number, counts as
     * set.
     */
    public final void setAge(int i) {
        this.age = Integer.valueOf(i);
    }

    /**
     * Rejects null at the call with a NullPointerException whose message is "Null " followed by
     * the field name, so a null never reaches build(). Every enum, Optional and Instant setter
     * below follows the same pattern.
     */
    public final void setAnnualHouseholdIncome(IntakeSurveyResponseEventEntity.IncomeBucket intakeSurveyResponseEventEntity$IncomeBucket) {
        if (intakeSurveyResponseEventEntity$IncomeBucket != null) {
            this.annualHouseholdIncome = intakeSurveyResponseEventEntity$IncomeBucket;
            return;
        }
        throw new NullPointerException("Null annualHouseholdIncome");
    }

    /**
     * Unlike the enum setters, this has no explicit null check. The given Set goes straight to
     * ImmutableSet.J, and the result is stored.
     */
    public final void setCovidDiagnosisMethods(Set set) {
        this.covidDiagnosisMethods = ImmutableSet.J(set);
    }

    /**
     * An absent month must be passed as Optional.empty(); passing null throws here.
     */
    public final void setCovidMonth(Optional optional) {
        if (optional != null) {
            this.covidMonth = optional;
            return;
        }
        throw new NullPointerException("Null covidMonth");
    }

    /**
     * build() requires covidYear even when covidMonth is empty, so some year value must always be
     * set.
     */
    public final void setCovidYear(int i) {
        this.covidYear = Integer.valueOf(i);
    }

    public final void setFluDiagnosisMethod(IntakeSurveyResponseEventEntity.DiagnosisMethod intakeSurveyResponseEventEntity$DiagnosisMethod) {
        if (intakeSurveyResponseEventEntity$DiagnosisMethod != null) {
            this.fluDiagnosisMethod = intakeSurveyResponseEventEntity$DiagnosisMethod;
            return;
        }
        throw new NullPointerException("Null fluDiagnosisMethod");
    }

    public final void setFluMonth(Optional optional) {
        if (optional != null) {
            this.fluMonth = optional;
            return;
        }
        throw new NullPointerException("Null fluMonth");
    }

    public final void setFluVaccinationMonth(Optional optional) {
        if (optional != null) {
            this.fluVaccinationMonth = optional;
            return;
        }
        throw new NullPointerException("Null fluVaccinationMonth");
    }

    public final void setGender(IntakeSurveyResponseEventEntity.Gender intakeSurveyResponseEventEntity$Gender) {
        if (intakeSurveyResponseEventEntity$Gender != null) {
            this.gender = intakeSurveyResponseEventEntity$Gender;
            return;
        }
        throw new NullPointerException("Null gender");
    }

    /**
     * Boxing the value means both false and true count as set for build().
     */
    public final void setHadCovidBeforeStudy(boolean z) {
        this.hadCovidBeforeStudy = Boolean.valueOf(z);
    }

    public final void setHadFluLastSeason(IntakeSurveyResponseEventEntity.DiagnosisStatus intakeSurveyResponseEventEntity$DiagnosisStatus) {
        if (intakeSurveyResponseEventEntity$DiagnosisStatus != null) {
            this.hadFluLastSeason = intakeSurveyResponseEventEntity$DiagnosisStatus;
            return;
        }
        throw new NullPointerException("Null hadFluLastSeason");
    }

    public final void setHadFluVaccination(IntakeSurveyResponseEventEntity.VaccinationStatus intakeSurveyResponseEventEntity$VaccinationStatus) {
        if (intakeSurveyResponseEventEntity$VaccinationStatus != null) {
            this.hadFluVaccination = intakeSurveyResponseEventEntity$VaccinationStatus;
            return;
        }
        throw new NullPointerException("Null hadFluVaccination");
    }

    /**
     * As with the other Set setters, the value goes through ImmutableSet.J with no explicit null
     * check.
     */
    public final void setHealthConditions(Set set) {
        this.healthConditions = ImmutableSet.J(set);
    }

    public final void setId(long j) {
        this.id = Long.valueOf(j);
    }

    public final void setIntakeFinished(boolean z) {
        this.intakeFinished = Boolean.valueOf(z);
    }

    public final void setNumberOfAdultsInHousehold(IntakeSurveyResponseEventEntity.FamilySize intakeSurveyResponseEventEntity$FamilySize) {
        if (intakeSurveyResponseEventEntity$FamilySize != null) {
            this.numberOfAdultsInHousehold = intakeSurveyResponseEventEntity$FamilySize;
            return;
        }
        throw new NullPointerException("Null numberOfAdultsInHousehold");
    }

    public final void setNumberOfChildrenInHousehold(IntakeSurveyResponseEventEntity.FamilySize intakeSurveyResponseEventEntity$FamilySize) {
        if (intakeSurveyResponseEventEntity$FamilySize != null) {
            this.numberOfChildrenInHousehold = intakeSurveyResponseEventEntity$FamilySize;
            return;
        }
        throw new NullPointerException("Null numberOfChildrenInHousehold");
    }

    public final void setQuestionToResume(IntakeSurveyResponseEventEntity.Question intakeSurveyResponseEventEntity$Question) {
        if (intakeSurveyResponseEventEntity$Question != null) {
            this.questionToResume = intakeSurveyResponseEventEntity$Question;
            return;
        }
        throw new NullPointerException("Null questionToResume");
    }

    /**
     * Same conversion as the other Set setters; no explicit null check.
     */
    public final void setRaceEthnicities(Set set) {
        this.raceEthnicities = ImmutableSet.J(set);
    }

    public final void setSmokerStatus(IntakeSurveyResponseEventEntity.SmokerStatus intakeSurveyResponseEventEntity$SmokerStatus) {
        if (intakeSurveyResponseEventEntity$SmokerStatus != null) {
            this.smokerStatus = intakeSurveyResponseEventEntity$SmokerStatus;
            return;
        }
        throw new NullPointerException("Null smokerStatus");
    }

    public final void setTimestamp(Instant instant) {
        if (instant != null) {
            this.timestamp = instant;
            return;
        }
        throw new NullPointerException("Null timestamp");
    }
}
