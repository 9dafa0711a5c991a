/*
 * Syntax tree node pairing a token with child nodes, with Lombok getters and value-based equals
 * and hashCode; it renders as a debug string or as nested JSON.
 */
package app.launcher;

import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public final class SyntaxNode {
    private final List<SyntaxNode> parameters;
    private final Token token;

    public SyntaxNode(Token token, SyntaxNode... parameters) {
        this.token = token;
        // Arrays.asList wraps the varargs array as a fixed-size list, so a node built with no
        // children gets an empty list.
        this.parameters = Arrays.asList(parameters);
    }

    @Override
    public String toString() {
        return "ASTNode(parameters=" + this.getParameters() + ", token=" + this.getToken() + ")";
    }

    public String toJson() {
        // Leaves emit only type and value; other nodes add a children array of each child's
        // ToJsonFunction result, joined by commas.
        if (this.parameters.isEmpty()) {
            Token.TokenType tokenType = this.token.getType();
            String tokenValue = this.token.getValue();
            return "{\"type\":\"" + tokenType + "\",\"value\":\"" + tokenValue + "\"}";
        } else {
            String childrenJson = this.parameters.stream().map(new ToJsonFunction())
                    .collect(Collectors.joining(","));
            Token.TokenType tokenType = this.token.getType();
            String tokenValue = this.token.getValue();
            return "{\"type\":\"" + tokenType + "\",\"value\":\"" + tokenValue + "\",\"children\":[" + childrenJson + "]}";
        }
    }
}
