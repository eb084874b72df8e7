/*
 * Card model that shows a participant's demographic summary: bind() copies respiratory rate, state
 * code, ethnicities and gender from the optional respiratory_study entry once a question matches
 * StudyReadyPredicate, and attachView() renders them. attachView() shows one of three view groups
 * chosen by cardState, then rebuilds horizontal_bar_layout from scratch, adding a row per known
 * field and letting helper binders work on rows using participantInfo. Adding an observer also
 * passes studyObserver to studyManager.studies, and deleteObservers() takes it back, so the two
 * calls go in pairs. Static helpers format counts, set row texts and compute bar fractions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.apps.cerebra.dunlin.dataviz.participant.HorizontalBarView;

import java.util.Optional;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observer;

/** {@link ObservableCardModel} containing summary of participant information. */
public final class ParticipantInfoCard extends ObservableCardModel {

  public static final Logger logger =
      Logger.j("com/google/android/apps/cerebra/dunlin/dataviz/participant/ParticipantInfoCard");

  public final DataRefresher studyManager;
  /**
   * Passed to studyManager.studies while observers are attached to this card; see addObserver and
   * deleteObservers.
   */
  private final Observer2 studyObserver = new ParticipantInfoObserver(this);
  /**
   * Holds the injected map's respiratory_study entry; it is empty when that lookup yields null,
   * and then bind() never marks the card ready.
   */
  private final Optional<RespiratoryStudy> respiratoryStudy;
  /**
   * Set only by bind(), and reported by hasData().
   */
  private boolean studyReady = false;
  /** 1: collapsed, 2: study summary, 3: bar graphs. */
  public int cardState = 1;
  /**
   * While empty, bar-graph mode shows the unknown text and every row binder is skipped.
   */
  public Optional<Survey> participantInfo = Optional.empty();
  public Optional<Integer> respiratoryRate = Optional.empty();
  /**
   * The biological sex row is left out while this is UNKNOWN_GENDER or PREFER_NOT_TO_SAY_GENDER.
   */
  public Gender gender = Gender.UNKNOWN_GENDER;
  private ImmutableSet ethnicities = ImmutableSet.a;
  /**
   * Looked up in UsState.BY_CODE when rendering; a code with no match falls back to UNKNOWN_STATE.
   */
  public Optional<String> stateCode = Optional.empty();

  public final AbstractEventLogger eventLogger;

  public ParticipantInfoCard(DataRefresher studyManager,
      ImmutableMap library,
      AbstractEventLogger eventLogger) {
    this.studyManager = studyManager;
    this.eventLogger = eventLogger;
    // The cast throws ClassCastException if the map holds something other than a RespiratoryStudy
    // under that key.
    respiratoryStudy = Optional.ofNullable((RespiratoryStudy) library.get("respiratory_study"));
  }

  @Override
  public int getViewType() {
    return R.layout.participant_info_card;
  }

  @Override
  public int getLayoutId() {
    return 3;
  }

  @Override
  public boolean hasData() {
    return studyReady;
  }

  @Override
  public void bind(ImmutableSet questions) {
    // Cleared first so a later bind without a ready question reports no data, although the fields
    // copied by an earlier bind are kept.
    studyReady = false;
    // Needs at least one question matching StudyReadyPredicate and a present study; otherwise
    // hasData() stays false.
    if (questions.stream().anyMatch(StudyReadyPredicate.INSTANCE)) {
      if (respiratoryStudy.isPresent()) {
        studyReady = true;
        respiratoryRate = respiratoryStudy.get().getRespiratoryRate();
        stateCode = respiratoryStudy.get().getStateCode();
        ethnicities = respiratoryStudy.get().getEthnicities();
        gender = respiratoryStudy.get().getGender();
        // recordView() and refresh() run on every successful bind, not once per card.
        respiratoryStudy.get().recordView();
        studyManager.refresh();
      }
    }
  }

  @Override
  public synchronized void addObserver(Observer o) {
    super.addObserver(o);
    // studyObserver goes to studyManager.studies.c on every observer added, while deleteObservers
    // passes it to d only once before clearing the card's own observers.
    studyManager.studies.c(studyObserver);
  }

  @Override
  public synchronized void deleteObservers() {
    studyManager.studies.d(studyObserver);
    super.deleteObservers();
  }

  public static void setPrimaryText(View itemView, CharSequence text) {
    TextView primaryTextView = itemView.findViewById(R.id.primary_text);
    if (primaryTextView != null) {
      primaryTextView.setText(text);
    }
  }

  public static void setSecondaryText(View itemView, CharSequence text) {
    TextView primaryTextView = itemView.findViewById(R.id.secondary_text);
    if (primaryTextView != null) {
      primaryTextView.setText(text);
    }
  }

  /**
   * Does nothing when the view has no horizontal_bar child.
   */
  public static void setBarFraction(View itemView, float fraction) {
    HorizontalBarView barView = itemView.findViewById(R.id.horizontal_bar);
    if (barView != null) {
      // Keeps a small bar visible even for tiny fractions.
      barView.fraction = Math.max(fraction, 0.05F);
      barView.redraw();
    }
  }

