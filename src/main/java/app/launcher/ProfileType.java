/*
 * Names three profile kinds: primary, work and private space.
 */
package app.launcher;

public enum ProfileType {
    PRIMARY,
    WORK,
    PRIVATE_SPACE
}
