package app.launcher;

import com.ezylang.evalex.config.MapBasedFunctionDictionary;
import com.ezylang.evalex.functions.FunctionIfc;
import java.util.Map;

/** EvalEx's map-based function dictionary, with the step ofFunctions runs for each entry. */
public class EntryHandler extends MapBasedFunctionDictionary {

    /** Registers the entry's function under the entry's name. */
    public static void handleEntry(EntryHandler dictionary, Map.Entry entry) {
        dictionary.addFunction((String) entry.getKey(), (FunctionIfc) entry.getValue());
    }
}
