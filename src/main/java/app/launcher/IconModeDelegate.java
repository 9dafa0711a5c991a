/*
 * Forwards icon scale-type and icon-mode values to static IconModeHelper methods, passing the
 * owner, which must be an IconModeHelper; each call first runs refreshIcon.
 */
package app.launcher;

public final class IconModeDelegate extends AbstractHolder2
{
    public final void setIconScaleType(int i)
    {
        refreshIcon();
        IconModeHelper iconmodehelper = (IconModeHelper)owner;
        IconModeHelper.applyScaleType(iconmodehelper, i);
    }

    public final void setIconMode(int j)
    {
        refreshIcon();
        IconModeHelper icon_modehelper = (IconModeHelper)owner;
        IconModeHelper.applyMode(icon_modehelper, j);
    }

    public IconModeDelegate(MessageBase messagebase)
    {
        super(messagebase);
    }
}
