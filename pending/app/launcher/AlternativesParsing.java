package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsing structure made of a main element and a list of alternatives.
 */
public final class AlternativesParsing implements ParsingStructure {
    public final FormatPart first;
    public final ArrayList alternatives;

    public AlternativesParsing(FormatPart item, ArrayList alternatives) {
        this.first = item;
        this.alternatives = alternatives;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlternativesParsing) {
            AlternativesParsing o = (AlternativesParsing) other;
            // Compares first in full, while hashCode uses only first.structure; objects equal here
            // still hash the same.
            return this.first.equals(o.first) && this.alternatives.equals(o.alternatives);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: alternatives hash 5, structure hash 2 gives 5 + 62 = 67.
        return this.alternatives.hashCode() + (this.first.structure.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the alternatives are printed; first is left out.
        return "AlternativesParsing(" + this.alternatives + ")";
    }

    @Override
    public final FormatSource getSource() {
        return this.first.getSource();
    }

    @Override
    public final ParserNode parse() {
        List items = ListFactory2.create();
        // The main element's parser comes first, followed by the alternatives in list order.
        items.add(this.first.parse());
        ArrayList arrayList = this.alternatives;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            items.add(((AlternativeFormat) arrayList.get(i)).parse());
        }
        List builtItems = ListFactory2.build(items);
        // Parsers are kept only as branches; the node's own operation list is empty.
        return new ParserNode(EmptyLists.owner, builtItems);
    }
}
