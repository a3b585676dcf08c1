// Stand-in for Kawa 1.x's gnu.mapping.Procedure (no served Kawa has the API the screens use).
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A callable value. Each fixed-arity apply passes its arguments on to applyN as an array, so a
 * procedure only has to say what applyN does.
 */
public abstract class Procedure {
   private Object name;
   private final Map<String, Object> properties = new HashMap<>();

   public Object getName() {
      return name;
   }

   public void setName(final Object name) {
      this.name = name;
   }

   public void setProperty(final String key, final Object value) {
      properties.put(key, value);
   }

   public Object apply0() throws Throwable {
      return applyN(new Object[0]);
   }

   public Object apply1(final Object arg1) throws Throwable {
      return applyN(new Object[] {arg1});
   }

   public Object apply2(final Object arg1, final Object arg2) throws Throwable {
      return applyN(new Object[] {arg1, arg2});
   }

   public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
      return applyN(new Object[] {arg1, arg2, arg3});
   }

   public abstract Object applyN(Object[] args) throws Throwable;

   @Override
   public String toString() {
      return "#<procedure " + name + ">";
   }
}
