/*
 * Binder stub registered under the in-app review service callback interface descriptor, holding
 * the review service, a callback descriptor and the connection that this callback works with.
 */
package app.launcher;

public final class InAppReviewCallbackStub extends BinderStub {
    public final ReviewServiceImpl service;
    public final CurveFunction callbackDescriptor = new CurveFunction("OnRequestInstallCallback", 4);
    public final Connection reviewCallback;

    public InAppReviewCallbackStub(ReviewServiceImpl reviewServiceImpl, Connection connection) {
        super(5);
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.service = reviewServiceImpl;
        this.reviewCallback = connection;
    }
}
