package unnamed;

/**
 * Checks on what a study needs from the device.
 */
final class StudyChecks {

    private StudyChecks() {
    }

    /**
     * Typing events are collected through the app's accessibility service, so a study needs the
     * service when one of its signals (getButtons) is the typing signal.
     */
    static boolean requiresAccessibilityService(Question study) {
        return study.getButtons().stream()
                .anyMatch(signal -> ((Signal) signal).getSignalType() == SignalType.TYPING_SIGNAL);
    }

    /**
     * A profile owner may limit which accessibility services run, so a study that needs the app's
     * service is explained before it opens on a device that has one.
     */
    static boolean needsManagedProfileNotice(Question study) {
        return requiresAccessibilityService(study);
    }
}
