package org.chromium.net;

public class NetFlags {
    public static int value = 0; // the seed method that reads it has no caller
}
