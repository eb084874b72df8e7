package unnamed;

/**
 * The upload state of one study, kept between runs of the signal upload worker: UPLOADED after
 * its data was uploaded, an UploadBackoff after an upload failed.
 */
public class UploadState {
    public static final UploadState UPLOADED = new UploadState();
}
