/*
 * Holds one check-in survey answer set as a plain object with public fields: a row id, a time, a
 * felt-sick answer, twenty symptom severities, a tested answer, five test results and three action
 * frequencies. Instances come from the all-argument constructor, from create, or from a builder
 * that builderWithDefaults seeds; create starts from those seeds and then overwrites them with its
 * arguments. equals, hashCode and toString all walk the fields in the same declaration order.
 * equals and hashCode call methods on every reference field, so those fields must be non-null
 * before either is used.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$ActionFrequency;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SicknessResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$SymptomSeverity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.CheckInSurveyResponseEventEntity$TestResult;

import java.time.Instant;

public final class CheckInSurveyResponseEvent {
	/**
	 * Row id and the only primitive field, so equals compares it with == and hashCode folds its
	 * two 32-bit halves together; create fills it from its rowId argument, while
	 * builderWithDefaults starts it at 0.
	 */
	public long id;
	
	/**
	 * When the response was recorded; compared with Instant.equals, so two events match only when
	 * both seconds and nanoseconds match. builderWithDefaults gives it no value.
	 */
	public Instant timestamp;
	
	/**
	 * Like timestamp, gotTested and the three frequency fields, this answer gets no seed in
	 * builderWithDefaults and must come from the caller.
	 */
	public CheckInSurveyResponseEventEntity$SicknessResponse feltSick;
	
	/**
	 * First of twenty symptom severity fields, running through noSenseOfTasteSeverity;
	 * builderWithDefaults seeds each one, and each takes part in equals, hashCode and toString.
	 */
	public CheckInSurveyResponseEventEntity$SymptomSeverity feverSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity coughSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity headacheSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity confusionIrritabilitySeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity fatigueSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity chillsSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity nightSweatsSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity soreThroatSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity bodyAchesSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity jointPainSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity musclePainSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity runnyStuffyNoseSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity sneezingSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity diarrheaSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity stomachPainSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity shortnessOfBreathSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity noAppetiteSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity nauseaSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfSmellSeverity;
	
	public CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfTasteSeverity;
	
	/**
	 * Stands apart from the five result fields that follow and has no seed in builderWithDefaults,
	 * so the caller must set it even when every result keeps its DID_NOT_RECEIVE seed.
	 */
	public CheckInSurveyResponseEventEntity$TestResponse gotTested;
	
	/**
	 * First of five test result fields, running through rsvTestResult; builderWithDefaults seeds
	 * each to DID_NOT_RECEIVE.
	 */
	public CheckInSurveyResponseEventEntity$TestResult influenzaATestResult;
	
	public CheckInSurveyResponseEventEntity$TestResult influenzaBTestResult;
	
	public CheckInSurveyResponseEventEntity$TestResult covid19CurrentInfectionTest;
	
	public CheckInSurveyResponseEventEntity$TestResult covid19PastInfectionTest;
	
	public CheckInSurveyResponseEventEntity$TestResult rsvTestResult;
	
	/**
	 * First of three action frequency fields, running through workplaceContactFrequency; they are
	 * the last fields compared, hashed and printed, and builderWithDefaults does not seed them.
	 */
	public CheckInSurveyResponseEventEntity$ActionFrequency socialDistanceFrequency;
	
	public CheckInSurveyResponseEventEntity$ActionFrequency maskUsageFrequency;
	
	public CheckInSurveyResponseEventEntity$ActionFrequency workplaceContactFrequency;
	
	/**
	 * Leaves id at 0 and every reference field null. Because the fields are public, callers can
	 * fill them one by one, but equals or hashCode throw NullPointerException until every
	 * reference field is set.
	 */
	public CheckInSurveyResponseEvent() {
	}
	
	// Every symptom starts as not had and every test as not received.
	public static CheckInSurveyResponseEventBuilder builderWithDefaults() {
		// Each call returns a separate builder, so seeding one caller's builder has no effect on
		// another's.
		CheckInSurveyResponseEventBuilder builder = new CheckInSurveyResponseEventBuilder();
		// Seeds the id with 0; create replaces it with its rowId argument.
		builder.setEventId(0L);
		builder.setFeverSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setCoughSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setHeadacheSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setConfusionIrritabilitySeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setFatigueSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setChillsSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setNightSweatsSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setSoreThroatSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setBodyAchesSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setJointPainSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setMusclePainSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setRunnyStuffyNoseSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setSneezingSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setDiarrheaSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setStomachPainSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setShortnessOfBreathSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setNoAppetiteSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setNauseaSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setNoSenseOfSmellSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		builder.setNoSenseOfTasteSeverity(CheckInSurveyResponseEventEntity$SymptomSeverity.DID_NOT_HAVE);
		// The five test results are seeded here, while gotTested itself is left without a seed.
		builder.setInfluenzaATestResult(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
		builder.setInfluenzaBTestResult(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
		builder.setCovid19PastInfectionTest(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
		builder.setCovid19CurrentInfectionTest(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
		builder.setRsvTestResult(CheckInSurveyResponseEventEntity$TestResult.DID_NOT_RECEIVE);
		// Returned unbuilt so callers can supply timestamp, feltSick, gotTested and the
		// frequencies, which this method leaves alone, and can override any seed before build.
		return builder;
	}
	
	/**
	 * Builds an event from all thirty-two values in declaration order, and rowId becomes the id.
	 * It starts from builderWithDefaults, but each seeded field is also an argument and is set
	 * again below, so no seed outlasts the call. For example, passing a cough severity other than
	 * DID_NOT_HAVE yields that value, not the seed.
	 */
	public static CheckInSurveyResponseEvent create(long rowId, Instant timestamp,
	                                                CheckInSurveyResponseEventEntity$SicknessResponse feltSick,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity feverSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity coughSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity headacheSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity confusionIrritabilitySeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity fatigueSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity chillsSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity nightSweatsSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity soreThroatSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity bodyAchesSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity jointPainSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity musclePainSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity runnyStuffyNoseSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity sneezingSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity diarrheaSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity stomachPainSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity shortnessOfBreathSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity noAppetiteSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity nauseaSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfSmellSeverity,
	                                                CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfTasteSeverity,
	                                                CheckInSurveyResponseEventEntity$TestResponse gotTested,
	                                                CheckInSurveyResponseEventEntity$TestResult influenzaATestResult,
	                                                CheckInSurveyResponseEventEntity$TestResult influenzaBTestResult,
	                                                CheckInSurveyResponseEventEntity$TestResult covid19CurrentInfectionTest,
	                                                CheckInSurveyResponseEventEntity$TestResult covid19PastInfectionTest,
	                                                CheckInSurveyResponseEventEntity$TestResult rsvTestResult,
	                                                CheckInSurveyResponseEventEntity$ActionFrequency socialDistanceFrequency,
	                                                CheckInSurveyResponseEventEntity$ActionFrequency maskUsageFrequency,
	                                                CheckInSurveyResponseEventEntity$ActionFrequency workplaceContactFrequency) {
		// Each setter below either overwrites one seed or fills a field that the seeds leave out.
		CheckInSurveyResponseEventBuilder builder = builderWithDefaults();
		// The rowId parameter goes in through setEventId.
		builder.setEventId(rowId);
		builder.setTimestamp(timestamp);
		builder.setFeltSick(feltSick);
		builder.setFeverSeverity(feverSeverity);
		builder.setCoughSeverity(coughSeverity);
		builder.setHeadacheSeverity(headacheSeverity);
		builder.setConfusionIrritabilitySeverity(confusionIrritabilitySeverity);
		builder.setFatigueSeverity(fatigueSeverity);
		builder.setChillsSeverity(chillsSeverity);
		builder.setNightSweatsSeverity(nightSweatsSeverity);
		builder.setSoreThroatSeverity(soreThroatSeverity);
		builder.setBodyAchesSeverity(bodyAchesSeverity);
		builder.setJointPainSeverity(jointPainSeverity);
		builder.setMusclePainSeverity(musclePainSeverity);
		builder.setRunnyStuffyNoseSeverity(runnyStuffyNoseSeverity);
		builder.setSneezingSeverity(sneezingSeverity);
		builder.setDiarrheaSeverity(diarrheaSeverity);
		builder.setStomachPainSeverity(stomachPainSeverity);
		builder.setShortnessOfBreathSeverity(shortnessOfBreathSeverity);
		builder.setNoAppetiteSeverity(noAppetiteSeverity);
		builder.setNauseaSeverity(nauseaSeverity);
		builder.setNoSenseOfSmellSeverity(noSenseOfSmellSeverity);
		builder.setNoSenseOfTasteSeverity(noSenseOfTasteSeverity);
		// Set between the symptoms and the test results, following field declaration order; this
		// is one of the fields with no seed.
		builder.setGotTested(gotTested);
		builder.setInfluenzaATestResult(influenzaATestResult);
		builder.setInfluenzaBTestResult(influenzaBTestResult);
		builder.setCovid19CurrentInfectionTest(covid19CurrentInfectionTest);
		builder.setCovid19PastInfectionTest(covid19PastInfectionTest);
		builder.setRsvTestResult(rsvTestResult);
		builder.setSocialDistanceFrequency(socialDistanceFrequency);
		builder.setMaskUsageFrequency(maskUsageFrequency);
		builder.setWorkplaceContactFrequency(workplaceContactFrequency);
		// build turns the thirty-two values set above into the finished event.
		return builder.build();
	}
	
	/**
	 * Equal only when id matches by == and each of the thirty-one reference fields matches by its
	 * own equals, checked in declaration order with short-circuit &&, so the first field that
	 * differs ends the check.
	 */
	@Override
	public final boolean equals(Object o) {
		// The same reference is equal at once, which skips all thirty-two comparisons.
		if (o == this) {
			return true;
		}
		// instanceof is false for null and for any other class, so both fall through to false; the
		// class is final, so no subclass can make the comparison one-sided.
		if (o instanceof CheckInSurveyResponseEvent) {
			CheckInSurveyResponseEvent other = (CheckInSurveyResponseEvent) o;
			// Calls equals on this object's own fields, so a null field on this side throws
			// NullPointerException.
			if (id == other.id
				    && timestamp.equals(other.timestamp)
				    && feltSick.equals(other.feltSick)
				    && feverSeverity.equals(other.feverSeverity)
				    && coughSeverity.equals(other.coughSeverity)
				    && headacheSeverity.equals(other.headacheSeverity)
				    && confusionIrritabilitySeverity.equals(other.confusionIrritabilitySeverity)
				    && fatigueSeverity.equals(other.fatigueSeverity)
				    && chillsSeverity.equals(other.chillsSeverity)
				    && nightSweatsSeverity.equals(other.nightSweatsSeverity)
				    && soreThroatSeverity.equals(other.soreThroatSeverity)
				    && bodyAchesSeverity.equals(other.bodyAchesSeverity)
				    && jointPainSeverity.equals(other.jointPainSeverity)
				    && musclePainSeverity.equals(other.musclePainSeverity)
				    && runnyStuffyNoseSeverity.equals(other.runnyStuffyNoseSeverity)
				    && sneezingSeverity.equals(other.sneezingSeverity)
				    && diarrheaSeverity.equals(other.diarrheaSeverity)
				    && stomachPainSeverity.equals(other.stomachPainSeverity)
				    && shortnessOfBreathSeverity.equals(other.shortnessOfBreathSeverity)
				    && noAppetiteSeverity.equals(other.noAppetiteSeverity)
				    && nauseaSeverity.equals(other.nauseaSeverity)
				    && noSenseOfSmellSeverity.equals(other.noSenseOfSmellSeverity)
				    && noSenseOfTasteSeverity.equals(other.noSenseOfTasteSeverity)
				    && gotTested.equals(other.gotTested)
				    && influenzaATestResult.equals(other.influenzaATestResult)
				    && influenzaBTestResult.equals(other.influenzaBTestResult)
				    && covid19CurrentInfectionTest.equals(other.covid19CurrentInfectionTest)
				    && covid19PastInfectionTest.equals(other.covid19PastInfectionTest)
				    && rsvTestResult.equals(other.rsvTestResult)
				    && socialDistanceFrequency.equals(other.socialDistanceFrequency)
				    && maskUsageFrequency.equals(other.maskUsageFrequency)
				    && workplaceContactFrequency.equals(other.workplaceContactFrequency)) {
				// Reached only when all thirty-two checks pass.
				return true;
			}
		}
		// Reached for null, for another type, or for any field that differs.
		return false;
	}
	
	/**
	 * Combines the fields in the same order equals checks them, so equal events always give equal
	 * hashes.
	 */
	@Override
	public final int hashCode() {
		// Each step multiplies the running value by 1000003 and then XORs in one field's hash; int
		// overflow wraps silently, which a hash tolerates.
		int hash = 1;
		hash *= 1000003;
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same fold
		// Long.hashCode uses. Example: id 0x100000002 has high half 1 and low half 2, giving 3;
		// the running value 1 times 1000003 is 1000003, and 1000003 XOR 3 is 1000000.
		hash ^= (int) (id ^ (id >>> 32));
		hash *= 1000003;
		// From here each reference field's hashCode is called directly, so a null field throws
		// NullPointerException here just as it does in equals.
		hash ^= timestamp.hashCode();
		hash *= 1000003;
		hash ^= feltSick.hashCode();
		hash *= 1000003;
		hash ^= feverSeverity.hashCode();
		hash *= 1000003;
		hash ^= coughSeverity.hashCode();
		hash *= 1000003;
		hash ^= headacheSeverity.hashCode();
		hash *= 1000003;
		hash ^= confusionIrritabilitySeverity.hashCode();
		hash *= 1000003;
		hash ^= fatigueSeverity.hashCode();
		hash *= 1000003;
		hash ^= chillsSeverity.hashCode();
		hash *= 1000003;
		hash ^= nightSweatsSeverity.hashCode();
		hash *= 1000003;
		hash ^= soreThroatSeverity.hashCode();
		hash *= 1000003;
		hash ^= bodyAchesSeverity.hashCode();
		hash *= 1000003;
		hash ^= jointPainSeverity.hashCode();
		hash *= 1000003;
		hash ^= musclePainSeverity.hashCode();
		hash *= 1000003;
		hash ^= runnyStuffyNoseSeverity.hashCode();
		hash *= 1000003;
		hash ^= sneezingSeverity.hashCode();
		hash *= 1000003;
		hash ^= diarrheaSeverity.hashCode();
		hash *= 1000003;
		hash ^= stomachPainSeverity.hashCode();
		hash *= 1000003;
		hash ^= shortnessOfBreathSeverity.hashCode();
		hash *= 1000003;
		hash ^= noAppetiteSeverity.hashCode();
		hash *= 1000003;
		hash ^= nauseaSeverity.hashCode();
		hash *= 1000003;
		hash ^= noSenseOfSmellSeverity.hashCode();
		hash *= 1000003;
		hash ^= noSenseOfTasteSeverity.hashCode();
		hash *= 1000003;
		hash ^= gotTested.hashCode();
		hash *= 1000003;
		hash ^= influenzaATestResult.hashCode();
		hash *= 1000003;
		hash ^= influenzaBTestResult.hashCode();
		hash *= 1000003;
		hash ^= covid19CurrentInfectionTest.hashCode();
		hash *= 1000003;
		hash ^= covid19PastInfectionTest.hashCode();
		hash *= 1000003;
		hash ^= rsvTestResult.hashCode();
		hash *= 1000003;
		hash ^= socialDistanceFrequency.hashCode();
		hash *= 1000003;
		hash ^= maskUsageFrequency.hashCode();
		hash *= 1000003;
		// The last field is XORed with no multiply after it, so the result is the value after
		// thirty-two multiply-and-XOR rounds.
		hash ^= workplaceContactFrequency.hashCode();
		return hash;
	}
	
	/**
	 * Lists every field as name=value in declaration order between braces. String concatenation
	 * prints a null field as null, so unlike equals and hashCode this works on a partly filled
	 * instance, such as one from the no-argument constructor. timestamp prints through
	 * Instant.toString in ISO-8601 form.
	 */
	@Override
	public final String toString() {
		return "CheckInSurveyResponseEventEntity{id=" + id
			       + ", timestamp=" + timestamp
			       + ", feltSick=" + feltSick
			       + ", feverSeverity=" + feverSeverity
			       + ", coughSeverity=" + coughSeverity
			       + ", headacheSeverity=" + headacheSeverity
			       + ", confusionIrritabilitySeverity=" + confusionIrritabilitySeverity
			       + ", fatigueSeverity=" + fatigueSeverity
			       + ", chillsSeverity=" + chillsSeverity
			       + ", nightSweatsSeverity=" + nightSweatsSeverity
			       + ", soreThroatSeverity=" + soreThroatSeverity
			       + ", bodyAchesSeverity=" + bodyAchesSeverity
			       + ", jointPainSeverity=" + jointPainSeverity
			       + ", musclePainSeverity=" + musclePainSeverity
			       + ", runnyStuffyNoseSeverity=" + runnyStuffyNoseSeverity
			       + ", sneezingSeverity=" + sneezingSeverity
			       + ", diarrheaSeverity=" + diarrheaSeverity
			       + ", stomachPainSeverity=" + stomachPainSeverity
			       + ", shortnessOfBreathSeverity=" + shortnessOfBreathSeverity
			       + ", noAppetiteSeverity=" + noAppetiteSeverity
			       + ", nauseaSeverity=" + nauseaSeverity
			       + ", noSenseOfSmellSeverity=" + noSenseOfSmellSeverity
			       + ", noSenseOfTasteSeverity=" + noSenseOfTasteSeverity
			       + ", gotTested=" + gotTested
			       + ", influenzaATestResult=" + influenzaATestResult
			       + ", influenzaBTestResult=" + influenzaBTestResult
			       + ", covid19CurrentInfectionTest=" + covid19CurrentInfectionTest
			       + ", covid19PastInfectionTest=" + covid19PastInfectionTest
			       + ", rsvTestResult=" + rsvTestResult
			       + ", socialDistanceFrequency=" + socialDistanceFrequency
			       + ", maskUsageFrequency=" + maskUsageFrequency
			       + ", workplaceContactFrequency=" + workplaceContactFrequency
			       + "}";
	}
	
	/**
	 * Assigns each argument straight to its field with no checks and no seeds, so a null argument
	 * stays null; parameter order matches both the field declaration order and create's parameter
	 * order.
	 */
	public CheckInSurveyResponseEvent(long id, Instant timestamp,
	                                  CheckInSurveyResponseEventEntity$SicknessResponse feltSick,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity feverSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity coughSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity headacheSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity confusionIrritabilitySeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity fatigueSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity chillsSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity nightSweatsSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity soreThroatSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity bodyAchesSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity jointPainSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity musclePainSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity runnyStuffyNoseSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity sneezingSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity diarrheaSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity stomachPainSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity shortnessOfBreathSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity noAppetiteSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity nauseaSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfSmellSeverity,
	                                  CheckInSurveyResponseEventEntity$SymptomSeverity noSenseOfTasteSeverity,
	                                  CheckInSurveyResponseEventEntity$TestResponse gotTested,
	                                  CheckInSurveyResponseEventEntity$TestResult influenzaATestResult,
	                                  CheckInSurveyResponseEventEntity$TestResult influenzaBTestResult,
	                                  CheckInSurveyResponseEventEntity$TestResult covid19CurrentInfectionTest,
	                                  CheckInSurveyResponseEventEntity$TestResult covid19PastInfectionTest,
	                                  CheckInSurveyResponseEventEntity$TestResult rsvTestResult,
	                                  CheckInSurveyResponseEventEntity$ActionFrequency socialDistanceFrequency,
	                                  CheckInSurveyResponseEventEntity$ActionFrequency maskUsageFrequency,
	                                  CheckInSurveyResponseEventEntity$ActionFrequency workplaceContactFrequency) {
		this.id = id;
		// The caller's Instant reference is stored as given; Instant is immutable, so sharing it
		// cannot change this event later.
		this.timestamp = timestamp;
		this.feltSick = feltSick;
		this.feverSeverity = feverSeverity;
		this.coughSeverity = coughSeverity;
		this.headacheSeverity = headacheSeverity;
		this.confusionIrritabilitySeverity = confusionIrritabilitySeverity;
		this.fatigueSeverity = fatigueSeverity;
		this.chillsSeverity = chillsSeverity;
		this.nightSweatsSeverity = nightSweatsSeverity;
		this.soreThroatSeverity = soreThroatSeverity;
		this.bodyAchesSeverity = bodyAchesSeverity;
		this.jointPainSeverity = jointPainSeverity;
		this.musclePainSeverity = musclePainSeverity;
		this.runnyStuffyNoseSeverity = runnyStuffyNoseSeverity;
		this.sneezingSeverity = sneezingSeverity;
		this.diarrheaSeverity = diarrheaSeverity;
		this.stomachPainSeverity = stomachPainSeverity;
		this.shortnessOfBreathSeverity = shortnessOfBreathSeverity;
		this.noAppetiteSeverity = noAppetiteSeverity;
		this.nauseaSeverity = nauseaSeverity;
		this.noSenseOfSmellSeverity = noSenseOfSmellSeverity;
		this.noSenseOfTasteSeverity = noSenseOfTasteSeverity;
		this.gotTested = gotTested;
		this.influenzaATestResult = influenzaATestResult;
		this.influenzaBTestResult = influenzaBTestResult;
		this.covid19CurrentInfectionTest = covid19CurrentInfectionTest;
		this.covid19PastInfectionTest = covid19PastInfectionTest;
		this.rsvTestResult = rsvTestResult;
		this.socialDistanceFrequency = socialDistanceFrequency;
		this.maskUsageFrequency = maskUsageFrequency;
		this.workplaceContactFrequency = workplaceContactFrequency;
	}
}
