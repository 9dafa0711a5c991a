/*
 * Builds one static lookup table, filled once when the class is first loaded, that turns an
 * attribute index into an internal code; nothing else lives here.
 */
package app.launcher;

import android.util.SparseIntArray;

public abstract class ConstraintAttributeMap {
    // styleable attribute index -> internal attribute code
    public static final SparseIntArray ATTR_MAP;
    
    static {
        // The local and ATTR_MAP refer to the same array, so the first append through the local
        // and the rest through the field fill one table.
        SparseIntArray ss = new SparseIntArray();
        ATTR_MAP = ss;
        // Keys arrive out of ascending order, so SparseIntArray.append falls back to a sorted
        // insert for many of them; the table still ends up sorted by key.
        ss.append(98, 64);
        ATTR_MAP.append(75, 65);
        ATTR_MAP.append(84, 8);
        ATTR_MAP.append(85, 9);
        ATTR_MAP.append(87, 10);
        ATTR_MAP.append(88, 11);
        ATTR_MAP.append(94, 12);
        ATTR_MAP.append(93, 13);
        ATTR_MAP.append(65, 14);
        ATTR_MAP.append(64, 15);
        ATTR_MAP.append(60, 16);
        ATTR_MAP.append(62, 52);
        ATTR_MAP.append(61, 53);
        ATTR_MAP.append(66, 2);
        ATTR_MAP.append(68, 3);
        ATTR_MAP.append(67, 4);
        ATTR_MAP.append(103, 49);
        ATTR_MAP.append(104, 50);
        ATTR_MAP.append(72, 5);
        ATTR_MAP.append(73, 6);
        ATTR_MAP.append(74, 7);
        ATTR_MAP.append(55, 67);
        // Index 0 maps to 1; no entry maps to 0, so get(index) returning SparseIntArray's default
        // 0 means the index has no mapping.
        ATTR_MAP.append(0, 1);
        ATTR_MAP.append(89, 17);
        ATTR_MAP.append(90, 18);
        ATTR_MAP.append(71, 19);
        ATTR_MAP.append(70, 20);
        ATTR_MAP.append(108, 21);
        ATTR_MAP.append(111, 22);
        ATTR_MAP.append(109, 23);
        ATTR_MAP.append(106, 24);
        ATTR_MAP.append(110, 25);
        ATTR_MAP.append(107, 26);
        ATTR_MAP.append(105, 55);
        ATTR_MAP.append(112, 54);
        ATTR_MAP.append(80, 29);
        ATTR_MAP.append(95, 30);
        ATTR_MAP.append(69, 44);
        ATTR_MAP.append(82, 45);
        ATTR_MAP.append(97, 46);
        ATTR_MAP.append(81, 47);
        ATTR_MAP.append(96, 48);
        ATTR_MAP.append(58, 27);
        ATTR_MAP.append(57, 28);
        ATTR_MAP.append(99, 31);
        ATTR_MAP.append(76, 32);
        ATTR_MAP.append(101, 33);
        ATTR_MAP.append(100, 34);
        ATTR_MAP.append(102, 35);
        ATTR_MAP.append(78, 36);
        ATTR_MAP.append(77, 37);
        ATTR_MAP.append(79, 38);
        ATTR_MAP.append(83, 39);
        ATTR_MAP.append(92, 40);
        ATTR_MAP.append(86, 41);
        ATTR_MAP.append(63, 42);
        ATTR_MAP.append(59, 43);
        ATTR_MAP.append(91, 51);
        // Each key here is appended once, so no later entry overwrites an earlier one.
        ATTR_MAP.append(114, 66);
    }
}
