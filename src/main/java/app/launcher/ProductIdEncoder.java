/*
 * Supplies a singleton Firebase ObjectEncoder that writes an ExternalPRequestContext as a single
 * field, originAssociatedProductId.
 */
package app.launcher;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

import java.io.IOException;

public final class ProductIdEncoder implements ObjectEncoder {

    public static final ProductIdEncoder INSTANCE = new ProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_FIELD = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Any other object type fails here with a ClassCastException.
        ExternalPRequestContext model = (ExternalPRequestContext) object;
        ((ObjectEncoderContext) object2).add(ORIGIN_ASSOCIATED_PRODUCT_ID_FIELD, model.getOriginAssociatedProductId());
    }
}
