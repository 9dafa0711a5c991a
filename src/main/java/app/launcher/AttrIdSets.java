/*
 * Three shared constant int arrays. Several values appear in more than one array.
 */
package app.launcher;

public abstract class AttrIdSets {
    public static final int[] altAttrIds = {2130968996, 2130969021, 2130969022, 2130969023, 2130969025, 2130969026, 2130969027, 2130969028, 2130969776};
    public static final int[] attrIds = {2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969029, 2130969648, 2130969691};
    public static final int[] extraAttrIds = {2130969021, 2130969022, 2130969023, 2130969025, 2130969026, 2130969027, 2130969028};
}
