package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
   /**
    * Shared instance. It ignores all pointer input and returns at once without suspending.
    */
   public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

   @Override
   public Object invoke(x1.w_2 scope, X8.c_2 continuation) {
      return S8.p_2.a;
   }
}
