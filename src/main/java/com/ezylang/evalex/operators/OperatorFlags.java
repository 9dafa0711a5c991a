package com.ezylang.evalex.operators;

public class OperatorFlags {
    public static int operatorState() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
