/*
 * Wraps another Provider and post-processes its result according to the kind fixed at
 * construction. Kind 0 returns the delegate's list, replacing it with EmptyLists.EMPTY when an
 * SSLPeerUnverifiedException escapes. Kind 1 runs the delegate only for its effect and returns
 * Unit. Any other kind expects a File with the preferences_pb extension and returns its absolute
 * path converted to an okio Path.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class PreferencesFileSource extends Lambda implements Provider
{
    public final int kind;
    public final FunctionBase delegate;
    
    public PreferencesFileSource(final int kind, final Provider delegate) {
        super(0);
        this.kind = kind;
        // Every branch stores the same cast. A delegate that is not a FunctionBase fails here with
        // ClassCastException, whatever the kind.
        switch (kind) {
            default: {
                this.delegate = (FunctionBase)delegate;
                break;
            }
            case 1: {
                this.delegate = (FunctionBase)delegate;
                break;
            }
            case 2: {
                this.delegate = (FunctionBase)delegate;
                break;
            }
        }
    }
    
    @Override
    public final Object create() {
        final int kind = this.kind;
        final FunctionBase delegate = this.delegate;
        switch (kind) {
            case 0: {
                List list;
                try {
                    // the delegate may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List)((Provider)delegate).create();
                }
                catch (final SSLPeerUnverifiedException ex) {
                    // A peer-verification failure yields an empty list instead of propagating to
                    // the caller.
                    list = EmptyLists.EMPTY;
                }
                return list;
            }
            case 1: {
                ((Provider)delegate).create();
                return Unit.INSTANCE;
            }
            default: {
                final File f = (File)((Provider)delegate).create();
                // The suffix that afterLast returns for the dot must equal preferences_pb. Any
                // other value throws an IllegalStateException naming the file and the required
                // extension.
                if (!CharSequences.afterLast('.', f.getName(), "").equals("preferences_pb")) {
                    final StringBuilder sb = new StringBuilder("File extension for file: ");
                    sb.append(f);
                    sb.append(" does not match required extension for Preferences file: ");
                    sb.append("preferences_pb");
                    final String string = sb.toString();
                    throw new IllegalStateException(string.toString());
                }
                final String environment2 = EnvironmentInfo.environment;
                // Resolves a relative file against the working directory before converting it.
                return okio.Path.get(f.getAbsoluteFile());
            }
        }
    }
}
