/*
 * Deprecated interface with one type parameter and no methods.
 */
package com.google.android.apps.common.inject;

@Deprecated
public interface ApplicationComponentBuilder<C> {
}
