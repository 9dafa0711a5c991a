package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class SignedFormatStructure implements FormatStructure {
	public final Format format;
	public final Set signFields;

	/**
	 * Collects the sign of every field in the format; a format with no signed field is rejected.
	 */
	public SignedFormatStructure(Format format) {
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
			SignField field = ((FormatField) itemIterator.next()).getSpec().getSign();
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
		Format otherFormat = ((SignedFormatStructure) other).format;
		return this.format.equals(otherFormat);
	}

	@Override
	public final int hashCode() {
		// Hashes only the format's spec, with a constant offset added.
		return this.format.spec.hashCode() * 31 + 1231;
	}

	@Override
	public final ListPair getSignatureField() {
		// The signature puts a sign label listing the collected signs ahead of the format spec's
		// own signature field.
		SignLabel signLabel = new SignLabel(new ProfileTypeResolver(0, this), "sign for " + this.signFields);
		List signDescs = Collections.singletonList(signLabel);
		ListPair signDesc = new ListPair(signDescs, EmptyLists.owner);
		return LazyFactory.wrap(ListFactory.of(new ListPair[]{signDesc, this.format.spec.getSignatureField()}));
	}

	@Override
	public final String toString() {
		return "SignedFormatStructure(" + this.format + ")";
	}

	@Override
	public final Encoder createEncoder() {
		// The format is prepared before every new encoder is returned.
		this.format.prepare();
		return new Encoder();
	}
}
