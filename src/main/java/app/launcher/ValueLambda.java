package app.launcher;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * A value computed from a notification's extras when first needed; kind 20 (the one in use) is
 * the messaging user, the sender of messages that name none (NotificationParser.readMessagingSender).
 */
public final class ValueLambda implements Function0 {
    public final int kind;
    public final Bundle extras;

    public ValueLambda(int kind, Bundle extras) {
        this.kind = kind;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        return NotificationParser.readMessagingSender(this.extras);
    }
}
