package app.launcher;

/** Kotlin's coroutine continuation, under the name the font reset's launched block is given it by. */
public interface Continuation7 extends kotlin.coroutines.Continuation {
}
