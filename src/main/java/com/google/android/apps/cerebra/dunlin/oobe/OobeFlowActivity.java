/*
 * Sets up the onboarding screen: a ViewPager2 driven by an OobePagerAdapter and an
 * OobePageChangeListener, plus next and back buttons. Every listener is constructed with this
 * activity, and the pager and both buttons are public fields.
 */
package com.google.android.apps.cerebra.dunlin.oobe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.R;

import unnamed.DaggerActivityBase;
import unnamed.OobeBackClickListener;
import unnamed.OobeNextClickListener;
import unnamed.OobePageChangeListener;
import unnamed.OobePagerAdapter;
import unnamed.TrustedTesterPrefs;

public class OobeFlowActivity extends DaggerActivityBase {
  public TrustedTesterPrefs dataSource;
  private OobePagerAdapter adapter;
  public ViewPager2 pager;
  public Button nextButton;
  public Button backButton;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.oobe_flow_holder);

    pager = (ViewPager2) findViewById(R.id.onboarding_viewpager);
    adapter = new OobePagerAdapter(this);
    pager.a(adapter);
    pager.k(new OobePageChangeListener(this));

    nextButton = (Button) findViewById(R.id.onboarding_next_button);
    backButton = (Button) findViewById(R.id.onboarding_back_button);
    nextButton.setVisibility(View.VISIBLE);
    // Back is shown only when pager.c is above zero; otherwise it is GONE, so it also gives up its
    // layout space.
    backButton.setVisibility(pager.c > 0 ? View.VISIBLE : View.GONE);
    nextButton.setOnClickListener(new OobeNextClickListener(this));
    backButton.setOnClickListener(new OobeBackClickListener(this));
  }

  /**
   * True only for an argument of 1, since 1 + 1 == 2; for example, 0 and 2 both give false.
   */
  public static final boolean isSecondPage(int postion) {
    return postion + 1 == 2;
  }
}
