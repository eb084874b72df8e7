/*
 * Reacts to a value from a LiveData on behalf of a RespiratorySetupGroupController; the value
 * itself is ignored, and only its arrival matters. Each call advances the owner's carousel to the
 * captured position and passes itself to liveData.d. When a study was captured, it marks that
 * study's subtitle as contributing and records a boot, and it then notifies the owner's listener.
 */
package unnamed;

final class LoadStudyCallback implements Observer2 {
    final RespiratorySetupGroupController owner;
    final int position;
    final LiveData liveData;
    final Question study;

    public LoadStudyCallback(
            final RespiratorySetupGroupController owner,
            final int position,
            final LiveData liveData,
            final Question study) {
        this.owner = owner;
        this.position = position;
        this.liveData = liveData;
        this.study = study;
    }

    @Override
    public final void c(final Object o) {
        final RespiratorySetupGroupController owner = this.owner;
        final int position = this.position;
        final LiveData liveData = this.liveData;
        final Question study = this.study;
        owner.advanceToCard(position);
        liveData.d(this);
        // A null study skips the contributing flag and recordBoot, but the carousel still advances
        // and the listener is still notified.
        if (study != null) {
            owner.studyRepository.setContributing(study.getSubtitle(), true);
            owner.navigator.recordBoot();
        }
        if (owner.listener != null) {
            owner.listener.onCarouselEmpty();
            // onCarouselLoaded follows onCarouselEmpty only when the owner's cardRemoved flag is
            // set; with a null listener, neither fires.
            if (owner.cardRemoved) {
                owner.listener.onCarouselLoaded();
            }
        }
    }
}
