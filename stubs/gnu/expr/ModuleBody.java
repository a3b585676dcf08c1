// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (no served Kawa has the API the screens use).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The procedures of a compiled module. A ModuleMethod calls matchN first and then applyN, and a
 * module overrides the cases of its own selectors. What it leaves to this class is matched as any
 * number of arguments and then refused by applyN.
 */
public abstract class ModuleBody {
   public Object apply0(final ModuleMethod method) throws Throwable {
      return applyN(method, new Object[0]);
   }

   public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
      return applyN(method, new Object[] {arg1});
   }

   public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
      return applyN(method, new Object[] {arg1, arg2});
   }

   public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
      return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
   }

   public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
      throw new IllegalArgumentException("'" + method.getName() + "' takes no " + args.length + " argument(s)");
   }

   public int match0(final ModuleMethod method, final CallContext context) {
      return matchN(method, new Object[0], context);
   }

   public int match1(final ModuleMethod method, final Object arg1, final CallContext context) {
      return matchN(method, new Object[] {arg1}, context);
   }

   public int match2(final ModuleMethod method, final Object arg1, final Object arg2, final CallContext context) {
      return matchN(method, new Object[] {arg1, arg2}, context);
   }

   public int match4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext context) {
      return matchN(method, new Object[] {arg1, arg2, arg3, arg4}, context);
   }

   /**
    * pc -1 sends the call to applyN with all its arguments.
    */
   public int matchN(final ModuleMethod method, final Object[] args, final CallContext context) {
      context.proc = method;
      context.pc = -1;
      return 0;
   }

   /**
    * Ends a module body run: the saved consumer is put back, and what the body threw is thrown on.
    */
   public static void runCleanup(final CallContext context, final Throwable thrown, final Consumer saved) {
      context.consumer = saved;
      if (thrown != null) {
         ModuleBody.<RuntimeException>sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void sneakyThrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
