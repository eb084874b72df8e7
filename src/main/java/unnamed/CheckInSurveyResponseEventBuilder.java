/*
 * Gathers the answers of one check-in survey response (an event id, a timestamp, and thirty
 * enum-valued answers covering sickness, twenty symptom severities, testing, five test results and
 * three action frequencies) into mutable fields, then turns them into a
 * CheckInSurveyResponseEvent. Callers invoke the setters in any order and call build() last;
 * build() refuses to construct anything until every property has been set. Each setter rejects
 * null, so a field is null only while its setter has never been called. build() reads the fields
 * without clearing them, so the same builder can be adjusted and built again.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.time.Instant;

/**
 * Holds no defaults: a freshly created builder has every property unset, and build() on it throws
 * and lists all thirty-two property names. Only setTimestamp returns the builder, so the other
 * setters must be called as separate statements rather than chained.
 */
public final class CheckInSurveyResponseEventBuilder {

  /**
   * Boxed so that null can mean "not yet set"; setEventId takes a primitive, so once it is called
   * any long, including 0 or a negative value, counts as set.
   */
  private Long eventId;
 
  /**
   * Stays null until setTimestamp succeeds; a rejected null argument leaves any earlier value in
   * place.
   */
  private Instant timestamp;

  
  /**
   * Required by build() like every other answer; there is no path that derives it from the symptom
   * fields.
   */
  private CheckInSurveyResponseEventEntity$SicknessResponse feltSick;

  
  /**
   * Every SymptomSeverity field from here down follows the same rule: it starts null, its setter
   * only ever stores a non-null value, and build() reports it by its field name if it is still
   * null.
   */
  private CheckInSurveyResponseEventEntity$SymptomSeverity feverSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity coughSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity headacheSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity confusionIrritabilitySeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity fatigueSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity chillsSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity nightSweatsSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity soreThroatSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity bodyAchesSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity jointPainSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity musclePainSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity runnyStuffyNoseSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity sneezingSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity diarrheaSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity stomachPainSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity shortnessOfBreathSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity noAppetiteSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity nauseaSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfSmellSeverity;

  
  private CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfTasteSeverity;

  
  /**
   * Stored independently of the test-result fields below; build() requires all five test results
   * whatever value this holds.
   */
  private CheckInSurveyResponseEventEntity$TestResponse gotTested;

  
  /**
   * The TestResult fields share one type, so the compiler cannot catch a value assigned to the
   * wrong one of them.
   */
  private CheckInSurveyResponseEventEntity$TestResult influenzaATestResult;

  
  private CheckInSurveyResponseEventEntity$TestResult influenzaBTestResult;

  
  private CheckInSurveyResponseEventEntity$TestResult covid19CurrentInfectionTest;

  
  private CheckInSurveyResponseEventEntity$TestResult covid19PastInfectionTest;

  
  private CheckInSurveyResponseEventEntity$TestResult rsvTestResult;

  
  /**
   * The three ActionFrequency fields are also required by build() and are checked last, so they
   * appear at the end of the missing-properties message.
   */
  private CheckInSurveyResponseEventEntity$ActionFrequency socialDistanceFrequency;

  
  private CheckInSurveyResponseEventEntity$ActionFrequency maskUsageFrequency;

  
  private CheckInSurveyResponseEventEntity$ActionFrequency workplaceContactFrequency;

  /**
   * The primitive parameter cannot be null, which is why this setter has no null check unlike the
   * others; the value is autoboxed into the Long field. Returns nothing, so it cannot start a
   * chain.
   */
  public final void setEventId(long eventId) {
    this.eventId = eventId;
  }

  /**
   * Throws NullPointerException before assigning, so a failed call leaves the previous timestamp
   * untouched. Returning this lets a caller write builder.setTimestamp(t) and continue on the
   * result, the only setter offering that.
   */
  public final CheckInSurveyResponseEventBuilder setTimestamp(Instant timestamp) {
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    return this;
  }

  /**
   * The null check runs first so the field never holds null after a call; the exception message
   * names the property, matching the name build() would report.
   */
  public final void setFeltSick(CheckInSurveyResponseEventEntity$SicknessResponse feltSick) {
    if (feltSick == null) {
      throw new NullPointerException("Null feltSick");
    }
    this.feltSick = feltSick;
  }

