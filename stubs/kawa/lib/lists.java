// Stand-in for Kawa 1.x's kawa.lib.lists (no served Kawa has the API the screens use).
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Scheme's list procedures: cons, reverse and the car and cdr chains.
 */
public class lists {
   public static final Procedure car = path("a");
   public static final Procedure cdr = path("d");
   public static final Procedure cadr = path("ad");
   public static final Procedure caddr = path("add");
   public static final Procedure cadddr = path("addd");

   /**
    * The letters between c and r of the procedure's name, applied from the right as Scheme does.
    */
   private static Procedure path(final String letters) {
      return new Procedure() {
         @Override
         public Object applyN(final Object[] args) {
            Object value = args[0];
            for (int i = letters.length() - 1; i >= 0; i--) {
               value = letters.charAt(i) == 'a' ? ((Pair)value).getCar() : ((Pair)value).getCdr();
            }
            return value;
         }
      };
   }

   public static Pair cons(final Object car, final Object cdr) {
      return Pair.make(car, cdr);
   }

   /**
    * A new list; the one passed in is left as it was.
    */
   public static LList reverse(final LList list) {
      LList reversed = LList.Empty;
      for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
         reversed = Pair.make(((Pair)rest).getCar(), reversed);
      }
      return reversed;
   }
}
