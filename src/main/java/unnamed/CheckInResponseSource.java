package unnamed;

import java.util.Optional;

public interface CheckInResponseSource {
	/**
	 * The Optional is raw, so callers must cast the value it holds.
	 */
	Optional findResponse();
	
	LiveData getResponseSource();

	/** The stored intake response, the one row findResponse reads. */
	default Optional getLatest() {
		return findResponse();
	}

	/** The stored intake response as it changes, under the name the intake detail page calls. */
	default LiveData getIntakeSurveyResponse() {
		return getResponseSource();
	}
}
