package unnamed;

import java.util.function.Function;

/** The population name of an eligible query: its QueryId as text. */
final class ResultMapper implements Function {
  static final Function instance = new ResultMapper();

  private ResultMapper() {}

  @Override
  public final Object apply(Object queryId) {
    return QueryId.format((QueryId) queryId);
  }
}
