/*
 * Turns a SelectionCriteria into an immutable map from feature name to one combined Predicate,
 * checking each filter against the schema of the SelectionSpec given at construction. Each
 * filter's predicate type picks an EqualsPredicate or a NotEqualsPredicate, built with the task
 * type of that feature's PopulationSource. Filters on the same feature are gathered in a list and
 * reduced with PredicateAnd.INSTANCE. A filter naming a feature missing from the schema, or
 * carrying any other predicate type, aborts the whole call with an exception, so no partial map is
 * returned.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CriteriaPredicateFunction implements Function {
  private final SelectionSpec selection;

  @Override
  public final Object apply(Object obj) {
    SelectionSpec specificationSelection = this.selection;
    SelectionCriteria specificationMessage = (SelectionCriteria) obj;
    PopulationHolder populationHolder = specificationSelection.schema;
    Map predicateMap = new HashMap();
    Iterator selectedIterator = specificationMessage.filters.iterator();
    while (selectedIterator.hasNext()) {

      frf selectedSpecification = (frf) selectedIterator.next();

      String tempString = selectedSpecification.featureName;
      // The schema must list the feature; otherwise checkArgument rejects the filter and puts the
      // feature name in the message.
      Preconditions.checkArgument(
          populationHolder.populations.containsKey(tempString),
          "Selection criteria specifies filter on feature '%s', which"
              + " does not appear in the example schema.",
          tempString);
      Class featureClass = ((PopulationSource) populationHolder.populations.get(tempString)).getTaskType();
      Object predicate;
      // A code of 0 is treated as 1, so it lands in the default branch below and gets the
      // unknown-enum message.
      int comparisonCode = PredicateTypes.fromNumber(selectedSpecification.predicateType);
      if (comparisonCode == 0) {
        comparisonCode = 1;
      }
      // The switch is on the code minus 2: code 3 gives case 1 (EqualsPredicate) and code 4 gives
      // case 2 (NotEqualsPredicate); code 2 gives 0 and falls to the default.
      switch (comparisonCode - 2) {
        case 2:
          predicate = new NotEqualsPredicate(featureClass, selectedSpecification);
          break;
        case 1:
          predicate = new EqualsPredicate(
              featureClass, selectedSpecification);
          break;
        // Recomputes the code for the error: 1, including a raw 0, throws the unknown-enum
        // message; any other code is reported as code minus 2, so code 2 is reported as 0.
        default:
          Object[] args = new Object[1];
          int i = PredicateTypes.fromNumber(selectedSpecification.predicateType);
          if (i == 0) {
            i = 1;
          }
          if (i != 1) {
            args[0] = i - 2;
            throw new IllegalArgumentException(
                String.format(
                    "Malformed criteria includes a filter with invalid "
                        + "predicate type %s.",
                    args));
          } else {
            throw new IllegalArgumentException(
                "Can't get the number of an unknown enum value.");
          }
      }
      // Predicates are grouped by feature name in filter order, so two filters on one feature are
      // both kept and later combined.
      if (!predicateMap.containsKey(tempString)) {
        predicateMap.put(tempString, new ArrayList());
      }
      ((List) predicateMap.get(tempString)).add(predicate);
    }
    // Entries are copied in HashMap iteration order, so the result's order need not match the
    // order of the filters.
    ImmutableMap.Builder builder = ImmutableMap.builder();
    for (Map.Entry entry : (Set<Map.Entry>) predicateMap.entrySet()) {
      builder.put(
          entry.getKey(),
          (Predicate)
              ((List) entry.getValue()).stream()
                  .map(PredicateCast.INSTANCE)
                  .reduce(PredicateAnd.INSTANCE)
                  .orElse(AlwaysTruePredicate.INSTANCE));
    }
    return builder.build();
  }

  public CriteriaPredicateFunction(SelectionSpec selectionSpec) {
    this.selection = selectionSpec;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
