package app.launcher;

import android.view.View;

/**
 * kind 0 launches an image category coroutine on the repository scope; any other value builds an
 * RenameController (the rename dialog's controller) from the repository's services and discards it.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final AppRepository owner;

    public ClickDispatcher(AppRepository repository, int n) {
        this.kind = n;
        this.owner = repository;
    }

    @Override
    public final void onClick(View view) {
        int kind;
        kind = this.kind;
        switch ( kind ) {
            case 0: {
                AppRepository repository = this.owner;
                CoroutineBuilders.launch(repository.scope, null, 0, new ImageCategoryCoroutine(repository, null, 1), 3);
                break;
            }
            default: {
                AppRepository repository = this.owner;
                IconTheme settings = repository.fabCallbacks;
                AppEntry model = repository.item;
                SessionState session = repository.session;
                new RenameController(session, model, settings.primary, settings.secondary, settings.tertiary, settings.fallback, settings.accent);
                break;
            }
        }
    }
}
