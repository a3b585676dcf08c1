// Stand-in for Kawa 1.x's kawa.lib.misc (no served Kawa has the API the screens use).
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

/**
 * Scheme's symbol->string, string->symbol and force.
 */
public class misc {
   public static String symbol$To$String(final Symbol symbol) {
      return symbol.getName();
   }

   public static SimpleSymbol string$To$Symbol(final CharSequence name) {
      return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
   }

   public static Object force(final Object value) throws Throwable {
      return value instanceof Promise ? ((Promise)value).force() : value;
   }
}
