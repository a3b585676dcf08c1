// Stand-in for Kawa 1.x's gnu.math.IntNum (no served Kawa has the API the screens use).
package gnu.math;

import java.math.BigInteger;

/**
 * An exact integer of any size.
 */
public class IntNum extends Number {
   private final BigInteger value;

   private IntNum(final BigInteger value) {
      this.value = value;
   }

   public static IntNum make(final int value) {
      return new IntNum(BigInteger.valueOf(value));
   }

   /**
    * Reads two's-complement 32-bit words, lowest first: {-1, 0} is 4294967295 and {-1} is -1.
    */
   public static IntNum make(final int[] words) {
      BigInteger value = BigInteger.ZERO;
      for (int i = words.length - 1; i >= 0; i--) {
         value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
      }
      if (words.length > 0 && words[words.length - 1] < 0) {
         value = value.subtract(BigInteger.ONE.shiftLeft(32 * words.length));
      }
      return new IntNum(value);
   }

   /**
    * The low 32 bits, so an ARGB colour read as an unsigned number gives back its int.
    */
   @Override
   public int intValue() {
      return value.intValue();
   }

   @Override
   public long longValue() {
      return value.longValue();
   }

   @Override
   public float floatValue() {
      return value.floatValue();
   }

   @Override
   public double doubleValue() {
      return value.doubleValue();
   }

   @Override
   public String toString() {
      return value.toString();
   }
}