  /**
   * Divides the two rounded counts and caps the result at 1. Example: counts 250 and 1000 round to
   * 300 and 1000, giving 0.3; 2500 over 1000 gives 1.
   */
  static float ratio(Location2 numerator, Location2 denominator) {
    long n = roundedCount(numerator);
    long d = roundedCount(denominator);
    if (d == 0) {
      return 0f;
    }
    return (float) Math.min(1.0, (float) n / d);
  }

  /** Rounds the count up to the nearest 100, with a minimum of 100. */
  private static long roundedCount(Location2 count2) {
    // When bit 0 of bitField0_ is clear the stored count is ignored and 100 is used. Adding 99
    // before the integer division rounds up: 101 becomes 200, 250 becomes 300, and 100 stays 100.
    return (((count2.bitField0_ & 1) != 0 ? Math.max(100L, count2.count_) : 100L) + 99L)
        / 100L
        * 100L;
  }

  /**
   * Formats the rounded count as plain digits below 1000, with a K suffix below one million, and
   * with M otherwise.
   */
  static String formatCount(Context context, Location2 count2) {
    if (roundedCount(count2) != 0) {
      // CEILING rounds the single decimal up. Example: a count of 1,201 rounds to 1,300 and shows
      // 1.3K; 1,000,001 rounds to 1,000,100 and shows 1.1M rather than 1M.
      DecimalFormat decimalFormat = new DecimalFormat("#.#");
      decimalFormat.setRoundingMode(RoundingMode.CEILING);
      long count = roundedCount(count2);
      String formattedCount;
      if (count < 1000) {
        formattedCount = Long.toString(count);
      } else if (count < 1000000) {
        formattedCount = String.format("%sK", decimalFormat.format(count / 1000.0));
      } else {
        formattedCount = String.format("%sM", decimalFormat.format(count / 1000000.0));
      }
      return formattedCount;
    } else {
      return getUnknownText(context);
    }
  }

