/*
 * Turns a geocoded Address into one line of text.
 */
package app.launcher;

import android.location.Address;

/** Text of a geocoded address: its address lines joined by ", ", or null when it has none. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String formatAddress(Address address) {
        int last = address.getMaxAddressLineIndex();
        // Here -1 means the address has no lines at all.
        if (last < 0) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= last; i++) {
            String line = address.getAddressLine(i);
            // Null and empty lines are skipped, so no separator is doubled.
            if (line == null || line.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(line);
        }
        // For example, lines "A", "" and "B" give "A, B". If every line is empty, the result is
        // null, not "".
        return text.length() == 0 ? null : text.toString();
    }

    public static String format(Address address) {
        return formatAddress(address);
    }
}
