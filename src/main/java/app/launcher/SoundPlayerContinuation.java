/*
 * Coroutine body that plays one of five SoundBank sounds through the bank's SoundPool with the
 * captured pan and rate. create copies holder, soundId, pan and rate into a new instance tied to
 * the given continuation, and invoke builds that instance and runs invokeSuspend at once with
 * Unit. Which sound plays depends on the ordinal that Messages.ordinalOf returns for soundId.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class SoundPlayerContinuation extends BaseSuspendLambda implements BinaryFunction {
    public final HomeLayoutHelper holder;
    public final float pan;
    public final float rate;
    public final int soundId;

    public SoundPlayerContinuation(HomeLayoutHelper mapperHolder, int i, float f, float f2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = mapperHolder;
        this.soundId = i;
        this.pan = f;
        this.rate = f2;
    }

    @Override // app.launcher.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        int i;
        ResultUtils.checkResult(obj);
        SoundBank soundBank = this.holder.sounds;
        // With no SoundBank on the holder nothing plays, and Unit is still returned.
        if (soundBank != null) {
            // Ordinals 0 to 4 select click, tick, open, close and done; any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = Messages.ordinalOf(this.soundId);
            if (ordinal == 0) {
                i = soundBank.click;
            } else if (ordinal == 1) {
                i = soundBank.tick;
            } else if (ordinal == 2) {
                i = soundBank.open;
            } else if (ordinal == 3) {
                i = soundBank.close;
            } else {
                if (ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                i = soundBank.done;
            }
            // For pan 0.25 the left volume is 0.75 and the right is 0.25; priority and loop are
            // both 0, and rate is passed as the playback rate.
            float f = this.pan;
            // pan splits the volume between the left and right channel
            soundBank.soundPool.play(i, 1.0f - f, f, 0, 0, this.rate);
        }
        return Unit.INSTANCE;
    }

    @Override // app.launcher.BinaryFunction
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) scope;
        SoundPlayerContinuation continuation = (SoundPlayerContinuation) create((kotlin.coroutines.Continuation) completion, launchScope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // app.launcher.SuspendBlock
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        HomeLayoutHelper mapperHolder = this.holder;
        return new SoundPlayerContinuation(mapperHolder, this.soundId, this.pan, this.rate, continuation);
    }
}
