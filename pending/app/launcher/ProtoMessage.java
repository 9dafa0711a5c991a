/*
 * Message type with two int fields. The shared default instance is registered with MessageBase
 * when the class loads, and dynamicMethod serves each operation by number.
 */
package app.launcher;

public final class ProtoMessage extends MessageBase {
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   private int version_;
   private int flags_;

   static {
      MessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Operations are numbered from 1, so the cases are shifted: 1 gives the memoized initialized
      // flag, 3 the schema info, 4 a new message, 5 a builder, 6 the default instance, and 2 or
      // anything else gives null.
      switch (method - 1) {
         case 0:
            // memoized "is initialized" flag
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", FlagsVerifier.INSTANCE};
            return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
