// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol (no served Kawa has the API the screens use).
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An interned symbol: readResolve returns the one symbol of this name.
 */
public class SimpleSymbol extends Symbol {
   private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

   public SimpleSymbol(final String name) {
      super(name);
   }

   public Object readResolve() {
      final SimpleSymbol interned = table.putIfAbsent(name, this);
      return interned == null ? this : interned;
   }
}
