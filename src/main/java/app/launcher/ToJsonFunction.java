package app.launcher;

import java.util.function.Function;

/**
 * Maps a syntax-tree child to its JSON text, for SyntaxNode.toJson's children list.
 */
public final class ToJsonFunction implements Function<SyntaxNode, String> {
    @Override
    public String apply(SyntaxNode node) {
        return node.toJson();
    }
}
