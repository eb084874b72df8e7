/*
 * Value object for one collection row, pairing a QueryId with an optional last query time.
 * Instances come from the builder or from the two-argument constructor. equals, hashCode and
 * toString all read both fields.
 */
package unnamed;

import java.util.Optional;

public final class FederatedAnalyticsCollectionEntity {
    public QueryId queryId;

    public Optional lastQueryTime;

    public FederatedAnalyticsCollectionEntity() {
    }

    public static FederatedAnalyticsCollectionEntityBuilder builder() {
        return new FederatedAnalyticsCollectionEntityBuilder((byte[]) null);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FederatedAnalyticsCollectionEntity) {
            FederatedAnalyticsCollectionEntity collection = (FederatedAnalyticsCollectionEntity) obj;
            if (this.queryId.equals(collection.queryId) && this.lastQueryTime.equals(collection.lastQueryTime)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the queryId hash with 1000003, multiplies by it, then xors in the lastQueryTime
        // hash, so equal entities get equal codes.
        return ((this.queryId.hashCode() ^ 1000003) * 1000003) ^ this.lastQueryTime.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.queryId);
        String valueOf2 = String.valueOf(this.lastQueryTime);
        // The capacity is only a starting size, and the builder grows if the text turns out
        // longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 60 + valueOf2.length());
        sb.append("FederatedAnalyticsCollectionEntity{queryId=");
        sb.append(valueOf);
        sb.append(", lastQueryTime=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    public FederatedAnalyticsCollectionEntity(QueryId queryId2, Optional optional) {
        this.queryId = queryId2;
        this.lastQueryTime = optional;
    }
}
