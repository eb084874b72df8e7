package com.google.android.gms.location.internal;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play services' internal location request: the app's request with the identities it
 * is made for and the package that makes it (k).
 */
public final class LocationRequestInternal {
    /** No client identities. */
    public static final List a = Collections.emptyList();

    public final LocationRequest request;
    public final List clientIdentities;
    public String k;

    public LocationRequestInternal(LocationRequest request, List clientIdentities, String tag, boolean hideFromAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, String moduleId, boolean bypass, boolean waitForAccurateLocation, String contextAttributionTag, long maxUpdateAgeMillis) {
        this.request = request;
        this.clientIdentities = clientIdentities;
        this.k = contextAttributionTag;
    }
}
