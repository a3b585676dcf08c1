// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (no served Kawa has the API the screens use).
package gnu.kawa.functions;

/**
 * Scheme's format, with the ~A directive: each ~A shows the next argument.
 */
public class Format {
   public static String formatToString(final int column, final String format, final Object... args) {
      final StringBuilder text = new StringBuilder();
      int next = 0;
      for (int i = 0; i < format.length(); i++) {
         // Only ~A is expanded here, while Kawa's ~S, ~D and ~% stay as plain text.
         if (format.startsWith("~A", i) && next < args.length) {
            text.append(args[next++]);
            i++;
         }
         else {
            text.append(format.charAt(i));
         }
      }
      return text.toString();
   }
}
