package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The theme colours' Oklch to ARGB conversion, with its gamut mapping. */
public class OklchTest {

    @Test
    public void convertsGreysAndPrimaries() {
        assertEquals(0xFFFFFFFF, new Oklch(1.0, 0.0, 0.0).toArgb());
        assertEquals(0xFF000000, new Oklch(0.0, 0.0, 0.0).toArgb());
        // sRGB red is about L 0.628, C 0.2577, h 29.23 in Oklch.
        assertEquals(0xFFFF0000, new Oklch(0.62796, 0.25768, 29.234).toArgb());
    }

    @Test
    public void lowersChromaOutsideTheGamutKeepingLightnessAndHue() {
        int mapped = new Oklch(0.5, 0.37, 140.0).toArgb();
        // A green at the gamut's edge: any chroma beyond the edge maps to the same colour.
        assertEquals(0xFF217700, mapped);
        assertEquals(mapped, new Oklch(0.5, 0.2, 140.0).toArgb());
        // A chroma inside the gamut is converted as it is.
        assertEquals(0xFF297613, new Oklch(0.5, 0.15, 140.0).toArgb());
    }

    @Test
    public void rejectsComponentsOutOfRange() {
        assertThrows(IllegalArgumentException.class, () -> new Oklch(1.5, 0.1, 10.0).toArgb());
        assertThrows(IllegalArgumentException.class, () -> new Oklch(0.5, 0.5, 10.0).toArgb());
        assertThrows(IllegalArgumentException.class, () -> new Oklch(0.5, 0.1, Double.NaN).toArgb());
    }
}
