/*
 * Pointer-input entry that builds a fresh DragHandler from its threshold, state and offset on each
 * invocation and hands it, wrapped in n1_2, to i0.h_2.l within the given scope.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import i0.n1_2;

public final class DragGestureHandler implements PointerInputEventHandler {
   public final float threshold;
   public final P0.f0_2 state;
   public final P0.Z_2 offset;

   public DragGestureHandler(float threshold, P0.f0_2 state, P0.Z_2 offset) {
      this.threshold = threshold;
      this.state = state;
      this.offset = offset;
   }

   @Override
   public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      DragHandler handler = new DragHandler(this.threshold, this.state, this.offset);
      Object result = i0.h_2.l(scope, new n1_2(handler, null), continuation);
      Object suspended = Y8.a_2.COROUTINE_SUSPENDED;
      Object unit = S8.p_2.a;
      // Any result other than COROUTINE_SUSPENDED collapses to S8.p_2.a; the suspension marker is
      // passed back unchanged so the caller waits for resumption.
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      } else {
         return unit;
      }
   }
}
