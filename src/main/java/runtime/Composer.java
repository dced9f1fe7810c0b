// runtime.Composer: readable alias of Composer.
package runtime;

/** androidx.compose.runtime.Composer under a readable alias. */
public interface Composer extends androidx.compose.runtime.Composer {
    /** shouldExecute with the arguments in the order the code passes them. */
    boolean shouldExecute(int flags, boolean parametersChanged);
}
