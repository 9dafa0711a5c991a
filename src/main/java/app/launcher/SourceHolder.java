package app.launcher;

/** Holds a state pair that ShortArrayStringDecoder.extractStateValue reads. */
public class SourceHolder {
    public ValuePair state;

    /** The holder's identity in the player's timeline (AbstractTimelineHolder's snapshots). */
    public final Object uid = new Object();

    /** The source the holder stands for; lazyPreparation says whether it is prepared on first use. */
    public final Object maskingSource;

    public final boolean lazyPreparation;

    public SourceHolder() {
        this(null, false);
    }

    public SourceHolder(Object source, boolean lazyPreparation) {
        this.maskingSource = source;
        this.lazyPreparation = lazyPreparation;
    }
}
