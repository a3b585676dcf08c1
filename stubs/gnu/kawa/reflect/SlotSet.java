// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet (no served Kawa has the API the screens use).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * set-field!: writes the object's public field of the given name.
 */
public class SlotSet {
   public static final Procedure set$Mnfield$Ex = new Procedure() {
      @Override
      public Object applyN(final Object[] args) throws Throwable {
         args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
         return null;
      }
   };
}
