/*
 * Serializes a StackFrame by adding its five fields to a SerializerOutput, each under its own
 * FieldName, in the order pc, symbol, file, offset, importance. INSTANCE is a shared writer that
 * holds no per-call state.
 */
package app.launcher;

import java.io.IOException;

public final class StackFrameTypeAdapter implements TypeWriter {
  public static final StackFrameTypeAdapter INSTANCE = new StackFrameTypeAdapter();

  /**
   * The names under which each value is written, shared by every write call.
   */
  public static final FieldName pcField = FieldName.of("pc");
  public static final FieldName symbolField = FieldName.of("symbol");
  public static final FieldName fileField = FieldName.of("file");
  public static final FieldName offsetField = FieldName.of("offset");
  public static final FieldName importanceField = FieldName.of("importance");

  @Override
  public final void write(Object value, Object context) throws IOException {
    // The value must be a StackFrame; anything else fails the cast.
    SerializerOutput encoderContext = (SerializerOutput) context;
    StackFrame stackFrame = (StackFrame) value;
    // pc is read into a long local, so it reaches add as a long value.
    long pc = stackFrame.pc;
    encoderContext.add(pcField, pc);
    encoderContext.add(symbolField, stackFrame.symbol);
    encoderContext.add(fileField, stackFrame.file);
    encoderContext.add(offsetField, stackFrame.offset);
    encoderContext.add(importanceField, stackFrame.importance);
  }
}
