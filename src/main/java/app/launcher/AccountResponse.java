/*
 * Holds an account-accessor binder, a connection result and two flags, and writes them into a
 * Parcel. equals compares the connection result and then the accessor interfaces obtained from
 * each side's binder. writeToParcel writes the fields in a tagged layout under ids 1 to 5, and the
 * CREATOR reads that layout back.
 */
package app.launcher;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.ConnectionResult;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountResponse extends BaseParcelable {

	public static final Parcelable.Creator<AccountResponse> CREATOR = new AccountResponseCreator(3);

	public final ConnectionResult account;
	public final IBinder accountAccessorBinder;
	public final boolean enabled;
	public final boolean fromCrossClientAuth;
	public final int versionCode;

	public AccountResponse(int versionCode, IBinder accountAccessorBinder, ConnectionResult account, boolean enabled, boolean fromCrossClientAuth) {
		this.versionCode = versionCode;
		this.accountAccessorBinder = accountAccessorBinder;
		this.account = account;
		this.enabled = enabled;
		this.fromCrossClientAuth = fromCrossClientAuth;
	}

	/**
	 * A null argument gives false and the same reference gives true. Otherwise the objects are
	 * equal only if the connection results match and the accessors built from both binders compare
	 * equal. The version code and both flags play no part.
	 */
	@Override
	public final boolean equals(final Object other) {
		if(other != null) {
			if(this != other) {
				if(!(other instanceof AccountResponse)) {
					return false;
				}

				AccountResponse response = (AccountResponse)other;
				if(!this.account.equals(response.account)) {
					return false;
				}

				IBinder binder = this.accountAccessorBinder;
				IAccountAccessor accessor;
				// A null binder leaves the accessor null, so two responses without binders can
				// still compare equal.
				if(binder == null) {
					accessor = null;
				} else {
					int interfaceVersion = PlatformVersion.CODE;
					// A binder in the same process returns its local IAccountAccessor directly.
					// Otherwise the binder is wrapped in a proxy under the same interface
					// descriptor.
					IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
					if(localInterface instanceof IAccountAccessor) {
						accessor = (IAccountAccessor)localInterface;
					} else {
						accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
					}
				}

				binder = response.accountAccessorBinder;
				IAccountAccessor otherAccessor = null;
				if(binder != null) {
					int interfaceVersion = PlatformVersion.CODE;
					IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
					if(localInterface instanceof IAccountAccessor) {
						otherAccessor = (IAccountAccessor)localInterface;
					} else {
						otherAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
					}
				}

				if(!Checks.areEqual(accessor, otherAccessor)) {
					return false;
				}
			}

			return true;
		}

		return false;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The int returned here marks where this object begins and is given back to finishHeader
		// at the end, so the object's fields are enclosed by that pair of calls.
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		// Each int field gets a header with its field id and a size of 4 bytes before the raw
		// value is written.
		ParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.versionCode);
		ParcelWriter.writeBinder(parcel, 2, this.accountAccessorBinder);
		ParcelWriter.writeParcelable(parcel, 3, this.account, flags);
		ParcelWriter.writeHeader(parcel, 4, 4);
		// Booleans are stored as ints, 1 for true and 0 for false.
		parcel.writeInt(this.enabled ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(this.fromCrossClientAuth ? 1 : 0);
		ParcelWriter.finishHeader(parcel, header);
	}
}
