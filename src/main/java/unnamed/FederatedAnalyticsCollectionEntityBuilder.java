/*
 * Collects the fields of a collection entity and checks them in build. queryId is required there,
 * while lastQueryTime falls back to the empty Optional set by the byte-array constructor.
 */
package unnamed;

import java.util.Optional;

public final class FederatedAnalyticsCollectionEntityBuilder {
	private QueryId queryId;
	private Optional lastQueryTime;

	/**
	 * The array argument is ignored. This constructor only presets lastQueryTime to empty, while
	 * the no-argument constructor leaves it null.
	 */
	public FederatedAnalyticsCollectionEntityBuilder(byte[] bArr) {
		this.lastQueryTime = Optional.empty();
	}

	public final FederatedAnalyticsCollectionEntity build() {
		String missing = this.queryId == null ? " queryId" : "";
		if (missing.isEmpty()) {
			return new FederatedAnalyticsCollectionEntity(this.queryId, this.lastQueryTime);
		}
		String valueOf = String.valueOf(missing);
		throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
	}

	public final void setQueryId(QueryId queryId) {
		if (queryId == null) {
			throw new NullPointerException("Null queryId");
		}
		this.queryId = queryId;
	}

	public final void setLastQueryTime(Optional lastQueryTime) {
		if (lastQueryTime == null) {
			throw new NullPointerException("Null lastQueryTime");
		}
		this.lastQueryTime = lastQueryTime;
	}

	public FederatedAnalyticsCollectionEntityBuilder() {
	}
}
