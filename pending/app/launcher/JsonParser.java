/*
 * Turns one JSON object node from a given source into a parsed object; JSON errors reach the
 * caller.
 */
package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {

    ParsedObject parse(JsonSource source, JSONObject node) throws JSONException;
}
