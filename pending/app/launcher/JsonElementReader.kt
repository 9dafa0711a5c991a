/*
 * Builds the step of a DeepRecursiveFunction that peeks the lexer's next token byte, hands off to
 * the matching reader, and fails the lexer on any other token.
 */
package app.launcher

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader as ElementReader

/**
 * Recursive step that reads one element, choosing how by the next token.
 */
fun readElement(reader: ElementReader): suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement = {
    val lexer = reader.lexer
    val tc = lexer.peekNextToken()
    when (tc) {
        1.toByte() -> reader.readBoolean(true)
        0.toByte() -> reader.readBoolean(false)
        // Only this branch passes the DeepRecursiveScope on to the reader it calls.
        6.toByte() -> reader.readObjectValue(this)
        8.toByte() -> reader.readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
