// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer (no served Kawa has the API the screens use).
package gnu.lists;

/**
 * A consumer that drops whatever is written to it.
 */
public class VoidConsumer implements Consumer {
   public static final VoidConsumer instance = new VoidConsumer();

   @Override
   public void writeObject(final Object value) {
   }
}
