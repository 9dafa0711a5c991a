package app.launcher;

import java.util.Arrays;
import java.util.List;

public class QueryConverter implements ValueConverter {
    /**
     * Handlers are tried in list order and the first that accepts wins, so earlier entries shadow
     * later ones for overlapping types.
     */
    static final List<ConverterHandler> handlers = Arrays.asList(new ConverterHandler[]{new UrlHandler(), new MailtoHandler(), new TelHandler(), new IntentHandler(), new HttpHandler(), new ContentHandler(), new ValueListConverter(), new FileHandler()});

    @Override
    public Value convert(Object data, ConvertContext psi) {
        // Null maps to Value.NULL and a Value passes through unchanged, so neither reaches the
        // handlers.
        if (data == null) {
            return Value.NULL;
        } else if (data instanceof Value) {
            return (Value) data;
        } else {
            for (ConverterHandler handler : handlers) {
                if (handler.accepts(data)) {
                    return handler.convert(data, psi);
                }
            }
            // Lenient mode wraps unknown types instead of failing; strict mode throws naming the
            // runtime class.
            if (psi.isLenient()) {
                return Value.of(data);
            }
            throw new IllegalArgumentException(Analytics.concat("Unsupported data type '", data.getClass().getName(), "'"));
        }
    }
}
