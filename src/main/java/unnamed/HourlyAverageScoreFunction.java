package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Maps a day's sessions to the average combined score of each hour. */
final class HourlyAverageScoreFunction implements Function {
  static final Function INSTANCE = new HourlyAverageScoreFunction();

  private HourlyAverageScoreFunction() {}

  @Override
  public Object apply(Object entry) {

    List<TypingSession> sessionList = ((Map.Entry<?, List<TypingSession>>) entry).getValue();

    Map<Integer, List<TypingSession>> groupAvgMap =
        (Map) sessionList.stream()
            .collect(Collectors.groupingBy(HourOfDayFunction.INSTANCE));
    // This is a copy, so hours without sessions keep their default value and the shared defaults
    // stay unchanged.
    List<Float> dayPrediction = new ArrayList<>(TypingScoresFeature.DEFAULT_SCORES);
    for (Map.Entry<Integer, List<TypingSession>> hourEntry : groupAvgMap.entrySet()) {
      // The sum is taken as a double and then divided as a float. Groups are never empty, so the
      // size is never 0. Scores 0.5 and 0.7 average to 0.6.
      Float hourlyAvg =
          (float) hourEntry.getValue().stream().mapToDouble(SessionCombinedScoreFunction.INSTANCE).sum()
              / hourEntry.getValue().size();
      // The hour key is used as a list index, so it must lie within the size of DEFAULT_SCORES, or
      // set throws IndexOutOfBoundsException.
      dayPrediction.set(hourEntry.getKey(), hourlyAvg);
    }
    return dayPrediction;
  }

  @Override
  public Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public Function compose(Function function) {
    return Function.super.compose(function);
  }
}
