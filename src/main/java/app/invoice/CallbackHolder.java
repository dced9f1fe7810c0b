/*
 * Holds a single c_2 value, set once in the constructor.
 */
package app.invoice;

import A0.c_2;

public final class CallbackHolder {
    public final c_2 client;

    public CallbackHolder(c_2 client2) {
        this.client = client2;
    }
}
