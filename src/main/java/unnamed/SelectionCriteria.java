package unnamed;

import java.util.List;

/** The feature filters that choose a subpopulation; all must hold. */
public final class SelectionCriteria {
  public List filters = List.of();
}
