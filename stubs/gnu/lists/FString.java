// Stand-in for Kawa 1.x's gnu.lists.FString (no served Kawa has the API the screens use).
package gnu.lists;

/**
 * A Scheme string.
 */
public class FString implements CharSequence {
   private final String text;

   public FString(final String text) {
      this.text = text;
   }

   @Override
   public int length() {
      return text.length();
   }

   @Override
   public char charAt(final int index) {
      return text.charAt(index);
   }

   @Override
   public CharSequence subSequence(final int start, final int end) {
      return new FString(text.substring(start, end));
   }

   @Override
   public String toString() {
      return text;
   }
}
