// X0.f_2: renamed ComposableLambdaKt (rememberComposableLambda).
package X0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaKt: the remembered composable lambda of the app's block. */
public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static e_2 d(int key, Object block, Composer composer) {
        AdaptedBlock adapted = new AdaptedBlock(block);
        return new e_2(ComposableLambdaKt.rememberComposableLambda(key, true, adapted, composer, 0), adapted);
    }
}
