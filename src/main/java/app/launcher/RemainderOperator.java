/*
 * Gives every item a size of 1 and wraps by taking i modulo i2, so an i2 of zero throws
 * ArithmeticException.
 */
package app.launcher;

public final class RemainderOperator extends CredentialData {
    @Override
    public final int getItemSize(int i) {
        return 1;
    }

    @Override
    public final int findWrapOffset(int i, int i2) {
        return i % i2;
    }
}
