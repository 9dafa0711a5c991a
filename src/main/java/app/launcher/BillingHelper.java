/*
 * Static helpers that build billing messages from plain ints and an ApiResult, and shorten
 * exceptions into short text. Each builder method fills a request builder, nests it in a message
 * builder where needed, and returns the built message. Any failure is logged under the fixed tag
 * "BillingLogger" and turns into a null result, so callers must check for null. Every direct write
 * to a builder's instance comes right after copyOnWrite on that builder.
 */
package app.launcher;

public abstract class BillingHelper {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // read only so that BillingConstants gets initialized
        int baseCode = BillingConstants.BASE_CODE;
    }

    /**
     * The variant index is the only field this method sets before building.
     */
    public static FontMessage buildPurchaseRequest(int variantIndex) {
        try {
            FontMessageBuilder builder = FontMessage.getDefaultInstance();
            builder.copyOnWrite();
            FontMessage.setVariantIndex((FontMessage) builder.instance, variantIndex);
            return (FontMessage) builder.build();
        } catch (Exception e) {
            ErrorLogger.log("BillingLogger");
            return null;
        }
    }

    public static BillingMessage buildBillingMessage(int minFontVersion, int version, ApiResult result) {
        try {
            BillingMessageBuilder messageBuilder = BillingMessage.newBuilder();
            BillingRequestBuilder requestBuilder = BillingRequest.newBuilder();
            // The request type comes from result.responseCode and the product id from
            // result.debugMessage. minFontVersion goes into the request, while version goes into
            // the outer message.
            requestBuilder.setType(result.responseCode);
            String productId = result.debugMessage;
            requestBuilder.copyOnWrite();
            BillingRequest.setProductId((BillingRequest) requestBuilder.instance, productId);
            requestBuilder.setVersion(minFontVersion);
            messageBuilder.setRequest(requestBuilder);
            messageBuilder.setVersion(version);
            return (BillingMessage) messageBuilder.build();
        } catch (Exception e) {
            ErrorLogger.log("BillingLogger");
            return null;
        }
    }

    public static BillingMessage buildBillingMessageWithPayload(int minFontVersion, int version, ApiResult result, String payload) {
        try {
            BillingRequestBuilder requestBuilder = BillingRequest.newBuilder();
            requestBuilder.setType(result.responseCode);
            String productId = result.debugMessage;
            requestBuilder.copyOnWrite();
            BillingRequest.setProductId((BillingRequest) requestBuilder.instance, productId);
            requestBuilder.setVersion(minFontVersion);
            // A null payload leaves that field unset instead of failing. Unlike the two methods
            // above, this catch takes any Throwable, so errors also end as a logged null.
            if (payload != null) {
                requestBuilder.copyOnWrite();
                BillingRequest.setPayload((BillingRequest) requestBuilder.instance, payload);
            }
            BillingMessageBuilder messageBuilder = BillingMessage.newBuilder();
            messageBuilder.setRequest(requestBuilder);
            messageBuilder.setVersion(version);
            return (BillingMessage) messageBuilder.build();
        } catch (Throwable th) {
            ErrorLogger.log("BillingLogger");
            return null;
        }
    }

    public static String describeException(Exception e) {
        // A null exception returns null without logging anything.
        if (e == null) {
            return null;
        }
        try {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            // A null message yields just the class name and a colon. For example, an
            // IllegalStateException with message "timeout" gives "IllegalStateException:timeout",
            // which is 29 characters and is returned whole; anything over 40 characters is cut to
            // its first 40.
            String description = simpleName + ":" + (message == null ? "" : message);
            // read only so that ErrorLogger gets initialized
            int unused = ErrorLogger.MAX_LENGTH;
            return description.length() > 40 ? description.substring(0, 40) : description;
        } catch (Throwable th) {
            ErrorLogger.log("BillingLogger");
            return null;
        }
    }
}
