/*
 * Fixed set of five constants naming where an invite or purchase came from.
 */
package app.launcher;

public enum InviteSource {
    USER_FLAG,
    PLAY_PURCHASE,
    EXTERNAL_PURCHASE,
    ORGANIZATION,
    INVITE;

}
