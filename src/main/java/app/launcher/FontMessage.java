/*
 * Message whose payload holds one of two kinds, chosen by payloadCase, plus a variant index whose
 * presence is tracked by a bit. The static setters change the given instance in place.
 * dispatchMethod answers the base class's numbered requests, and a shared default instance is
 * registered when the class loads.
 */
package app.launcher;

public final class FontMessage extends MessageBase {
  private static final FontMessage DEFAULT_INSTANCE;
  private int bitField0;
  /**
   * Which payload is held: 0 for none, 2 after setFontSource and 3 after setFontFile.
   */
  private int payloadCase;
  private Object payload;
  private int variantIndex;

  public static void setFontFile(FontMessage message, FontFileData fileData) {
    // Replaces any earlier payload, since both kinds share the one field.
    message.payload = fileData;
    message.payloadCase = 3;
  }

  public static void setVariantIndex(FontMessage message, int index) {
    // Stores one less than the given index, so passing 1 stores 0; bit 1 of bitField0 records that
    // a value was set.
    message.variantIndex = index - 1;
    message.bitField0 |= 1;
  }

  public static void setFontSource(FontMessage message, FontSettings sourcePath) {
    message.payload = sourcePath;
    message.payloadCase = 2;
  }

  @Override
  public final Object dispatchMethod(int method) {
    // Subtracting one maps request 1 to case 0, request 3 to case 2, and so on; request 2,
    // anything below 1 and anything above 6 return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objectInfoFields = {
          "",
          "",
          "",
          "",
          VariantIndexVerifier.INSTANCE,
          FontSettings.class,
          FontFileData.class,
          FontValueType.class,

        };
        FontMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo2(defaultInstance, "", objectInfoFields);
      }
      case 3: {
        return new FontMessage();
      }
      case 4: {
        return new FontMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public FontMessage() {
    payloadCase = 0;
  }

  public static FontMessageBuilder getDefaultInstance() {
    // Returns a new builder made from the shared default instance, not the instance itself.
    return (FontMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  static {
    FontMessage instance = new FontMessage();
    DEFAULT_INSTANCE = instance;
    MessageBase.registerDefaultInstance(FontMessage.class, instance);
  }
}
