/*
 * Holds six collaborators passed to the constructor and exposes them as public final fields. It
 * has no behavior of its own.
 */
package app.launcher;

public final class HistoryController {
    public final RemoteSettings first;
    public final ThemeViewModel second;
    public final Network2 third;
    public final ResultHolder3 fourth;
    public final HomeScrollController fifth;
    public final AccountService sixth;


    /**
     * Each argument is stored as given, with no null checks.
     */
    public HistoryController(RemoteSettings first, ThemeViewModel second, Network2 third, ResultHolder3 fourth, HomeScrollController fifth, AccountService sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
