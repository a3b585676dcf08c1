// Stand-in for Kawa 1.x's gnu.lists.Consumer (no served Kawa has the API the screens use).
package gnu.lists;

/**
 * Where a module body writes its results.
 */
public interface Consumer {
   void writeObject(Object value);
}
