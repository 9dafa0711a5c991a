/*
 * Wraps one of three objects, chosen by constructor and tagged in implType: a built ContentInfo
 * (1), whatever ContentInfoHelper.create returns (0), or a LogSessionId that starts as
 * SwitchableHelper.noLogSessionId() (2). Each method casts wrapped to the type it needs, so
 * calling it on a wrapper of another kind throws ClassCastException. The setters act on a
 * ContentInfo.Builder, and build() puts the finished ContentInfo into a type-1 wrapper inside
 * ContentInfoCompat.
 */
package app.launcher;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoWrapper implements ShortcutBuilder, ContentInfoApi {
    public final int implType;
    public Object wrapped;

    public ContentInfoWrapper() {
        this.implType = 2;
        this.wrapped = SwitchableHelper.noLogSessionId();
    }

    public ContentInfoWrapper(ContentInfo contentInfo) {
        this.implType = 1;
        // Fails with NullPointerException on a null argument before anything is stored.
        contentInfo.getClass();
        this.wrapped = contentInfo;
    }

    @Override
    public void setFlags(int i) {
        ((ContentInfo.Builder) this.wrapped).setFlags(i);
    }

    @Override
    public void setData(Uri uri) {
        ((ContentInfo.Builder) this.wrapped).setLinkUri(uri);
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new ContentInfoWrapper(((ContentInfo.Builder) this.wrapped).build()));
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.wrapped;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.wrapped).setExtras(bundle);
    }

    @Override
    public String toString() {
        switch (this.implType) {
            case 0:
                return super.toString();
            case 1:
                // Only type 1 prints the wrapped content; the other kinds fall back to
                // Object.toString.
                return "ContentInfoCompat{" + ((ContentInfo) this.wrapped) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.wrapped).getFlags();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.wrapped).getClip();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.wrapped).getSource();
    }

    public ContentInfoWrapper(ClipData clipData, int i) {
        this.implType = 0;
        this.wrapped = ContentInfoHelper.create(clipData, i);
    }

    public void setSessionId(LogSessionId logSessionId) {
        // Passes whether the current value still equals the no-session value to BitmapUtils.check,
        // and only then replaces it with the given session id.
        BitmapUtils.check(((LogSessionId) this.wrapped).equals(SwitchableHelper.noLogSessionId()));
        this.wrapped = logSessionId;
    }
}
