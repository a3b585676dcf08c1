// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual (no served Kawa has the API the screens use).
package gnu.kawa.functions;

import java.util.Objects;

/**
 * Scheme's equal?: strings are equal when they hold the same characters, whatever their class.
 */
public class IsEqual {
   public static boolean apply(final Object value1, final Object value2) {
      if (value1 instanceof CharSequence && value2 instanceof CharSequence) {
         return value1.toString().equals(value2.toString());
      }
      // Pairs compare by identity here, not element by element as equal? does.
      return Objects.equals(value1, value2);
   }
}
