// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (no served Kawa has the API the screens use).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * One procedure of a module, named by its selector. Which arguments it takes is the module's
 * matchN to say, so numArgs, the arity packed as (max << 12) | min, is not kept.
 */
public class ModuleMethod extends Procedure {
   public final ModuleBody module;
   public final int selector;

   public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
      this.module = module;
      this.selector = selector;
      setName(name);
   }

   /**
    * Asks the module's matchN first. A non-zero code refuses the argument whose position is in its
    * low 12 bits; otherwise the module's applyN gets the values that the match stored.
    */
   @Override
   public Object applyN(final Object[] args) throws Throwable {
      final CallContext context = CallContext.getInstance();
      final int code;
      switch (args.length) {
         case 0:
            code = module.match0(this, context);
            break;
         case 1:
            code = module.match1(this, args[0], context);
            break;
         case 2:
            code = module.match2(this, args[0], args[1], context);
            break;
         case 4:
            code = module.match4(this, args[0], args[1], args[2], args[3], context);
            break;
         default:
            code = module.matchN(this, args, context);
      }
      if (code != 0) {
         final int position = code & 0xfff;
         throw new WrongType(null, String.valueOf(getName()), position, position > 0 && position <= args.length ? args[position - 1] : null);
      }
      switch (context.pc) {
         case 0:
            return module.apply0(this);
         case 1:
            return module.apply1(this, context.value1);
         case 2:
            return module.apply2(this, context.value1, context.value2);
         case 4:
            return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
         default:
            return module.applyN(this, args);
      }
   }
}
