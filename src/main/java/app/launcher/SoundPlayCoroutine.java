/*
 * Plays one of the player's two sounds in a coroutine body. Variant 0 plays the start sound and
 * any other variant plays the end sound. invoke() builds a fresh instance through create() and
 * runs its body at once with Unit. create() copies the player and the variant.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SoundPlayCoroutine extends SuspendLambda implements SuspendFunction {
    public final int variant;
    public final SoundPlayer player;

    public SoundPlayCoroutine(SoundPlayer soundPlayer, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.player = soundPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                SoundPlayer soundPlayer = this.player;
                // Both channels play at full volume, with priority 0, no loop and normal rate.
                soundPlayer.soundPool.play(soundPlayer.startSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                return Unit.INSTANCE;
            default:
                CoroutineUtils.throwOnFailure(obj);
                SoundPlayer soundPlayer2 = this.player;
                soundPlayer2.soundPool.play(soundPlayer2.endSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                return Unit.INSTANCE;
        }
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                SoundPlayCoroutine soundPlayCoroutine = (SoundPlayCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                // The body never suspends, so its result is discarded and Unit is returned
                // directly.
                soundPlayCoroutine.invokeSuspend(unit);
                return unit;
            default:
                SoundPlayCoroutine soundPlayCoroutine2 = (SoundPlayCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                soundPlayCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SoundPlayCoroutine(this.player, continuation, 0);
            default:
                // Any non-zero variant becomes 1 here. Variant 7, for example, still yields a copy
                // that plays the end sound.
                return new SoundPlayCoroutine(this.player, continuation, 1);
        }
    }
}
