/*
 * Serves as one callback object for several unrelated interfaces, keeping a single target whose
 * runtime type each method assumes by casting. Depending on the method, the target is an array of
 * two schema or message-info sources, a view owner, a service request, a billing proxy activity, a
 * component holder or a value holder. Calling a method whose cast does not match the constructed
 * target throws ClassCastException. The two-source lookups try index 0 before index 1, so the
 * first source that supports a class wins.
 */
package app.launcher;

import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

// Shared callback implementation; what target holds depends on the constructor that was used.
public final class MessageAdapter implements ValueProvider, ActivityResultCallback, Provider, RemoteCall, SchemaSource, ViewItemFilter, MessageInfoSource {
    /**
     * Set once by a constructor: the View constructor stores a version-specific view controller,
     * and the other two store their argument unchanged.
     */
    public final Object target;

    public MessageAdapter( View rootView ) {
        // API 30 and above gets ViewControllerApi30, whose view field is also set explicitly,
        // while older releases get ViewControllerBase; both are built with 1 and the root view.
        if( Build.VERSION.SDK_INT >= 30 ) {
            final ViewControllerApi30 window = new ViewControllerApi30( 1 , rootView );
            window.view = rootView;
            this.target = window;
        } else {
            this.target = new ViewControllerBase( 1 , rootView );
        }
    }

    public MessageAdapter( GoogleApi api , ServiceRequest request ) {
        // The api argument is not kept; only the request becomes the target.
        this.target = request;
    }

    public MessageAdapter( Object obj ) {
        this.target = obj;
    }

    @Override
    public final MessageDescriptor messageInfoFor( Class cls ) {
        // Walks exactly two entries of the target array; a class that neither entry supports ends
        // in UnsupportedOperationException naming the class.
        for( int i = 0; i < 2; i++ ) {
            final MessageInfoSource messageInfoFactory = ( ( MessageInfoSource[] ) this.target )[ i ];
            if( messageInfoFactory.hasSchemaFor( cls ) ) {
                return messageInfoFactory.messageInfoFor( cls );
            }
        }
        throw new UnsupportedOperationException( "No factory is available for message type: ".concat( cls.getName() ) );
    }

