package app.launcher;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** The Niagarald user data as the app keeps it in "niagarald_data": its JSON document. */
public final class NiagaraldUserData {
    public static final NiagaraldUserDataCompanion Companion = new NiagaraldUserDataCompanion();

    public final Document document;

    public NiagaraldUserData(Document document) {
        this.document = document;
    }

    /** The document's text as received (LauncherTask 13 writes it back unchanged) and its parsed object. */
    public static final class Document {
        public final String text;
        public final JsonObject content;

        public Document(String text, JsonObject content) {
            this.text = text;
            this.content = content;
        }
    }

    /** Reads the document from its text (LauncherTask 12); text that is no JSON object throws. */
    static NiagaraldUserData read(String text) {
        JsonObject content = JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(text));
        return new NiagaraldUserData(new Document(text, content));
    }
}
