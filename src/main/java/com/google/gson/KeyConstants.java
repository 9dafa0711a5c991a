package com.google.gson;

public class KeyConstants {
    public static int KEY = 0; // the seed method that reads it has no caller
}
