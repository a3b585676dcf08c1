// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart (no served Kawa has the API the screens use).
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * object:name. getNamedPart applied to an object and a method name gives a procedure that calls
 * that public method of the object; a number argument is converted to the parameter's own type.
 */
public class GetNamedPart {
   public static final Procedure getNamedPart = new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
         final Object target = args[0];
         final String name = args[1].toString();
         return new Procedure() {
            @Override
            public Object applyN(final Object[] values) throws Throwable {
               for (final Method method : target.getClass().getMethods()) {
                  // The first public method with this name and argument count is used, whatever
                  // its parameter types, whereas Kawa chooses among overloads by argument type.
                  if (method.getName().equals(name) && method.getParameterCount() == values.length) {
                     final Class<?>[] types = method.getParameterTypes();
                     for (int i = 0; i < values.length; i++) {
                        if (types[i] == int.class && values[i] instanceof Number) {
                           values[i] = ((Number)values[i]).intValue();
                        }
                        else if (types[i] == float.class && values[i] instanceof Number) {
                           values[i] = ((Number)values[i]).floatValue();
                        }
                     }
                     try {
                        return method.invoke(target, values);
                     }
                     catch (InvocationTargetException exception) {
                        throw exception.getCause();
                     }
                  }
               }
               throw new NoSuchMethodException(target.getClass().getName() + "." + name);
            }
         };
      }
   };
}
