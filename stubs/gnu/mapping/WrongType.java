// Stand-in for Kawa 1.x's gnu.mapping.WrongType (no served Kawa has the API the screens use).
package gnu.mapping;

/**
 * An argument of the wrong type; number is the argument's position, counted from 1.
 */
public class WrongType extends RuntimeException {
   public WrongType(final ClassCastException cause, final String procedureName, final int number, final Object value) {
      super("Argument #" + number + " (" + value + ") to '" + procedureName + "' has the wrong type", cause);
   }
}
