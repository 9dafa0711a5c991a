package app.launcher;

import kotlin.ResultKt;

/** Result check of LegacySettingsMigration's resumed steps: a failed result is rethrown. */
public final class d7aYaVCxjCggF2w5uAnJA9ux {
    private d7aYaVCxjCggF2w5uAnJA9ux() {
    }

    public static void a8FfsoMrJgE(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
