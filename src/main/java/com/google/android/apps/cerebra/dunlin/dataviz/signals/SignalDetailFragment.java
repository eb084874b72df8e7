/*
 * Shows one signal's description and image. When the data visualization flag has already resolved
 * to true, it also loads that signal's visualization data for the study in the device time zone.
 * onCreate fills studyId, signalType, signalDescription and signalImageResource from the arguments
 * for the later methods, logging each one that is missing. onCreateView observes the view model's
 * LiveData with SignalDataObserver for the view's lifetime, while onReload repeats the request
 * without observing again. showLoadingState and showSignalImage swap which of two views is
 * visible.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.signals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import unnamed.Logger;
import unnamed.FirstLaunchFlags;
import unnamed.FirstLaunchFlagsImpl;
import unnamed.FragmentTransaction;
import unnamed.LoadingFragment;
import unnamed.LogBuilder;
import unnamed.LogSupport;
import unnamed.MessageBuilder;
import unnamed.ViewModelProvider;
import unnamed.ReloadListener;
import unnamed.SignalDataObserver;
import unnamed.SignalType;
import unnamed.UserTimeZone;

/** The detail view about a signal displayed in the data visualization feature. */
public final class SignalDetailFragment extends SignalDetailFragmentBase implements ReloadListener {

  public static final Logger logger =
      Logger.forClassName("com/google/android/apps/cerebra/dunlin/dataviz/signals/SignalDetailFragment");
  /**
   * Null until onCreateView runs; the state methods return early while it is null.
   */
  public View rootView;
  private SignalVisualizationDataViewModel viewModel;

  public FirstLaunchFlags firstLaunchFlags;

  private String studyId;
  private SignalType signalType;
  private String signalDescription;
  /**
   * Bundle.getInt returns 0 when "signalImageResource" is absent, so setImageResource then
   * receives 0.
   */
  private int signalImageResource;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    rootView = inflater.inflate(2131558653, container, false);
    viewModel = (SignalVisualizationDataViewModel) new ViewModelProvider(this)
        .get(SignalVisualizationDataViewModel.class);
    TextView signalTextElement = rootView.findViewById(2131362690);
    signalTextElement.setText(signalDescription);
    ImageView signalImageElement = rootView.findViewById(2131362695);
    signalImageElement.setImageResource(signalImageResource);

    // The flag is only read once it has resolved; until then the data is not loaded.
    FirstLaunchFlags firstLaunchFlags = this.firstLaunchFlags;
    // Stays false when the flag future has not finished or has failed, so no data is requested.
    boolean dataVisualizationEnabled = false;
    // Checking isDone first means get() below returns at once instead of blocking view creation.
    // If the flag is still pending, nothing in this method retries the load.
    if (firstLaunchFlags.isDataVisualizationEnabledAsync().isDone()) {
      try {
        dataVisualizationEnabled =
            (Boolean) firstLaunchFlags.isDataVisualizationEnabledAsync().get();
      } catch (ExecutionException | InterruptedException e) {
        // The failure is logged with FirstLaunchFlagsImpl's logger and log site, and the feature
        // is treated as disabled.
        LogSupport.logFailure(FirstLaunchFlagsImpl.LOGGER.atWarning(),
            "Unable to determine if data visualization feature is enabled.",
            "com/google/android/apps/cerebra/dunlin/phenotype/FirstLaunchFlagsImpl",
            "isDataVisualizationEnabledSync", '\u0509', "FirstLaunchFlagsImpl.java", e);
      }
    }

    if (dataVisualizationEnabled) {
      showLoadingState();

      SignalVisualizationDataViewModel viewModel = this.viewModel;
      String currentStudyId = studyId;
      SignalType currentSignalType = signalType;
      // Builds a UserTimeZone whose ID is the device's default zone, for example "Europe/Paris";
      // getClass() throws NullPointerException on a null ID.
      MessageBuilder builder = UserTimeZone.DEFAULT_INSTANCE.createBuilder();
      String id = TimeZone.getDefault().getID();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      UserTimeZone timeZone = (UserTimeZone) builder.instance;
      id.getClass();
      timeZone.timeZoneId = id;
      // Observing with getViewLifecycleOwner ties the observer to the view, so it stops when the
      // view is destroyed.
      viewModel.loadSignalVisualizationData(currentStudyId, currentSignalType,
          (UserTimeZone) builder.build()).observe(getViewLifecycleOwner(), new SignalDataObserver(this, 0));
    }

    return rootView;
  }

  private final void showLoadingState() {
    if (rootView == null) {
      return;
    }
    // 0 (View.VISIBLE) shows the container and 8 (View.GONE) hides the image while the loading
    // fragment fills the container.
    rootView.findViewById(2131362271).setVisibility(0);
    rootView.findViewById(2131362695).setVisibility(8);
    FragmentTransaction transaction = D().j();
    transaction.replace(2131362271, new LoadingFragment());
    transaction.commit();
  }

  @Override
  public final void onReload() {
    showLoadingState();

    // Builds the same request as onCreateView, with the time zone read again at reload time.
    SignalVisualizationDataViewModel viewModel = this.viewModel;
    String currentStudyId = studyId;
    SignalType currentSignalType = signalType;
    MessageBuilder builder = UserTimeZone.DEFAULT_INSTANCE.createBuilder();
    String id = TimeZone.getDefault().getID();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    UserTimeZone timeZone = (UserTimeZone) builder.instance;
    id.getClass();
    timeZone.timeZoneId = id;
    // The returned LiveData is not observed again. The observer added in onCreateView receives the
    // result because the view model returns the same resultData on every call.
    viewModel.loadSignalVisualizationData(currentStudyId, currentSignalType,
        (UserTimeZone) builder.build());
  }

  public final void showSignalImage() {
    if (rootView == null) {
      return;
    }
    // Reverses showLoadingState: hides the container and shows the image.
    rootView.findViewById(2131362271).setVisibility(8);
    rootView.findViewById(2131362695).setVisibility(0);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = this.n;
    // With no arguments, every signal field keeps its default value, null or 0.
    if (args == null) {
      ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/signals/SignalDetailFragment",
              "onCreate",
              102,
              "SignalDetailFragment.java")
          .log("No arguments with signal details were passed to SignalDetailFragment.");
      return;
    }

    signalImageResource = args.getInt("signalImageResource");

    String signalDescription = args.getString("signalDescriptionText");
    if (signalDescription != null) {
      this.signalDescription = signalDescription;
    } else {
      ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/signals/SignalDetailFragment",
              "onCreate",
              85,
              "SignalDetailFragment.java")
          .log("No signal description text was passed to SignalDetailFragment.");
    }

    String studyId = args.getString("studyID");
    if (studyId != null) {
      this.studyId = studyId;
    } else {
      ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/signals/SignalDetailFragment",
              "onCreate",
              92,
              "SignalDetailFragment.java")
          .log("No study ID was passed to SignalDetailFragment.");
    }

    // A stored value that is not a SignalType makes this cast throw ClassCastException.
    SignalType signalType = (SignalType) args.getSerializable("signalType");
    if (signalType != null) {
      this.signalType = signalType;
    } else {
      ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/dataviz/signals/SignalDetailFragment",
              "onCreate",
              99,
              "SignalDetailFragment.java")
          .log("No signal type was passed to SignalDetailFragment.");
    }
  }
}