  /**
   * Inflates one key and value row, appends it to parentLayout at full width and wrapped height,
   * and returns it, or null when no inflater is available. A null key hides the key text, which is
   * how follow-on rows under one heading are drawn.
   */
  private static View addRow(LinearLayout parentLayout, CharSequence key, CharSequence value) {
    Context context = parentLayout.getContext();
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater != null) {
      // Inflated without a root, so the layout params must be set by hand below.
      View itemView = inflater.inflate(R.layout.linear_participant_info_item, null);
      TextView keyTextView = itemView.findViewById(R.id.key_text);
      if (keyTextView != null) {
        if (key != null) {
          keyTextView.setText(key);
        } else {
          keyTextView.setVisibility(View.GONE);
        }
      }

      setPrimaryText(itemView, value);

      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      itemView.setLayoutParams(layoutParams);
      parentLayout.addView(itemView);
      return itemView;
    }
    return null;
  }

  @Override
  public void attachView(View itemView) {
    // All three groups are hidden first so that exactly one shows for states 1 to 3; any other
    // cardState leaves all three hidden.
    Group collapsedView = itemView.findViewById(R.id.collapsed);
    Group studySummaryView = itemView.findViewById(R.id.details);
    Group barGraphsView = itemView.findViewById(R.id.bar_graphs);

    collapsedView.setVisibility(View.GONE);
    studySummaryView.setVisibility(View.GONE);
    barGraphsView.setVisibility(View.GONE);

    switch (cardState) {
      case 1:
        {
          collapsedView.setVisibility(View.VISIBLE);
          break;
        }
      case 2:
        {
          studySummaryView.setVisibility(View.VISIBLE);
          TextView dateSubmittedText = itemView.findViewById(R.id.date_submitted);
          // recordView() runs on every attach in state 2, on top of the call made in bind().
          if (dateSubmittedText != null && respiratoryStudy.isPresent()) {
            respiratoryStudy.get().recordView();
            dateSubmittedText.setOnClickListener(
                new ButtonClickListener(this));
          }
          break;
        }
      case 3:
        {
          barGraphsView.setVisibility(View.VISIBLE);
          String locationText = getUnknownText(itemView.getContext());
          // The location count is used only when bit 0 of revision is set; a null location falls
          // back to Location2.DEFAULT_INSTANCE before formatting.
          if (participantInfo.isPresent() && (participantInfo.get().revision & 1) != 0) {
            Location2 location = participantInfo.get().location;
            if (location == null) {
              location = Location2.DEFAULT_INSTANCE;
            }
            locationText = formatCount(itemView.getContext(), location);
          }

          TextView locationView = itemView.findViewById(R.id.text);
          locationView.setText(locationText);
          break;
        }
    }

    // Old rows are removed before rebuilding so that attaching the same view again does not
    // duplicate them; rows are added in the order respiratory rate, biological sex, ethnicities,
    // state.
    LinearLayout demographicInformationLayout = itemView.findViewById(R.id.horizontal_bar_layout);
    demographicInformationLayout.removeAllViews();

    if (respiratoryRate.isPresent()) {
      View respiratoryRateRow =
          addRow(
              demographicInformationLayout,
              demographicInformationLayout.getContext().getString(R.string.respiratory_rate),
              respiratoryRate.get().toString());

      // Each row binder runs only when participantInfo is present and addRow actually returned a
      // row.
      if (participantInfo.isPresent() && respiratoryRateRow != null) {
        participantInfo.get().questions.stream()
            .filter(new AgeRangePredicate(this))
            .findFirst()
            .ifPresent(
                new AgeRangeBinder(this, respiratoryRateRow, demographicInformationLayout));
      }
    }

    if (!(gender == Gender.PREFER_NOT_TO_SAY_GENDER)
        && !(gender == Gender.UNKNOWN_GENDER)) {
      CharSequence biologicalSexHeading =
          demographicInformationLayout
              .getContext()
              .getString(R.string.participant_info_biological_sex_header);
      String biologicalSex =
          getBiologicalSex(demographicInformationLayout.getContext(), gender);
      View biologicalSexRow =
          addRow(demographicInformationLayout, biologicalSexHeading, biologicalSex);

      if (participantInfo.isPresent() && biologicalSexRow != null) {
        participantInfo.get().answers.stream()
            .filter(new GenderPredicate(this))
            .findFirst()
            .ifPresent(
                new StyleBinder(this, biologicalSexRow, demographicInformationLayout));
      }
    }

    // Keeps each shown ethnicity's row so EthnicityViewBinder, run over the participantInfo tags,
    // can find it.
    HashMap<Ethnicity, View> ethnicityToRow = new HashMap<Ethnicity, View>();
    // Only the first known ethnicity gets the heading, and later ones get rows without a key
    // beneath it. Example: {UNKNOWN, A, B} skips UNKNOWN, puts the heading on A and gives B a row
    // without a heading.
    boolean isFirstRace = true;
    Iterator iterator = ethnicities.bh_2();
    while (iterator.hasNext()) {
      Ethnicity ethnicity = (Ethnicity) iterator.next();
      if (ethnicity != Ethnicity.UNKNOWN_ETHNICITY
          && ethnicity != Ethnicity.PREFER_NOT_TO_SAY_ETHNICITY) {
        View racialInformationRow;
        if (isFirstRace) {
          CharSequence raceHeading =
              demographicInformationLayout
                  .getContext()
                  .getString(R.string.participant_info_ethnicity_header);
          racialInformationRow =
              addRow(
                  demographicInformationLayout,
                  raceHeading,
                  PermissionsHelper.getEthnicityName(
                      demographicInformationLayout.getContext(), ethnicity));
        } else {
          racialInformationRow =
              addRow(
                  demographicInformationLayout,
                  null,
                  PermissionsHelper.getEthnicityName(
                      demographicInformationLayout.getContext(), ethnicity));
        }

        if (racialInformationRow != null) {
          ethnicityToRow.put(ethnicity, racialInformationRow);
        }
        isFirstRace = false;
      }
    }

    if (participantInfo.isPresent()) {
      participantInfo.get().tags.stream()
          .forEach(
              new EthnicityViewBinder(this, ethnicityToRow, demographicInformationLayout));
    }

    if (stateCode.isPresent()) {
      CharSequence locationHeading =
          demographicInformationLayout.getContext().getString(R.string.state);
      UsState state = (UsState) UsState.BY_CODE.get(stateCode.get());
      if (state == null) {
        state = UsState.UNKNOWN_STATE;
      }

      View locationRow =
          addRow(demographicInformationLayout, locationHeading, state.displayName);
      if (participantInfo.isPresent() && locationRow != null) {
        participantInfo.get().notes.stream()
            .filter(new OptionMatchPredicate(this))
            .findFirst()
            .ifPresent(new OptionBinder(this, locationRow, demographicInformationLayout));
      }
    }
  }

  private static String getUnknownText(Context context) {
    return context.getString(R.string.unknown);
  }

  /**
   * Maps gender ordinals 1 to 5 to entries 0 to 4 of R.array.genders and ordinal 0 to the unknown
   * text, and throws AssertionError for any other ordinal. The result depends on the declaration
   * order of Gender's constants.
   */
  static String getBiologicalSex(Context context, Gender gender) {
    String biologicalSex;
    switch (gender.ordinal()) {
      case 0:
        biologicalSex = getUnknownText(context);
        break;
      case 1:
        biologicalSex = context.getResources().getStringArray(R.array.genders)[0];
        break;
      case 2:
        biologicalSex = context.getResources().getStringArray(R.array.genders)[1];
        break;
      case 3:
        biologicalSex = context.getResources().getStringArray(R.array.genders)[2];
        break;
      case 4:
        biologicalSex = context.getResources().getStringArray(R.array.genders)[3];
        break;
      case 5:
        biologicalSex = context.getResources().getStringArray(R.array.genders)[4];
        break;
      default:
        throw new AssertionError("Unknown gender: " + gender.value);
    }
    return biologicalSex;
  }
}
