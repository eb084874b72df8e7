/*
 * Sets up an activity whose screen is Compose content built from LabTestContent. It also holds two
 * values made by Lazies.of from providers that receive this activity, and other code can read them
 * through the public fields.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.ui.labtests;

import android.os.Bundle;

import unnamed.ActivityValueProvider;
import unnamed.BaseLabTestActivity;
import unnamed.ComposableLambdas;
import unnamed.ComposeContent;
import unnamed.LabTestContent;
import unnamed.LabTestValueProvider;
import unnamed.Lazies;
import unnamed.LazyValue;

public final class LabTestActivity extends BaseLabTestActivity {
    public final LazyValue lazyActivityValue = Lazies.of(new ActivityValueProvider(this, 20));
    public final LazyValue lazyLabTestValue = Lazies.of(new LabTestValueProvider(this, 1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the lab test screen as this activity's composed content.
        ComposeContent.set(this, ComposableLambdas.create(406023604, true, new LabTestContent(this, 3)));
    }
}
