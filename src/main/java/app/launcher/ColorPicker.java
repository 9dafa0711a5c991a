/*
 * Pairs a LatLng with an optional Android Address and gives it value equality, a hash, a debug
 * string and hemisphere-labelled coordinate text. Equality compares both fields through
 * StringUtils.areEqual, while the hash treats a null address as 0. formatCoordinates prints the
 * absolute latitude and longitude to two decimals and chooses N/S and E/W from their signs.
 */
package app.launcher;

import android.location.Address;

import java.text.DecimalFormat;
import java.text.Format;

public final class ColorPicker {

    public final LatLng coordinates;

    public final Address address;

    public ColorPicker(LatLng coordinates, Address address) {
        this.coordinates = coordinates;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ColorPicker) {
            ColorPicker that = (ColorPicker) other;
            if (!StringUtils.areEqual(this.coordinates, that.coordinates)) {
                return false;
            } else if (!StringUtils.areEqual(this.address, that.address)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // coordinates is dereferenced without a null check, so it must be non-null when hashing.
        int result = this.coordinates.hashCode() * 31;
        Address address = this.address;
        return result + (address == null ? 0 : address.hashCode());
    }

    @Override
    public final String toString() {
        return "CustomAddress(coordinates=" + this.coordinates + ", address=" + this.address + ")";
    }

    /** Formats the coordinates as e.g. "12.34°N 56.78°E". */
    public final String formatCoordinates() {
        LatLng latLng = this.coordinates;
        float lat = latLng.latitude;
        float lng = latLng.longitude;
        // Zero counts as north and east, and a latitude of -12.34 becomes S with text 12.34
        // through Math.abs.
        String hemisphereLat = lat >= 0.0f ? "N" : "S";
        String hemisphereLng = lng >= 0.0f ? "E" : "W";
        Format decimalFormat = new DecimalFormat("0.00");
        String latText = decimalFormat.format(Math.abs(lat));
        String lngText = decimalFormat.format(Math.abs(lng));
        return Messages.appendPair(new StringBuilder().append(latText).append("°").append(hemisphereLat).append(" ").append(lngText), "°", hemisphereLng);
    }
}
