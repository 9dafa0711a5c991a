package com.google.common.collect;

public class CollectionSeeds {
    public static int seed = 0; // the seed method that reads it has no caller
}
