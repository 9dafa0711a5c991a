/*
 * Models one lexical token of an expression parser that uses EvalEx function types. A token
 * records its start position, source text and TokenType, and optionally a FunctionIfc or an
 * Operator. The shorter constructors delegate to the full one, passing null for any part they
 * omit, and Lombok's @Getter generates read accessors for all five final fields.
 */
package app.launcher;

import com.ezylang.evalex.functions.FunctionIfc;

import lombok.Getter;

public final class Token {

    @Getter
    private final TokenType type;
    @Getter
    private final int startPosition;
    @Getter
    private final FunctionIfc detail;
    @Getter
    private final Operator metadata;
    @Getter
    private final String value;

    /**
     * Builds a token with neither a function nor an operator attached, such as a brace, comma or
     * literal.
     */
    public Token(int startPosition, String value, TokenType type) {
        this (startPosition, value, type, null, null);
    }

    public Token(int startPosition, String value, TokenType type, Operator operator) {
        this (startPosition, value, type, null, operator);
    }

    public Token(int startPosition, String value, TokenType type, FunctionIfc detail) {
        this (startPosition, value, type, detail, null);
    }

    public Token(int startPosition, String value, TokenType type, FunctionIfc detail, Operator metadata) {
        this.startPosition = startPosition;
        this.value = value;
        this.type = type;
        this.detail = detail;
        this.metadata = metadata;
    }

    // detail and metadata take no part in equality
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Token)) {
            return false;
        }
        Token other = (Token) o;
        if (startPosition != other.startPosition) {
            return false;
        }
        // The null-safe comparison treats two tokens with null values as equal; the type check
        // below works the same way.
        if (value == null ? other.value != null : !value.equals(other.value)) {
            return false;
        }
        if (type == null ? other.type != null : !type.equals(other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with 59 and using 43 for null fields. For example, position 0 with null value and
        // type gives 59, then 59*59+43=3524, then 3524*59+43=207959.
        int result = startPosition + 59;
        result = result * 59 + (value == null ? 43 : value.hashCode());
        return result * 59 + (type == null ? 43 : type.hashCode());
    }

    @Override
    public String toString() {
        // Leaves out the function and operator, so two tokens that differ only in those print the
        // same text.
        return "Token(startPosition=" + startPosition + ", value=" + value + ", type=" + type + ")";
    }

    public enum TokenType {
        BRACE_OPEN,
        BRACE_CLOSE,
        COMMA,
        STRING_LITERAL,
        NUMBER_LITERAL,
        VARIABLE_OR_CONSTANT,
        INFIX_OPERATOR,
        PREFIX_OPERATOR,
        POSTFIX_OPERATOR,
        FUNCTION,
        FUNCTION_PARAM_START,
        ARRAY_OPEN,
        ARRAY_CLOSE,
        ARRAY_INDEX,
        STRUCTURE_SEPARATOR};
}
