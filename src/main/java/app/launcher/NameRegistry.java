/*
 * Variable store for EvalEx expressions, backed by a TreeMap ordered by
 * String.CASE_INSENSITIVE_ORDER.
 */
package app.launcher;

import com.ezylang.evalex.data.DataAccessorIfc;
import com.ezylang.evalex.data.EvaluationValue;

import java.util.Map;
import java.util.TreeMap;

public class NameRegistry implements DataAccessorIfc {
    /**
     * So "Rate" and "rate" address one entry; getData returns null for names never set.
     */
    private final Map<String, EvaluationValue> registry = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public void setData(String name, EvaluationValue primitive) {
        registry.put(name, primitive);
    }

    @Override
    public EvaluationValue getData(String name) {
        return registry.get(name);
    }
}
