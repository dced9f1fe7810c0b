/*
 * Gesture callback that multiplies the value read from state by the zoom factor and passes it,
 * with threshold and 4.0, through C.d_2.m. It then shifts or resets offset and stores the result
 * back in state.
 */
package app.ui2;

public final class DragHandler implements g9.e_2 {
   public final float threshold;
   public final P0.f0_2 state;
   public final P0.Z_2 offset;

   public DragHandler(float threshold, P0.f0_2 state, P0.Z_2 offset) {
      this.threshold = threshold;
      this.state = state;
      this.offset = offset;
   }

   @Override
   public Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
      j1.b_2 panOffset = (j1.b_2)pan;
      float zoomFactor = (Float)zoom;
      P0.f0_2 state = this.state;
      float scaled = state.g() * zoomFactor;
      float threshold = this.threshold;
      float limited = C.d_2.m(scaled, threshold, 4.0F);
      P0.Z_2 offset = this.offset;
      // pan only while zoomed in past the threshold, otherwise reset the offset
      if (limited > threshold) {
         long moved = j1.b_2.f(((j1.b_2)offset.getValue()).a, panOffset.a);
         offset.setValue(new j1.b_2(moved));
      } else {
         offset.setValue(new j1.b_2(0L));
      }

      // The new value is stored only after the offset update, so the branch above tests the newly
      // computed value rather than the old one held in state.
      state.h(limited);
      return S8.p_2.a;
   }
}
