package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

/**
 * Looks up one component from the owner's container when its lazy value is first read, by kind:
 * 23 the app list store (shortcut icons), 24 the icon size manager.
 */
public final class ComponentLambda implements Function0 {
    public final KoinComponent owner;
    public final int kind;

    public ComponentLambda(KoinComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class<?> type = this.kind == 23 ? AppListStore.class : IconSizeManager.class;
        return this.owner.getKoin().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
