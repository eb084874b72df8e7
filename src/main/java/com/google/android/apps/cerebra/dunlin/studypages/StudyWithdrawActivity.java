/*
 * Shows how far the user is through a study before they withdraw. After the study lookup, the
 * start time from StudyPrefs and the current time give a day count, which drives the days elapsed,
 * the days left in a fixed 180-day span, the start and end dates and a progress bar. The same pass
 * fills the title, description and icon, and gives the withdraw button a WithdrawClickListener
 * carrying the study id. Visible time between onResume and onPause is logged per study.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;

import java.util.concurrent.TimeUnit;

import unnamed.ConsentAuditRecorder;
import unnamed.AbstractEventLogger;
import unnamed.StudyNotFoundReporter;
import unnamed.Question;
import unnamed.StudyRegistry;
import unnamed.StudyPrefs;
import unnamed.WithdrawActivityBase;
import unnamed.WithdrawClickListener;
import unnamed.Ticker;
import unnamed.Stopwatch;
import unnamed.Logger;
import unnamed.Clock;
import unnamed.kn;

/**
 * Activity for withdrawal from a study.
 */
public final class StudyWithdrawActivity extends WithdrawActivityBase {

    public static final Logger logger =
        Logger.j("com/google/android/apps/cerebra/dunlin/studypages/StudyWithdrawActivity");
    
    public StudyRegistry studyRepository;
    
    public StudyNotFoundReporter missingStudyHandler;
    
    public ConsentAuditRecorder withdrawalHelper;
    
    public StudyPrefs studyStartProvider;
    
    public Clock clock;
    
    public AbstractEventLogger analyticsLogger;
    
    public Question study;
    private Stopwatch stopwatch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String studyId = getIntent().getStringExtra("studyID");
        Question study = studyRepository.getStudy(studyId);
        // Also rejects a null extra outright, even if the registry would return a study for a null
        // key.
        if (studyId == null || study == null) {
            missingStudyHandler.reportStudyNotFound(studyId);
            finish();
            return;
        }
        this.study = study;

        setContentView(2131558638);
        Toolbar toolbar = findViewById(2131362607);
        j(toolbar);
        kn actionBar = i();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.u();
        }

        // now and startInstant are the only inputs to every figure computed below.
        Instant now = clock.a();
        Instant startInstant = studyStartProvider.getStartTime(study.getId());

        // DAYS.between counts whole 24-hour periods and truncates the rest, and the +1 makes the
        // start day count as day 1. A start 3 days 5 hours ago gives 3 + 1 = 4.
        int daysSinceStart = (int) ChronoUnit.DAYS.between(startInstant, now) + 1;

        TextView daysSinceStartView = findViewById(2131362366);
        // The count both chooses the plural form and fills the format argument.
        daysSinceStartView.setText(
                getResources()
                        .getQuantityString(
                                2131820547, daysSinceStart, daysSinceStart));
        
        study.recordView();

        // The span is fixed at 180 days. With 4 days elapsed, 176 remain; at 180 or more elapsed
        // the value is 0 or negative and the completed label is shown instead.
        int daysUntilEnd = 180 - daysSinceStart;
        TextView daysUntilEndView = findViewById(2131362106);
        String completedLabel = getString(2131952222);
        daysUntilEndView.setText(
            daysUntilEnd > 0
            ? getResources()
                .getQuantityString(2131820546
                    , daysUntilEnd
                    , daysUntilEnd
                )
            : completedLabel
        );

        TextView startDateText = findViewById(2131362131);
        String formattedStartDate =
                startInstant.atZone(ZoneId.systemDefault()).format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                );

        startDateText.setText(
            getString(
                2131952221
                , formattedStartDate
            )
        );

        TextView endDateText = findViewById(2131362048);
        // The end date is counted forward from now, not from the start. For 176 days left it is
        // now plus 176 days; once complete it is today.
        Instant endOfStudy = daysUntilEnd > 0 ? now.plus(Duration.ofDays(daysUntilEnd)) : now;
        String formattedEndDate =
            endOfStudy
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

        // A finished study shows the bare date without the surrounding template text.
        endDateText.setText(
            daysUntilEnd > 0
            ? getString(2131952220, formattedEndDate)
            : formattedEndDate
        );

        ProgressBar progressBar = findViewById(2131362441);
        // daysSinceStart + daysUntilEnd is always 180 here, so this is daysSinceStart / 180
        // truncated to an int. With 4 days elapsed: 4 / 180 * 100 = 2.2, which gives 2. A complete
        // study shows 100.
        int progressPercentage =
            daysUntilEnd > 0
            ? (int) ((double) daysSinceStart / (daysSinceStart + daysUntilEnd) * 100) : 100;
        progressBar.setProgress(progressPercentage);
        
        ImageView iconView = findViewById(2131362598);
        study.loadIcon();
        iconView.setImageResource(2131230909);
        
        TextView titleView = findViewById(2131362606);
        titleView.setText(study.getTitle());
        
        TextView descriptionView = findViewById(2131362167);
        descriptionView.setText(study.getDescription());

        View withdrawButton = findViewById(2131362100);
        // The listener gets the id from the intent extra, which the check above guarantees is
        // non-null.
        withdrawButton.setOnClickListener(new WithdrawClickListener(this, studyId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        stopwatch = Stopwatch.b(Ticker.a);
    }

    @Override
    public final void onPause() {
        stopwatch.f();
        super.onPause();
        analyticsLogger.recordTimedEvent("StudyWithdrawActivity",
            study.getId(),
            Duration.ofNanos(stopwatch.c(TimeUnit.NANOSECONDS))
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