    @Override
    public final boolean isSupported( Class cls ) {
        // True if either of the two sources supports the class, checking index 0 first.
        for( int i = 0; i < 2; i++ ) {
            if( ( ( SchemaSource[] ) this.target )[ i ].isSupported( cls ) ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean accepts( ViewItem item ) {
        // Hands the item's view to the owner's view handler as a side effect and then reports
        // false, so this filter never accepts an item.
        final View view = item.view;
        final ViewOwner owner = ( ViewOwner ) this.target;
        owner.viewHandler.handleView( view );
        return false;
    }

    @Override
    public final void accept( Object clientBinding , Object aidlCallback ) {
        final BaseGmsClient consumableCallback = ( GmsClient ) clientBinding;
        final TaskCompletionSource activityReference = ( TaskCompletionSource ) aidlCallback;
        // Wraps the task completion source so a reply arriving through the stub can complete the
        // task; the stub is built with 1.
        final ResultCallbackStub callbackStub = new ResultCallbackStub( activityReference , 1 );
        final RemoteProxy proxy = ( RequestServiceProxy ) consumableCallback.getService();
        final ServiceRequest clientInfo = ( ServiceRequest ) this.target;
        final Parcel parcel = proxy.obtainParcel();
        final int flags = ParcelCodec.flags;
        // The callback binder is written before the request, so the parcel carries the binder
        // first and the request second; transaction code 1 is sent one-way, so no reply parcel is
        // read.
        parcel.writeStrongBinder( callbackStub );
        ParcelCodec.writeParcelable( parcel , clientInfo );
        proxy.transactOneway( parcel , 1 );
    }

    @Override
    public final void onActivityResult( Object obj ) {
        final ProxyBillingActivityV2 proxyBillingActivityV2 = ( ProxyBillingActivityV2 ) this.target;
        final ActivityResult result = ( ActivityResult ) obj;
        // Throws NullPointerException here if the target is null, before any result is handled.
        proxyBillingActivityV2.getClass();
        final Intent intent = result.data;
        // The response code comes from parsing the result intent, which may be null.
        final int responseCode = BillingIntentParser.parseResult( intent , "ProxyBillingActivityV2" ).responseCode;
        final ResultReceiver receiver = proxyBillingActivityV2.ERwrl0ZolK22Qk;
        // Forwarding is skipped when no receiver is set; the extras are null when the result has
        // no intent.
        if( receiver != null ) {
            receiver.send( responseCode , intent == null ? null : intent.getExtras() );
        }
        // A result code other than -1 (RESULT_OK) or a nonzero response code counts as a failure
        // and leads to a warning-level loggability check.
        if( result.resultCode != -1 || responseCode != 0 ) {
            Log.isLoggable( "ProxyBillingActivityV2" , 5 );
        }
        // The activity finishes on every path, after the receiver has been notified.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final MessageDescriptor schemaFor( Class cls ) {
        // Same two-entry, first-match search as messageInfoFor, but it checks each source with
        // isSupported instead of hasSchemaFor.
        for( int i = 0; i < 2; i++ ) {
            final SchemaSource schemaSource = ( ( SchemaSource[] ) this.target )[ i ];
            if( schemaSource.isSupported( cls ) ) {
                return schemaSource.schemaFor( cls );
            }
        }
        throw new UnsupportedOperationException( "No factory is available for message type: ".concat( cls.getName() ) );
    }

    @Override
    public final boolean hasSchemaFor( Class cls ) {
        for( int i = 0; i < 2; i++ ) {
            if( ( ( MessageInfoSource[] ) this.target )[ i ].hasSchemaFor( cls ) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses one of the logger's channels from level and the two flags, then forwards the message
     * with up to three list elements as arguments.
     */
    public final void sendEvent( final int level , final String message , final List list , final boolean flagged , final boolean secondary ) {
        final ComponentHolder holder = ( ComponentHolderImpl ) this.target;
        final zzer sendEvent;
        final EventLogger logger;
        // Switching on level - 1 maps levels 1, 2, 4 and 5 to their own channels; level 3 and
        // every other value fall through to defaultLevel.
        switch (level - 1) {
            case 0:
                logger = ( ( AnalyticsComponent ) holder.component ).logger;
                // Each branch checks that the logger is initialized before reading a channel from
                // it.
                AnalyticsComponent.checkInitialized( logger );
                sendEvent = logger.levelOne;
                break;
            case 1:
                logger = ( ( AnalyticsComponent ) holder.component ).logger;
                AnalyticsComponent.checkInitialized( logger );
                // For levels 2 and 5, flagged takes precedence over secondary; for example, level
                // 5 with flagged=true and secondary=true picks levelFiveFlagged.
                if( !flagged ) {
                    if( !secondary ) {
                        sendEvent = logger.levelTwo;
                    } else {
                        sendEvent = logger.levelTwoSecondary;
                    }
                } else {
                    sendEvent = logger.levelTwoFlagged;
                }
                break;
            case 3:
                logger = ( ( AnalyticsComponent ) holder.component ).logger;
                AnalyticsComponent.checkInitialized( logger );
                sendEvent = logger.levelFour;
                break;
            case 4:
                logger = ( ( AnalyticsComponent ) holder.component ).logger;
                AnalyticsComponent.checkInitialized( logger );
                if( !flagged ) {
                    if( !secondary ) {
                        sendEvent = logger.levelFive;
                    } else {
                        sendEvent = logger.levelFiveSecondary;
                    }
                } else {
                    sendEvent = logger.levelFiveFlagged;
                }
                break;
            default:
                logger = ( ( AnalyticsComponent ) holder.component ).logger;
                AnalyticsComponent.checkInitialized( logger );
                sendEvent = logger.defaultLevel;
                break;
        }
        // Lists of one, two or three elements pass them as arguments; any other size, for example
        // an empty list or four elements, logs the message alone and drops the list.
        final int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    sendEvent.logMessage(message);
                } else {
                    sendEvent.logWithThreeArgs( message , list.get( 0 ) , list.get( 1 ) , list.get( 2 ) );
                }
            } else {
                sendEvent.logWithTwoArgs( message , list.get( 0 ) , list.get( 1 ) );
            }
        } else {
            sendEvent.logWithArg( message , list.get( 0 ) );
        }
    }

    @Override
    public final Object provide() {
        // Returns the value field of a ValueHolder target.
        return ( ( ValueHolder ) this.target ).value;
    }

}
