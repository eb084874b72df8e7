/*
 * Shows the permissions a study uses. It looks up the study named by the "studyID" intent extra
 * and fills a header with the study's title, an icon and an info line whose trailing label is
 * colored. It then lists the keys of the study's permission map in a vertical RecyclerView through
 * PermissionsAdapter. If the lookup fails, the reporter is told and the activity finishes before
 * any layout is set. A stopwatch created in onResume is read in onPause, and the elapsed time is
 * logged against the study id as one timed event per visible stretch.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import unnamed.PermissionsActivityBase;
import unnamed.PermissionsAdapter;
import unnamed.PermissionsAppSettingsClickListener;
import unnamed.PermissionsActivityHolder;
import unnamed.Question;
import unnamed.StudyRegistry;
import unnamed.StudyNotFoundReporter;
import unnamed.AbstractEventLogger;
import unnamed.Ticker;
import unnamed.Preconditions;
import unnamed.Stopwatch;
import unnamed.ImmutableList;
import unnamed.hqw;
import unnamed.kn;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Activity to view permissions for a study.
 */
public final class StudyPermissionsActivity extends PermissionsActivityBase {
    
    /**
     * Read in onCreate without a null check, so it must be assigned before onCreate runs.
     */
    public StudyRegistry studyRepository;
    
    public StudyNotFoundReporter missingStudyHandler;
    
    public AbstractEventLogger analyticsLogger;
    
    /**
     * Assigned only after a successful lookup; onPause reads its id for the timing event.
     */
    public Question study;
    private Stopwatch stopwatch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null when the extra is absent, so a missing extra reaches
        // getStudy as a null key.
        String studyId = getIntent().getStringExtra("studyID");
        Question study = studyRepository.getStudy(studyId);
        // Returning right after finish keeps the layout, the list and the field assignment from
        // running for an unknown study.
        if (study == null) {
            missingStudyHandler.reportStudyNotFound(studyId);
            finish();
            return;
        }
        this.study = study;

        setContentView(2131558635);

        Toolbar toolbar = findViewById(2131362608);
        j(toolbar);
        kn actionBar = i();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.u();
        }

        TextView studyNameTextView = findViewById(2131362597);
        studyNameTextView.setText(study.getTitle());

        ImageView studyLogoView = findViewById(2131362598);
        study.loadIcon();
        studyLogoView.setImageResource(2131230909);

        TextView infoTextView = findViewById(2131362321);
        String privacyPolicyLabel = getString(2131952211);
        // The label is inserted into the info text as a format argument, so the span below has to
        // find it by position rather than by a known offset.
        String infoText = getString(2131952210, privacyPolicyLabel);
        Spannable spannable = new SpannableString(infoText);
        // The code assumes the label ends the formatted text. With a 40-character text and a
        // 14-character label, the span runs from 25 to 40, covering the label plus the one
        // character before it.
        spannable.setSpan(
                new ForegroundColorSpan(getColor(2131099911)),
                infoText.length() - privacyPolicyLabel.length() - 1,
                infoText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        // The whole text view takes the click, not only the colored label.
        infoTextView.setOnClickListener(new PermissionsAppSettingsClickListener(this));

        RecyclerView listView = findViewById(2131362544);
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        layoutManager.E(1);
        listView.f(layoutManager);
        
        // The cast requires the permission map's key set to be an hqw at runtime; any other set
        // type throws ClassCastException here.
        ImmutableList android_list = ((hqw) study.getPermissions().keySet()).a;
        Preconditions.o(android_list);
        PermissionsAdapter adapter = new PermissionsAdapter(android_list,
            new PermissionsActivityHolder(this)
        );
        
        listView.d(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        stopwatch.f();
        super.onPause();
        // The reading is taken in nanoseconds and wrapped in a Duration, then tagged with this
        // screen's name and the study id.
        analyticsLogger.recordTimedEvent("StudyPermissionsActivity",
            study.getId(),
            Duration.ofNanos(stopwatch.c(TimeUnit.NANOSECONDS))
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new stopwatch on every resume means each pause reports only the time since the most
        // recent resume.
        stopwatch = Stopwatch.b(Ticker.a);
    }
    
}
