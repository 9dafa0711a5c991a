package app.launcher;

import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the messages a MessagingStyle notification keeps in its extras (EXTRA_MESSAGES): each is a
 * Bundle with the platform's keys "text", "time" and, for the sender, "sender_person" (a Person,
 * from Pie on) or "sender" (a display name).
 */
public final class MessageItemParser {

    private MessageItemParser() {
    }

    /** The messages in their order; entries that are not complete messages are left out. */
    public static ArrayList fromRawParcelable(Parcelable[] bundles) {
        ArrayList messages = new ArrayList(bundles.length);
        for (Parcelable parcelable : bundles) {
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) parcelable;
            if (!bundle.containsKey("text") || !bundle.containsKey("time")) {
                continue;
            }
            messages.add(new ConversationMessage(bundle.getCharSequence("text"), bundle.getLong("time"), readSender(bundle)));
        }
        return messages;
    }

    private static AvatarModel readSender(Bundle bundle) {
        if (BuildVersions.atLeastPie) {
            Person person = bundle.getParcelable("sender_person");
            if (person != null) {
                return CompatHelper2.fromPerson(person);
            }
        }
        CharSequence name = bundle.getCharSequence("sender");
        if (name == null) {
            return null;
        }
        AvatarModel model = new AvatarModel();
        model.name = name;
        return model;
    }
}
