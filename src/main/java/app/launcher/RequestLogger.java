/*
 * Serializes a RequestData by writing its requests under the logRequest field of the serializer
 * output; the single shared INSTANCE holds no state.
 */
package app.launcher;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RequestLogger implements TypeWriter {

  public static final RequestLogger INSTANCE=new RequestLogger();

  public static final FieldName LOG_REQUEST=FieldName.of("logRequest");

  @Override
  public final void writeRequestLog(final Object request,final Object writeContextObject) throws IOException {
    final RequestData data=(RequestData)request;
    final SerializerOutput writeContext=(SerializerOutput)writeContextObject;
    writeContext.add(LOG_REQUEST,data.requests);
  }
}
