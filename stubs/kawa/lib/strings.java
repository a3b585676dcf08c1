// Stand-in for Kawa 1.x's kawa.lib.strings (no served Kawa has the API the screens use).
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Scheme's string-append, as a method and as a procedure of this module.
 */
public class strings extends ModuleBody {
   public static final strings $instance = new strings();
   public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

   public static FString stringAppend(final Object... parts) {
      final StringBuilder text = new StringBuilder();
      for (final Object part : parts) {
         // Any object is appended by its toString here, while Scheme's string-append takes only
         // strings.
         text.append(part);
      }
      return new FString(text.toString());
   }

   @Override
   public Object applyN(final ModuleMethod method, final Object[] args) {
      return stringAppend(args);
   }
}
