/*
 * Final class that declares no fields, constructors or methods.
 */
package com.google.android.apps.common.inject;

public final class ApplicationModule {
}
