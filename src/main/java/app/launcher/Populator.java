package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog (the DialogBuilder it is handed) with its part, as a dialog-builder function: the
 * help dialog's sections are such parts (HelpSectionPopulator).
 */
public interface Populator extends Function1<Object, Object> {
    Object populate(Object dialog);

    @Override
    default Object invoke(Object dialog) {
        return populate(dialog);
    }
}
