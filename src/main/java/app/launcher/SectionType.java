/*
 * Lists the eight section kinds; ordinals follow declaration order.
 */
package app.launcher;

public enum SectionType {
    PROMOTION,
    QUOTATIONS,
    BENEFITS,
    BENEFITS_BUTTON,
    REVIEWS,
    FAQ,
    LEARN_MORE,
    NOTICE
}
