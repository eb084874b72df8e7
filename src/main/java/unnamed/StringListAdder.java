/*
 * Consumer that appends each string it receives to the list given at construction. LocationFeature
 * uses it to add present county geoids.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.List;

final class StringListAdder implements Consumer {
   private final List values;

   public StringListAdder(List values) {
      this.values = values;
   }

   @Override
   public final void accept(Object state) {
      // Input that is not a String throws ClassCastException.
      String value = (String)state;
      this.values.add(value);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
