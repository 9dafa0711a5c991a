/*
 * Combines a main format structure with alternative structures. Formatting uses only the main one,
 * while parsing builds one parser from the main structure followed by one per alternative.
 * Equality and hashing cover both parts.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

/**
 * Parsing structure made of a main element and a list of alternatives.
 * It stands for kotlinx-datetime's AlternativesParsingFormatStructure, whose format-structure
 * interface it implements.
 */
public final class AlternativesParsing implements NonConcatenatedFormatStructure {
    public final FormatStructure first;
    public final ArrayList alternatives;

    public AlternativesParsing(FormatStructure item, ArrayList alternatives) {
        this.first = item;
        this.alternatives = alternatives;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlternativesParsing) {
            AlternativesParsing o = (AlternativesParsing) other;
            return this.first.equals(o.first) && this.alternatives.equals(o.alternatives);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a main hash of 2 and an alternatives hash of 5 give 5 + 62 = 67.
        return this.alternatives.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the alternatives are printed, so instances with different main structures can print
        // the same text.
        return "AlternativesParsing(" + this.alternatives + ")";
    }

    @Override
    public final FormatterStructure formatter() {
        return this.first.formatter();
    }

    @Override
    public final ParserStructure parser() {
        // Parsers are gathered in order, the main structure first and then the alternatives in
        // list order; the built list is passed with EmptyLists.owner to the ParserStructure
        // constructor.
        List items = ListFactory2.create();
        items.add(this.first.parser());
        ArrayList arrayList = this.alternatives;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            items.add(((FormatStructure) arrayList.get(i)).parser());
        }
        List builtItems = ListFactory2.build(items);
        return new ParserStructure(EmptyLists.owner, builtItems);
    }
}
