/*
 * Marker binder interface shared by the location callback proxy and stub; it adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface LocationCallbackBinder extends IInterface {}
