package app.launcher;

/**
 * A JSON object node (Gson's JsonObject, in the app's copy of the element classes): its members by
 * name, in the map owner.
 */
public final class EntryStore extends JsonValue {
    public final EntryMap owner;

    public EntryStore(EntryMap owner) {
        this.owner = owner;
    }
}
