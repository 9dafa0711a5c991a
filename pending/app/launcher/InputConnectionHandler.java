package app.launcher;

public interface InputConnectionHandler extends BaseCallbacks, ExtraCallbacks {
    boolean commitText(InputSession session, CharSequence text);

    void dispatch(int id, NotificationEntry notification);

    @Override
    void attach(InputTarget receiver);
}
