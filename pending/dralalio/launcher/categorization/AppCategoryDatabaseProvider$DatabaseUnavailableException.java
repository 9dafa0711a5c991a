/*
 * Exception types for when the app-category database cannot be used. One subclass wraps a
 * retrieval failure. The other is a single shared instance for an unavailable access mode. Both
 * override getCause, equals, hashCode and toString, so they compare and print by value rather than
 * by identity.
 */
package dralalio.launcher.categorization;

import app.launcher.StringUtils;

import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException;

public abstract class AppCategoryDatabaseProvider$DatabaseUnavailableException extends Exception {
    public AppCategoryDatabaseProvider$DatabaseUnavailableException(String s, Throwable it) {
        super(s, it);
    }

    /**
     * The super constructor gets a null cause. The wrapped exception is kept in the public field
     * instead, and getCause returns that field, so cause chains still report it.
     */
    public static final class DatabaseRetrievalException extends AppCategoryDatabaseProvider$DatabaseUnavailableException {
        public final CategoryDatabaseRetrievalException cause;

        @Override
        public final Throwable getCause() {
            return cause;
        }

        public DatabaseRetrievalException(CategoryDatabaseRetrievalException cause) {
            super("Error while retrieving the database", null);
            this.cause = cause;
        }

        @Override
        public final String toString() {
            return "DatabaseRetrievalException(" + "cause=" + this.cause + ')';
        }

        @Override
        public final int hashCode() {
            // The hash comes straight from the wrapped exception, so a null cause throws
            // NullPointerException here.
            return this.cause.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DatabaseRetrievalException)) {
                return false;
            }
            // Two instances are equal when StringUtils.areEqual accepts their wrapped causes,
            // matching the cause-based hashCode.
            return StringUtils.areEqual(this.cause, ((DatabaseRetrievalException) obj).cause);
        }
    }

    public static final class AccessModeUnavailable extends AppCategoryDatabaseProvider$DatabaseUnavailableException {

        /**
         * The constructor is private, so this is the only instance. equals still accepts any
         * AccessModeUnavailable, and the fixed hashCode stays consistent with it.
         */
        public static final AccessModeUnavailable INSTANCE = new AccessModeUnavailable();

        private AccessModeUnavailable() {
            super("Requested access mode is unavailable", null);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof AccessModeUnavailable);
        }

        @Override
        public final int hashCode() {
            return -623246897;
        }

        @Override
        public final String toString() {
            return "AccessModeUnavailable";
        }

        @Override
        public final Throwable getCause() {
            return null;
        }
    }
}
