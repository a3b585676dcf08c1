// Stand-in for Kawa 1.x's gnu.lists.LList (no served Kawa has the API the screens use).
package gnu.lists;

/**
 * A Scheme list: Empty, or a Pair whose cdr is the rest of the list.
 */
public class LList {
   public static final LList Empty = new LList();

   public static LList makeList(final Object[] values, final int offset) {
      LList list = Empty;
      for (int i = values.length - 1; i >= offset; i--) {
         list = new Pair(values[i], list);
      }
      return list;
   }

   public static LList list1(final Object value1) {
      return new Pair(value1, Empty);
   }

   public static LList list2(final Object value1, final Object value2) {
      return new Pair(value1, list1(value2));
   }

   public static LList list4(final Object value1, final Object value2, final Object value3, final Object value4) {
      return new Pair(value1, new Pair(value2, list2(value3, value4)));
   }

   /**
    * Reverses the list by turning each pair's cdr round, so the list passed in is used up.
    */
   public static LList reverseInPlace(final Object list) {
      LList reversed = Empty;
      Object rest = list;
      while (rest != Empty) {
         final Pair pair = (Pair)rest;
         rest = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }
}
