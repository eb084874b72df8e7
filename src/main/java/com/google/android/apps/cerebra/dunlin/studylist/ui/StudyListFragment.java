/*
 * Shows the registered studies as cards in a vertical list and, on each pass, may pop up one
 * dialog about a fatal study error. X inflates the layout and keeps its root view, and ab needs
 * that view to rebuild the list and error dialog and to create a stopwatch. ad then records the
 * time elapsed since ab, and r drops the view reference.
 */
package com.google.android.apps.cerebra.dunlin.studylist.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.StringJoiner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractEventLogger;
import unnamed.DialogListeners;
import unnamed.ErrorCode;
import unnamed.PhenotypeManager;
import unnamed.Question;
import unnamed.StudyCardAdapter;
import unnamed.StudyListFragmentBase;
import unnamed.StudyRegistry;
import unnamed.gwz;
import unnamed.Ticker;
import unnamed.Stopwatch;
import unnamed.ImmutableSet;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A list of {@link Study}s on an app.
 *
 * <p>Each {@link Study} is shown as a card.
 */
public class StudyListFragment extends StudyListFragmentBase {

  public StudyRegistry studyRepository;

  public PhenotypeManager phenotype;

  public AbstractEventLogger vicoReporter;

  private StudyCardAdapter adapter;
  /**
   * Created in ab and read in ad, so ad relies on ab having run first.
   */
  private Stopwatch timer;
  /**
   * Set by X and cleared by r, and ab builds nothing while it is null.
   */
  private View rootView;

  @Override
  public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    rootView = inflater.inflate(2131558630, container, /* attachToRoot= */ false);
    return rootView;
  }

  @Override
  public final void ab() {
    super.ab();
    timer = Stopwatch.b(Ticker.a);

    if (adapter != null) {
      adapter.n();
    }

    if (rootView != null) {
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131361969);
      recyclerView.ak();
      LinearLayoutManager layoutManager = new LinearLayoutManager();
      layoutManager.E(1);

      recyclerView.f(layoutManager);

      List<Question> studies = studyRepository.getStudies();

      // Copied into a new list so reordering leaves the registry's list alone, and the later error
      // scan still walks the original order.
      List<Question> mutableStudies = new ArrayList<>(studies);

      // An empty list is only logged, with a status saying whether the config sync completed, and
      // the code carries on with an empty adapter.
      if (mutableStudies.isEmpty()) {
        if (!phenotype.isConfigSynced()) {
          vicoReporter.recordStatus(
              "The study list is empty. Phenotype config package sync failed.");
        } else {
          vicoReporter.recordStatus(
              "The study list is empty. Phenotype config packaged sync completed.");
        }
      }

      for (int i = 0; i < mutableStudies.size(); i++) {
        Question study = mutableStudies.get(i);
        // Moving respiratory study to be the first study if it exists.
        if ("respiratory_study".equals(study.getSubtitle())) {
          // For [A, respiratory, B], index 1 matches, so the study is removed and reinserted at 0,
          // giving [respiratory, A, B], and the loop goes on at index 2 with B.
          mutableStudies.remove(study);
          mutableStudies.add(0, study);
        }
      }

      adapter = new StudyCardAdapter(componentContext, mutableStudies);

      recyclerView.d(adapter);

      // Stays UNKNOWN_ERROR unless a fatal code is found, and that value still goes through the
      // switch below.
      ErrorCode severestErrorCode = ErrorCode.UNKNOWN_ERROR;
      StringJoiner fatalErrorStudyNames = new StringJoiner(", ");

      // For each study, the first fatal code in the set from the registry's prefs is kept and the
      // study's title is joined. A later matching study overwrites the code, so studies A and B
      // both matching give the names "A, B" and B's code.
      for (Question study : studies) {
        study.getSubtitle();
        ImmutableSet<ErrorCode> errorCodes = (ImmutableSet<ErrorCode>) studyRepository.prefs.getErrors();
        for (ErrorCode errorCode : errorCodes) {
          if (errorCode.isFatal()) {
            fatalErrorStudyNames.add(study.getTitle());
            severestErrorCode = errorCode;
            break;
          }
        }
      }

      // Displays a popup to notify users about any error that needs immediate attention.
      String title;
      String message;
      Context context = componentContext;
      // Ordinals 1 to 14 each pick a fixed pair of title and message resources, and 11 to 13 share
      // one pair.
      switch (severestErrorCode.ordinal()) {
        case 1:
          title = context.getString(2131951651);
          message = context.getString(2131952000);
          break;
        case 2:
          title = context.getString(2131951651);
          message = context.getString(2131951650);
          break;
        case 3:
          title = context.getString(2131951651);
          message = context.getString(2131951653);
          break;
        case 4:
          title = context.getString(2131951651);
          message = context.getString(2131952248);
          break;
        case 5:
          title = context.getString(2131951706);
          message = context.getString(2131951707);
          break;
        case 6:
          title = context.getString(2131951706);
          message = context.getString(2131952000);
          break;
        case 7:
          title = context.getString(2131951706);
          message = context.getString(2131952248);
          break;
        case 8:
          title = context.getString(2131952115);
          message = context.getString(2131952112);
          break;
        case 9:
          title = context.getString(2131951884);
          message = context.getString(2131952000);
          break;
        case 10:
          title = context.getString(2131951884);
          message = context.getString(2131952248);
          break;
        case 11:
        case 12:
        case 13:
          title = context.getString(2131951884);
          message = context.getString(2131951883);
          break;
        case 14:
          title = context.getString(2131952111);
          message = context.getString(2131952108);
          break;

          // Other errors.
        default:
          // A fatal code with no case of its own gets a generic dialog whose message is formatted
          // with the joined titles, while a non-fatal code ends ab without any dialog.
          if (severestErrorCode.isFatal()) {
            title = context.getString(2131951799);
            message = context.getString(2131951798, fatalErrorStudyNames.toString());
          } else {
            return;
          }
      }

      gwz dialog = new gwz(context);
      dialog.k(title);
      dialog.i(message);
      dialog.j(2131951852, DialogListeners.NO_OP);

      dialog.h();
    }
  }

  @Override
  public final void ad() {
    // The elapsed nanoseconds are read from the stopwatch set in ab and recorded under the
    // fragment's name.
    timer.f();
    super.ad();
    vicoReporter.recordTimedEvent(
        "StudyListFragment", null, Duration.ofNanos(timer.c(TimeUnit.NANOSECONDS)));
  }

  @Override
  public final void r() {
    super.r();
    // With the view dropped, a later ab skips all list building until X stores a new one.
    rootView = null;
  }
}
