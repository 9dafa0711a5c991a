package app.launcher;

/** Kotlin's coroutine continuation, as the font reset's launched block is given it. */
public interface Continuation7 extends kotlin.coroutines.Continuation {
}
