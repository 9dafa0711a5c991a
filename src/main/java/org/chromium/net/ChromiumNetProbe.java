package org.chromium.net;

public class ChromiumNetProbe {
    public static int KEY = 0; // the seed method that reads it has no caller
}
