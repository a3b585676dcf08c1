// Stand-in for Kawa 1.x's gnu.expr.Language (no served Kawa has the API the screens use).
package gnu.expr;

/**
 * A programming language on the Kawa runtime; one of them is the default.
 */
public abstract class Language {
   private static Language defaultLanguage;

   public static void setDefaults(final Language language) {
      defaultLanguage = language;
   }
}
