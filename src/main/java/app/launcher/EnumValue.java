package app.launcher;

/**
 * A protobuf enum constant as the message codec sees it: its wire number.
 */
public interface EnumValue {
    int getNumber();
}
