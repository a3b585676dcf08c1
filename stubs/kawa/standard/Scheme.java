// Stand-in for Kawa 1.x's kawa.standard.Scheme (no served Kawa has the API the screens use).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Scheme language, with its apply procedures.
 */
public class Scheme extends Language {
   private static final Scheme instance = new Scheme();

   /**
    * (apply proc arg ... list): calls proc with the args and then each element of the list.
    */
   public static final Procedure apply = new Procedure() {
      @Override
      public Object applyN(final Object[] args) throws Throwable {
         final List<Object> values = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
         for (Object rest = args[args.length - 1]; rest instanceof Pair; rest = ((Pair)rest).getCdr()) {
            values.add(((Pair)rest).getCar());
         }
         return procedure(args[0]).applyN(values.toArray());
      }
   };

   /**
    * (proc arg ...): calls its first argument with the others.
    */
   public static final Procedure applyToArgs = new Procedure() {
      @Override
      public Object applyN(final Object[] args) throws Throwable {
         return procedure(args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      }
   };

   public static Scheme getInstance() {
      return instance;
   }

   /**
    * Only a procedure can be called; anything else, such as the false of an unbound handler, is
    * refused as the wrong type.
    */
   static Procedure procedure(final Object value) {
      if (value instanceof Procedure) {
         return (Procedure)value;
      }
      throw new WrongType(null, "apply", 1, value);
   }
}
