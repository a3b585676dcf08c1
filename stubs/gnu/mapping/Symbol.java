// Stand-in for Kawa 1.x's gnu.mapping.Symbol (no served Kawa has the API the screens use).
package gnu.mapping;

/**
 * A name. Symbols are compared by identity, so every symbol of one name must be the same object.
 */
public abstract class Symbol {
   protected final String name;

   protected Symbol(final String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   @Override
   public String toString() {
      return name;
   }
}
