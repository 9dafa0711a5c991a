/*
 * Holds a StatusController and an AgendaConfig together as a pair fixed at construction.
 */
package app.launcher;

public final class PairHolder {
    public final StatusController first;
    public final AgendaConfig second;

    public PairHolder(StatusController icon, AgendaConfig comp) {
        this.first = icon;
        this.second = comp;
    }
}
