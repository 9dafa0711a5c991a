package com.ezylang.evalex.parser;

public class ParserFlags {
    public static int parserState() {
        // Guard value: its caller takes its working branch when it is <= 0.
        return 0;
    }
}
