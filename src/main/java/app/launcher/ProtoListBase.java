package app.launcher;

/**
 * A message's repeated int field: a RandomList of boxed ints, implemented by ProtoArrayList.
 */
public interface ProtoListBase extends RandomList {
}
