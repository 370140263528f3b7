package push;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the push service (the vendor's SDK and its servers are not available here). Like
 * the SDK it hands the app a registration id and push messages by broadcasts to the receiver the
 * app's manifest registers for these actions; a message's payload is the JSON "extras" the
 * backend sends with it.
 */
public final class PushService {
    public static final String ACTION_REGISTRATION = "push.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "push.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "push.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "push.EXTRA";

    private PushService() {
    }

    /** Registers this device and hands the app its registration id. */
    public static void register(Context context) {
        send(context, new Intent(ACTION_REGISTRATION).putExtra(EXTRA_REGISTRATION_ID, UUID.randomUUID().toString()));
    }

    /** Delivers one push message with its extras (JSON). */
    public static void deliver(Context context, String extrasJson) {
        send(context, new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_EXTRA, extrasJson));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
