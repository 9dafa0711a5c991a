package app.launcher;

/**
 * The completer of a callback-to-future adapter (what Transformer2 attaches a callback to); tag
 * names the operation in the future's description.
 */
public final class TransformInput {
    public Object tag;
}
