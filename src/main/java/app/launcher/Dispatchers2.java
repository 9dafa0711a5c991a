/*
 * Reads kotlinx.coroutines' Default, IO and Main dispatchers once, at class load. The lower-case
 * io and main fields hold the same objects as IO and Main, not separate dispatchers.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' Dispatchers as static fields, in the spellings the callers use.
 */
public final class Dispatchers2 {

    public static final CoroutineDispatcher Default = Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = Main;

    private Dispatchers2() {
    }
}
