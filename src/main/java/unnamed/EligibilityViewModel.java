/*
 * Holds an age and a state as observable values and recomputes eligibility whenever either is set.
 * setAge and setState store the new value first and then run updateEligibility and
 * updateHasInputState, so both read the latest inputs. hasInputLiveData starts false and becomes
 * true only once both values are non-null.
 */
package unnamed;

public final class EligibilityViewModel extends BaseViewModel {
    private final LiveResult eligibility = new LiveResult();
    public final LiveResult ageLiveData = new LiveResult();
    public final LiveResult stateLiveData = new LiveResult();
    public final LiveResult hasInputLiveData = new LiveResult(false);

    private void updateEligibility() {
        // Age is checked before state, so when neither is set the result is NOT_ELIGIBLE_AGE.
        if (ageLiveData.getValue() == null) {
            eligibility.setValue(Eligibility.NOT_ELIGIBLE_AGE);
            return;
        }
        if (stateLiveData.getValue() == null) {
            eligibility.setValue(Eligibility.NOT_ELIGIBLE_NON_US);
            return;
        }
        Integer num = (Integer)ageLiveData.getValue();
        Preconditions.checkNotNull(num);
        int intValue = num.intValue();
        UsState usState2 = UsState.ALABAMA;
        UsState usState = (UsState)stateLiveData.getValue();
        Preconditions.checkNotNull(usState);
        // The minimum age depends on the state's ordinal: 24 needs 21, 27 and 0 need 19, 39 and 52
        // give NOT_ELIGIBLE_NON_US at any age, and every other ordinal needs 18. For example, age
        // 20 is NOT_ELIGIBLE_AGE at ordinal 24 but ELIGIBLE at ordinal 27.
        switch (usState.ordinal()) {
            case 24: {
                LiveResult liveResult = eligibility;
                Eligibility eligibility2 = intValue >= 21 ? Eligibility.ELIGIBLE : Eligibility.NOT_ELIGIBLE_AGE;
                liveResult.setValue(eligibility2);
                return;
            }
            case 27: {
                LiveResult liveResult = eligibility;
                Eligibility eligibility3 = intValue >= 19 ? Eligibility.ELIGIBLE : Eligibility.NOT_ELIGIBLE_AGE;
                liveResult.setValue(eligibility3);
                return;
            }
            case 0: {
                LiveResult liveResult = eligibility;
                Eligibility eligibility4 = intValue >= 19 ? Eligibility.ELIGIBLE : Eligibility.NOT_ELIGIBLE_AGE;
                liveResult.setValue(eligibility4);
                return;
            }
            case 39: {
                eligibility.setValue(Eligibility.NOT_ELIGIBLE_NON_US);
                return;
            }
            case 52: {
                eligibility.setValue(Eligibility.NOT_ELIGIBLE_NON_US);
                return;
            }
            default: {
                LiveResult liveResult = eligibility;
                Eligibility eligibility5 = intValue >= 18 ? Eligibility.ELIGIBLE : Eligibility.NOT_ELIGIBLE_AGE;
                liveResult.setValue(eligibility5);
            }
        }
    }

    private void updateHasInputState() {
        hasInputLiveData.setValue(ageLiveData.getValue() != null && stateLiveData.getValue() != null);
    }

    public void setState(UsState state) {
        stateLiveData.setValue(state);
        updateEligibility();
        updateHasInputState();
    }

    public void setAge(Integer n) {
        ageLiveData.setValue(n);
        updateEligibility();
        updateHasInputState();
    }

    /**
     * Before either setter runs, the holder is empty and this returns NOT_ELIGIBLE_AGE.
     */
    public Eligibility getEligibility() {
        Eligibility eligibility2 = (Eligibility)this.eligibility.getValue();
        if (eligibility2 != null) {
            return eligibility2;
        }
        return Eligibility.NOT_ELIGIBLE_AGE;
    }
}
