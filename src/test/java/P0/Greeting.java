// A decompiled-style restartable composable used by ComposerAdapterTest.
package P0;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A decompiled-style restartable composable: it reads a state and draws its text through a real composable. */
public final class Greeting implements Function2 {
    public final Z_2 state;
    public final Function3 text;
    public final List<Object> composers;

    public Greeting(Z_2 state, Object text, List<Object> composers) {
        this.state = state;
        this.text = (Function3) text;
        this.composers = composers;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        r_2 composer = (r_2) (m_2) o;
        composers.add(composer);
        composer.d0(42);
        int changed = ((Integer) o2).intValue();
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            text.invoke(state.getValue(), composer, 0);
        } else {
            composer.W();
        }
        u0_2 scope = composer.u();
        if (scope != null) {
            scope.d = this;
        }
        return kotlin.Unit.INSTANCE;
    }
}
