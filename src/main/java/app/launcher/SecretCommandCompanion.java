package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** SecretCommand's companion: the parser the search toolbar and the command handler use. */
public final class SecretCommandCompanion {
    /** The command whose key is the text's first dot-separated part (case ignored), or null. */
    public static SecretCommand findSecret(String text, AccountService accounts) {
        List<String> parts = new ArrayList<>();
        Collections.addAll(parts, text.trim().split("\\.", -1));
        String key = parts.remove(0);
        for (RankedItem item : RankedItem.values()) {
            if (key.equalsIgnoreCase(item.owner)) {
                return new SecretCommand(item, parts);
            }
        }
        return null;
    }
}
