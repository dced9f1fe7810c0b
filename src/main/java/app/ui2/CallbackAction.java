/*
 * One-argument callback whose kind decides how both the argument and onClick are cast and what is
 * done with them: read a list entry, cancel, apply a matrix to a layer, cancel a job that is still
 * active, or set a boolean on a target.
 */
package app.ui2;

import java.util.ArrayList;

import q9.i0_2;
import q9.r0_2;

public final class CallbackAction implements g9.b_2 {
   public final int switching_field;
   /**
    * Public and non-final, and left null by the no-argument constructor, so a kind 4 instance can
    * be given its target later; the default branch checks for null before writing.
    */
   public Object onClick;

   public CallbackAction(Object onClick, int kind) {
      this.switching_field = kind;
      this.onClick = onClick;
   }

   public CallbackAction() {
      this.switching_field = 4;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.switching_field){
         case 0:
            int index = ((Number)value).intValue();
            ((ArrayList)this.onClick).get(index);
            return null;
         case 1:
            Throwable cause = (Throwable)value;
            ((P0.f_2)this.onClick).cancel();
            return S8.p_2.a;
         case 2:
            float[] matrix = ((k1.I_2)value).a;
            B1.w_2 layer = (B1.w_2)this.onClick;
            if (layer.k()) {
               B1.z_2.h(layer).h(layer, matrix);
            }

            return S8.p_2.a;
         case 3:
            Throwable error = (Throwable)value;
            r0_2 job = (i0_2)this.onClick;
            if (job.isActive()) {
               job.r(new u9.a_2(job));
            }

            return S8.p_2.a;
         default:
            boolean enabled = (Boolean)value;
            x1.z_2 target = (x1.z_2)this.onClick;
            if (target != null) {
               target.c = enabled;
            }

            return S8.p_2.a;
      }
   }
}
