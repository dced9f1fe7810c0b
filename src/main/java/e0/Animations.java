package e0;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Calls of the real animate*AsState composables that the e0 holders make with an explicit composer. */
final class Animations {
    private Animations() {
    }

    /** animateValueAsState(target, converter, spec, label) with visibilityThreshold and finishedListener defaulted. */
    static <T, V extends AnimationVector> State<T> animateValue(T target, TwoWayConverter<T, V> converter, AnimationSpec<T> spec, String label, Composer composer) {
        return AnimateAsStateKt.animateValueAsState(target, converter, spec, null, label, null, composer, 0, 8 | 32);
    }
}
