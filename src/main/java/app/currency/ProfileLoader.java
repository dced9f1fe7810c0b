/*
 * Supplies NotificationsSerializer.INSTANCE as this type's ValueSerializer.
 */
package app.currency;

import serial.ValueSerializer;

public final class ProfileLoader {
    public final ValueSerializer serializer() {
        return NotificationsSerializer.INSTANCE;
    }
}
