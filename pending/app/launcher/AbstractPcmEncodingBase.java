/*
 * Abstract Processor base whose constructor always passes zero to ProcessorBase.
 */
package app.launcher;

public abstract class AbstractPcmEncodingBase extends ProcessorBase implements Processor {
    public static final int ENCODING_NONE = 0;

    protected AbstractPcmEncodingBase() {
        super(0);
    }
}
