// Stand-in for Kawa 1.x's gnu.mapping.Values (no served Kawa has the API the screens use).
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * No values at all: the result of a procedure that returns nothing, which writes nothing.
 */
public class Values {
   public static final Values empty = new Values();

   public static void writeValues(final Object value, final Consumer out) {
      if (value != empty) {
         out.writeObject(value);
      }
   }
}
