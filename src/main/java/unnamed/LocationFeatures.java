/*
 * Declares the feature descriptors for the location client, each a name paired with version 1L,
 * and groups all five into one array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {

  public static final Feature ulrPrivateFeature =
      new Feature("name_ulr_private", 1L);

  public static final Feature sleepSegmentRequestFeature =
      new Feature("name_sleep_segment_request", 1L);

  public static final Feature supportContextFeatureId =
      new Feature("support_context_feature_id", 1L);

  public static final Feature getCurrentLocationFeature =
      new Feature("get_current_location", 1L);

  public static final Feature getLastActivityFeature =
      new Feature("get_last_activity_feature_id", 1L);

  /**
   * The array lists the fields in the order they are declared above. A new feature appears here
   * only if it is added to this array as well as declared as a field.
   */
  public static final Feature[] features = new Feature[] {
      ulrPrivateFeature, sleepSegmentRequestFeature, supportContextFeatureId,
      getCurrentLocationFeature, getLastActivityFeature };
}
