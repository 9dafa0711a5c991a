package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.FieldSign;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.formatter.SignedFormatter;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;
import kotlinx.datetime.internal.format.parser.SignParser;

/**
 * kotlinx-datetime's SignedFormatStructure (always with the plus sign): a format whose signed
 * fields take one sign written before it.
 */
public final class SignedFormatStructure implements NonConcatenatedFormatStructure {
	public final FormatStructure format;
	public final Set signFields;

	/**
	 * Collects the sign of every field in the format; a format with no signed field is rejected.
	 */
	public SignedFormatStructure(FormatStructure format) {
		super();
		this.format = format;
		List allFields = ListFactory2.create();
		b.CommonUtils.collectNodes(allFields, format);
		List fields = ListFactory2.build(allFields);
		ArrayList signs = new ArrayList();
		ListIterator iterator = fields.listIterator(0);
		while (true) {
			ListIterator itemIterator = iterator;
			if (!itemIterator.hasNext()) {
				break;
			}
			FieldSign field = ((FieldFormatDirective) itemIterator.next()).getField().getSign();
			if (field != null) {
				signs.add(field);
			}
		}
		this.signFields = ListUtils.immutableCopy(signs);
		// Throws IllegalArgumentException when no field carries a sign.
		if (this.signFields.isEmpty()) {
			throw new IllegalArgumentException("Signed format must contain at least one field with a sign");
		}
	}

	@Override
	public final boolean equals(Object other) {
		// Equality depends only on the wrapped format, so two structures over equal formats are
		// equal.
		if (!(other instanceof SignedFormatStructure)) {
			return false;
		}
		FormatStructure otherFormat = ((SignedFormatStructure) other).format;
		return this.format.equals(otherFormat);
	}

	@Override
	public final int hashCode() {
		// Hashes only the format, with a constant offset added.
		return this.format.hashCode() * 31 + 1231;
	}

	@Override
	public final ParserStructure parser() {
		// The parser puts a sign parser listing the collected signs ahead of the format's own
		// parser.
		SignParser signLabel = new SignParser(new ProfileTypeResolver(0, this), true, "sign for " + this.signFields);
		List signDescs = Collections.singletonList(signLabel);
		ParserStructure signDesc = new ParserStructure(signDescs, EmptyLists.owner);
		return ParserKt.concat((List) ListFactory.of(new ParserStructure[]{signDesc, this.format.parser()}));
	}

	@Override
	public final String toString() {
		return "SignedFormatStructure(" + this.format + ")";
	}

	@Override
	public final FormatterStructure formatter() {
		// The format's formatter is built anew for every formatter returned.
		FormatterStructure inner = this.format.formatter();
		return new SignedFormatter(inner, value -> allNegative(value), true);
	}

	/**
	 * Whether the sign written is minus: some signed field of value is negative and every other
	 * one is negative or zero.
	 */
	private boolean allNegative(Object value) {
		boolean anyNegative = false;
		for (Object sign : this.signFields) {
			FieldSign field = (FieldSign) sign;
			boolean negative = Boolean.TRUE.equals(field.isNegative().getter(value));
			if (!negative && !field.isZero(value)) {
				return false;
			}
			anyNegative |= negative;
		}
		return anyNegative;
	}
}
