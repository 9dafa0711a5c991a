/*
 * Converts a zone string to a ZoneId for the expression evaluator. A DateTimeException from
 * ZoneId.of is rethrown as an EvaluationException tied to the given token.
 */
package app.launcher;

import com.ezylang.evalex.parser.Token;

import com.ezylang.evalex.EvaluationException;

import java.time.DateTimeException;
import java.time.ZoneId;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Lombok generates a private no-argument constructor, so no code outside the class can create an
 * instance.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ZoneIds {
    public static ZoneId parseZone(Token token, String s) throws EvaluationException {
        try {
            return ZoneId.of(s);
        } catch (DateTimeException e) {
            throw new EvaluationException(token, "Unable to convert zone string '" + s + "' to a zone ID: " + e.getMessage());
        }
    }
}
