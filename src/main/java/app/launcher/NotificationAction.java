package app.launcher;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * NotificationAction 封装通知中的一个操作：图标、标题、PendingIntent 及附加 Bundle。
 */
public final class NotificationAction {

    public boolean allowGeneratedReplies;

    public IconCompat icon;

    /**
     * 标题文本，经 NotificationBuilderCompat.sanitize 处理后保存。
     */
    public final CharSequence title;

    /**
     * 该操作对应的 PendingIntent。
     */
    public final PendingIntent actionIntent;

    /**
     * 附加信息 Bundle。
     */
    public final Bundle extras;

    /**
     * 是否启用该 Action，构造时固定为 true。
     */
    public final boolean enabled;

    /**
     * 图标为资源类型（type 2）时对应的资源 ID。
     */
    public int iconResId;


    /**
     * 构造一个 NotificationAction 实例。
     *
     * @param icon        图标资源 ID，为 0 时不设置图标
     * @param title       标题文本
     * @param actionIntent 用户操作对应的 PendingIntent
     */
    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        // A zero resource ID leaves icon and iconResId unset, so the action carries no icon.
        IconCompat icon2 = null;
        if (icon != 0) {
            icon2 = IconCompat.createWithResource(null, "", icon);
        }
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = icon2;
        if (icon2 != null) {
            // Only resource-type icons (type 2) copy their ID into iconResId; any other type
            // leaves it at 0.
            if (icon2.getType() == 2) {
                this.iconResId = icon2.getResId();
            }
        }
        // The title is stored only after passing through NotificationBuilderCompat.sanitize, never
        // as given.
        this.title = NotificationBuilderCompat.sanitize(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.enabled = true;
        // Assigned twice; removing either line still leaves it true.
        this.allowGeneratedReplies = true;
    }
}
