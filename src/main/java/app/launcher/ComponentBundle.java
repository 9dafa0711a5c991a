/*
 * Groups five component objects into one fixed holder; the constructor stores each argument as
 * given in a final public field without null checks, so any of them may be null.
 */
package app.launcher;

public final class ComponentBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;
    public final QuaternaryComponent quaternary;
    public final QuinaryComponent quinary;

    public ComponentBundle( final PrimaryComponent primary ,
                           final SecondaryComponent secondary,
                           final TertiaryComponent tertiary,
                           final QuaternaryComponent quaternary,
                           final QuinaryComponent quinary ) {

        this.primary    = primary;
        this.secondary  = secondary;
        this.tertiary   = tertiary;
        this.quaternary = quaternary;
        this.quinary    = quinary;

    }

}