  /**
   * Same pattern as the other severity setters: reject null with a message naming the property,
   * otherwise overwrite any earlier value. Calling it twice keeps only the second value.
   */
  public final void setFeverSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity feverSeverity) {
    if (feverSeverity == null) {
      throw new NullPointerException("Null feverSeverity");
    }
    this.feverSeverity = feverSeverity;
  }

  public final void setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity coughSeverity) {
    if (coughSeverity == null) {
      throw new NullPointerException("Null coughSeverity");
    }
    this.coughSeverity = coughSeverity;
  }

  public final void setHeadacheSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity headacheSeverity) {
    if (headacheSeverity == null) {
      throw new NullPointerException("Null headacheSeverity");
    }
    this.headacheSeverity = headacheSeverity;
  }

  public final void setConfusionIrritabilitySeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity confusionIrritabilitySeverity) {
    if (confusionIrritabilitySeverity == null) {
      throw new NullPointerException("Null confusionIrritabilitySeverity");
    }
    this.confusionIrritabilitySeverity = confusionIrritabilitySeverity;
  }

  public final void setFatigueSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity fatigueSeverity) {
    if (fatigueSeverity == null) {
      throw new NullPointerException("Null fatigueSeverity");
    }
    this.fatigueSeverity = fatigueSeverity;
  }

  public final void setChillsSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity chillsSeverity) {
    if (chillsSeverity == null) {
      throw new NullPointerException("Null chillsSeverity");
    }
    this.chillsSeverity = chillsSeverity;
  }

  public final void setNightSweatsSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity nightSweatsSeverity) {
    if (nightSweatsSeverity == null) {
      throw new NullPointerException("Null nightSweatsSeverity");
    }
    this.nightSweatsSeverity = nightSweatsSeverity;
  }

  public final void setSoreThroatSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity soreThroatSeverity) {
    if (soreThroatSeverity == null) {
      throw new NullPointerException("Null soreThroatSeverity");
    }
    this.soreThroatSeverity = soreThroatSeverity;
  }

  public final void setBodyAchesSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity bodyAchesSeverity) {
    if (bodyAchesSeverity == null) {
      throw new NullPointerException("Null bodyAchesSeverity");
    }
    this.bodyAchesSeverity = bodyAchesSeverity;
  }

  public final void setJointPainSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity jointPainSeverity) {
    if (jointPainSeverity == null) {
      throw new NullPointerException("Null jointPainSeverity");
    }
    this.jointPainSeverity = jointPainSeverity;
  }

  /**
   * Overwrites silently; nothing records whether the value was set before, so the last call wins.
   */
  public final void setMusclePainSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity musclePainSeverity) {
    if (musclePainSeverity == null) {
      throw new NullPointerException("Null musclePainSeverity");
    }
    this.musclePainSeverity = musclePainSeverity;
  }

  public final void setRunnyStuffyNoseSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity runnyStuffyNoseSeverity) {
    if (runnyStuffyNoseSeverity == null) {
      throw new NullPointerException("Null runnyStuffyNoseSeverity");
    }
    this.runnyStuffyNoseSeverity = runnyStuffyNoseSeverity;
  }

  public final void setSneezingSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity sneezingSeverity) {
    if (sneezingSeverity == null) {
      throw new NullPointerException("Null sneezingSeverity");
    }
    this.sneezingSeverity = sneezingSeverity;
  }

  public final void setDiarrheaSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity diarrheaSeverity) {
    if (diarrheaSeverity == null) {
      throw new NullPointerException("Null diarrheaSeverity");
    }
    this.diarrheaSeverity = diarrheaSeverity;
  }

  public final void setStomachPainSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity stomachPainSeverity) {
    if (stomachPainSeverity == null) {
      throw new NullPointerException("Null stomachPainSeverity");
    }
    this.stomachPainSeverity = stomachPainSeverity;
  }

  public final void setShortnessOfBreathSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity shortnessOfBreathSeverity) {
    if (shortnessOfBreathSeverity == null) {
      throw new NullPointerException("Null shortnessOfBreathSeverity");
    }
    this.shortnessOfBreathSeverity = shortnessOfBreathSeverity;
  }

  public final void setNoAppetiteSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity noAppetiteSeverity) {
    if (noAppetiteSeverity == null) {
      throw new NullPointerException("Null noAppetiteSeverity");
    }
    this.noAppetiteSeverity = noAppetiteSeverity;
  }

  public final void setNauseaSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity nauseaSeverity) {
    if (nauseaSeverity == null) {
      throw new NullPointerException("Null nauseaSeverity");
    }
    this.nauseaSeverity = nauseaSeverity;
  }

  public final void setNoSenseOfSmellSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfSmellSeverity) {
    if (noSenseOfSmellSeverity == null) {
      throw new NullPointerException("Null noSenseOfSmellSeverity");
    }
    this.noSenseOfSmellSeverity = noSenseOfSmellSeverity;
  }

  public final void setNoSenseOfTasteSeverity(
      CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfTasteSeverity) {
    if (noSenseOfTasteSeverity == null) {
      throw new NullPointerException("Null noSenseOfTasteSeverity");
    }
    this.noSenseOfTasteSeverity = noSenseOfTasteSeverity;
  }

  /**
   * Accepts any non-null TestResponse; it does not clear or check the test-result fields, which
   * stay whatever their own setters left.
   */
  public final void setGotTested(CheckInSurveyResponseEventEntity$TestResponse gotTested) {
    if (gotTested == null) {
      throw new NullPointerException("Null gotTested");
    }
    this.gotTested = gotTested;
  }

  /**
   * Like the severity setters, this rejects null so that a null in the field at build time can
   * only mean the setter was never called.
   */
  public final void setInfluenzaATestResult(
      CheckInSurveyResponseEventEntity$TestResult influenzaATestResult) {
    if (influenzaATestResult == null) {
      throw new NullPointerException("Null influenzaATestResult");
    }
    this.influenzaATestResult = influenzaATestResult;
  }

  public final void setInfluenzaBTestResult(
      CheckInSurveyResponseEventEntity$TestResult influenzaBTestResult) {
    if (influenzaBTestResult == null) {
      throw new NullPointerException("Null influenzaBTestResult");
    }
    this.influenzaBTestResult = influenzaBTestResult;
  }

  public final void setCovid19CurrentInfectionTest(
      CheckInSurveyResponseEventEntity$TestResult covid19CurrentInfectionTest) {
    if (covid19CurrentInfectionTest == null) {
      throw new NullPointerException("Null covid19CurrentInfectionTest");
    }
    this.covid19CurrentInfectionTest = covid19CurrentInfectionTest;
  }

  public final void setCovid19PastInfectionTest(
      CheckInSurveyResponseEventEntity$TestResult covid19PastInfectionTest) {
    if (covid19PastInfectionTest == null) {
      throw new NullPointerException("Null covid19PastInfectionTest");
    }
    this.covid19PastInfectionTest = covid19PastInfectionTest;
  }

  public final void setRsvTestResult(CheckInSurveyResponseEventEntity$TestResult rsvTestResult) {
    if (rsvTestResult == null) {
      throw new NullPointerException("Null rsvTestResult");
    }
    this.rsvTestResult = rsvTestResult;
  }

  /**
   * The ActionFrequency setters behave like the others: null triggers NullPointerException with
   * the property name, any other value replaces the stored one.
   */
  public final void setSocialDistanceFrequency(
      CheckInSurveyResponseEventEntity$ActionFrequency socialDistanceFrequency) {
    if (socialDistanceFrequency == null) {
      throw new NullPointerException("Null socialDistanceFrequency");
    }
    this.socialDistanceFrequency = socialDistanceFrequency;
  }

  public final void setMaskUsageFrequency(
      CheckInSurveyResponseEventEntity$ActionFrequency maskUsageFrequency) {
    if (maskUsageFrequency == null) {
      throw new NullPointerException("Null maskUsageFrequency");
    }
    this.maskUsageFrequency = maskUsageFrequency;
  }

  /**
   * Last setter for the final required property; after it and all the others have been called once
   * with non-null values, build() will succeed.
   */
  public final void setWorkplaceContactFrequency(
      CheckInSurveyResponseEventEntity$ActionFrequency workplaceContactFrequency) {
    if (workplaceContactFrequency == null) {
      throw new NullPointerException("Null workplaceContactFrequency");
    }
    this.workplaceContactFrequency = workplaceContactFrequency;
  }

  /**
   * Checks each property in declaration order, collects the names of those still null, and throws
   * if any are found; only when all are present does it call the event constructor. It does not
   * reset the builder, so repeated calls with no setter calls in between pass identical values.
   */
  public final CheckInSurveyResponseEvent build() {
    // Each missing name is appended with a leading space. For example, if only timestamp and
    // rsvTestResult were never set, the string becomes " timestamp rsvTestResult" and the
    // exception reads "Missing required properties: timestamp rsvTestResult".
    String missing = "";
    // Reported as "id", not "eventId", so a message listing "id" refers to setEventId never having
    // been called.
    if (this.eventId == null) {
      missing += " id";
    }
    if (this.timestamp == null) {
      missing += " timestamp";
    }
    if (this.feltSick == null) {
      missing += " feltSick";
    }
    if (this.feverSeverity == null) {
      missing += " feverSeverity";
    }
    if (this.coughSeverity == null) {
      missing += " coughSeverity";
    }
    if (this.headacheSeverity == null) {
      missing += " headacheSeverity";
    }
    if (this.confusionIrritabilitySeverity == null) {
      missing += " confusionIrritabilitySeverity";
    }
    if (this.fatigueSeverity == null) {
      missing += " fatigueSeverity";
    }
    if (this.chillsSeverity == null) {
      missing += " chillsSeverity";
    }
    if (this.nightSweatsSeverity == null) {
      missing += " nightSweatsSeverity";
    }
    if (this.soreThroatSeverity == null) {
      missing += " soreThroatSeverity";
    }
    if (this.bodyAchesSeverity == null) {
      missing += " bodyAchesSeverity";
    }
    if (this.jointPainSeverity == null) {
      missing += " jointPainSeverity";
    }
    if (this.musclePainSeverity == null) {
      missing += " musclePainSeverity";
    }
    if (this.runnyStuffyNoseSeverity == null) {
      missing += " runnyStuffyNoseSeverity";
    }
    if (this.sneezingSeverity == null) {
      missing += " sneezingSeverity";
    }
    if (this.diarrheaSeverity == null) {
      missing += " diarrheaSeverity";
    }
    if (this.stomachPainSeverity == null) {
      missing += " stomachPainSeverity";
    }
    if (this.shortnessOfBreathSeverity == null) {
      missing += " shortnessOfBreathSeverity";
    }
    if (this.noAppetiteSeverity == null) {
      missing += " noAppetiteSeverity";
    }
    if (this.nauseaSeverity == null) {
      missing += " nauseaSeverity";
    }
    if (this.noSenseOfSmellSeverity == null) {
      missing += " noSenseOfSmellSeverity";
    }
    if (this.noSenseOfTasteSeverity == null) {
      missing += " noSenseOfTasteSeverity";
    }
    // Checked like every other property; there is no case where an answer to gotTested makes the
    // following test results optional.
    if (this.gotTested == null) {
      missing += " gotTested";
    }
    if (this.influenzaATestResult == null) {
      missing += " influenzaATestResult";
    }
    if (this.influenzaBTestResult == null) {
      missing += " influenzaBTestResult";
    }
    if (this.covid19CurrentInfectionTest == null) {
      missing += " covid19CurrentInfectionTest";
    }
    if (this.covid19PastInfectionTest == null) {
      missing += " covid19PastInfectionTest";
    }
    if (this.rsvTestResult == null) {
      missing += " rsvTestResult";
    }
    if (this.socialDistanceFrequency == null) {
      missing += " socialDistanceFrequency";
    }
    if (this.maskUsageFrequency == null) {
      missing += " maskUsageFrequency";
    }
    if (this.workplaceContactFrequency == null) {
      missing += " workplaceContactFrequency";
    }
    // An empty string means every check passed. Throwing here happens before any event is created,
    // and the builder's fields are unchanged, so a caller can set the listed properties and call
    // build() again.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // eventId cannot be null at this point because the check above would have thrown, so
    // longValue() unboxes without failing. Arguments are positional and many share a type:
    // swapping two SymptomSeverity or TestResult arguments would still compile but put answers
    // under the wrong property, so this order must track the constructor's parameter order
    // exactly.
    return new CheckInSurveyResponseEvent(
        this.eventId.longValue(),
        this.timestamp,
        this.feltSick,
        this.feverSeverity,
        this.coughSeverity,
        this.headacheSeverity,
        this.confusionIrritabilitySeverity,
        this.fatigueSeverity,
        this.chillsSeverity,
        this.nightSweatsSeverity,
        this.soreThroatSeverity,
        this.bodyAchesSeverity,
        this.jointPainSeverity,
        this.musclePainSeverity,
        this.runnyStuffyNoseSeverity,
        this.sneezingSeverity,
        this.diarrheaSeverity,
        this.stomachPainSeverity,
        this.shortnessOfBreathSeverity,
        this.noAppetiteSeverity,
        this.nauseaSeverity,
        this.noSenseOfSmellSeverity,
        this.noSenseOfTasteSeverity,
        this.gotTested,
        this.influenzaATestResult,
        this.influenzaBTestResult,
        this.covid19CurrentInfectionTest,
        this.covid19PastInfectionTest,
        this.rsvTestResult,
        this.socialDistanceFrequency,
        this.maskUsageFrequency,
        this.workplaceContactFrequency);
  }
}
