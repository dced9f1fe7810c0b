/*
 * Maps a q_2 value, given its l key and a flag, to a q_2.
 */
package app.layout;

import O7.l;
import O7.q_2;

public interface ValueTransformer {
    q_2 transform(l key, q_2 value, boolean flag);
}
