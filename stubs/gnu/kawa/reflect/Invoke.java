// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (no served Kawa has the API the screens use).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * make: builds an object of the named class with the public constructor that takes the given
 * arguments.
 */
public class Invoke {
   public static final Procedure make = new Procedure() {
      @Override
      public Object applyN(final Object[] args) throws Throwable {
         final Class<?> type = Class.forName(args[0].toString());
         search:
         for (final Constructor<?> constructor : type.getConstructors()) {
            final Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length != args.length - 1) {
               continue;
            }
            for (int i = 0; i < parameters.length; i++) {
               // A primitive parameter such as int never passes isInstance, so those constructors
               // never match here, whereas Kawa's make converts numbers for them.
               if (!parameters[i].isInstance(args[i + 1])) {
                  continue search;
               }
            }
            try {
               return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
            }
            catch (InvocationTargetException exception) {
               throw exception.getCause();
            }
         }
         throw new NoSuchMethodException(type.getName() + " has no constructor for these arguments");
      }
   };
}
