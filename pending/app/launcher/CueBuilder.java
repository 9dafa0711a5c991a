/*
 * Collects one caption cue: finished lines in lines, the line being typed in text (at most 32
 * characters), and style runs that mark where colour, italic or underline change. buildText turns
 * the runs into Android spans over text. buildCue joins the lines and the styled current line,
 * then works out horizontal position and line anchor from the column fields, linePosition,
 * rowCount and mode. deleteLastChar keeps run positions in step when text shrinks.
 */
package app.launcher;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CueBuilder {
    /**
     * Holds TextRun entries in ascending position order; each marks a character offset in text
     * where a style takes effect.
     */
    public final ArrayList runs = new ArrayList();
    /**
     * Earlier lines of the cue as CharSequence, placed above the current line with a newline after
     * each.
     */
    public final ArrayList lines = new ArrayList();

    public int mode;           // caption mode
    public int linePosition;   // row, 15 initially
    public int baseColumn;
    public int extraColumns;
    public int rowCount;

    public final StringBuilder text = new StringBuilder();

    public CueBuilder(final int caption_mode, final int row_count) {
        mode = caption_mode;
        runs.clear();
        lines.clear();
        text.setLength(0);
        linePosition = 15;
        baseColumn = 0;
        extraColumns = 0;
        rowCount = row_count;
    }

    // Append a character to the current line (limit 32 cols).
    public final void appendChar(final char ch) {
        // Characters past column 32 are silently dropped, so text never exceeds 32 characters.
        if (text.length() >= 32) {
            return;
        }
        text.append(ch);
    }

    // Walk runs in order, emit a span when color/style changes, then close trailing runs at the end.
    public final SpannableString buildText() {
        // runs_length is the length of the current line; runs whose range reaches the end are
        // closed against it.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        final int runs_length = spannableStringBuilder.length();
        int italic_start = -1;
        int underline_start = -1;
        boolean italic = false;
        // -1 marks that no colour span has started, so the first colour change opens a span
        // without closing one.
        int last_color = -1;
        int color = -1;
        int text_start = 0;
        for (int i = 0; i < runs.size(); i++) {
            final TextRun run = (TextRun) runs.get(i);
            final boolean underlined = run.underlined;
            // Type 8 leaves colour and italic as they were, type 7 turns italic on, and any other
            // type picks a colour from ColorTable and turns italic off.
            if (run.type == 8) { // unchanged style
                // no-op — keep current
            } else if (run.type == 7) { // italic
                italic = true;
            } else {
                italic = false;
                color = ColorTable.foregroundColors[run.type];
            }
            final int pos = run.position;
            final int next_position = (i + 1) < runs.size() ? ((TextRun) runs.get(i + 1)).position
                    : runs_length;
            // A run whose next run starts at the same offset covers no characters, so it changes
            // the style state but emits no span.
            if (pos != next_position) {
                if (underline_start != -1 && !underlined) {
                    spannableStringBuilder.setSpan(new UnderlineSpan(), underline_start, pos,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    underline_start = -1;
                } else if (underline_start == -1 && underlined) {
                    underline_start = pos;
                }
                if (italic_start != -1 && !italic) {
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), italic_start, pos,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    italic_start = -1;
                } else if (italic_start == -1 && italic) {
                    italic_start = pos;
                }
                // Example: text "HELLO", run 0 italic at 0, run 1 colour c at 3: italic runs from
                // 0 and closes at 3, colour opens at 3, and the trailing step below adds colour
                // over 3..5.
                if (color != last_color) {
                    if (last_color != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(last_color),
                                text_start, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    last_color = color;
                    text_start = pos;
                }
            }
        }
        // Spans still open after the last run are closed at the end of the line, unless they would
        // be empty.
        if (underline_start != -1 && underline_start != runs_length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underline_start, runs_length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (italic_start != -1 && italic_start != runs_length) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), italic_start, runs_length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text_start != runs_length && last_color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(last_color), text_start,
                    runs_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final boolean isEmpty() {
        return runs.isEmpty() && lines.isEmpty() && text.length() == 0;
    }

    public final void deleteLastChar() {
        int length = text.length();
        if (length > 0) {
            text.delete(length - 1, length);
            // Walking back from the last run, each run at the old end moves back one so it stays
            // at the end of the shorter text; the walk stops at the first run that starts earlier.
            // Example: "AB" with a run at 2 becomes "A" with that run at 1.
            for (int i = runs.size() - 1; i >= 0; i--) {
                final TextRun run = (TextRun) runs.get(i);
                if (run.position != length) {
                    return;
                }
                run.position--;
            }
        }
    }

    /**
     * Build the final {@link CaptionCue} for this cue.
     *
     * @param requested_position caller-supplied override; Integer.MIN_VALUE = auto-compute
     */
    public final CaptionCue buildCue(final int requested_position) {
        final SpannableStringBuilder btxt = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            btxt.append((CharSequence) lines.get(i));
            btxt.append('\n');
        }
        btxt.append(buildText());
        // A cue with no lines and no current text yields null, not an empty cue.
        if (btxt.length() == 0) {
            return null;
        }

        // adjust position based on caption mode
        final int cols = baseColumn + extraColumns;
        // Example: cols 10 and 20 characters give column_start 2 and column_end 8; cols 4 gives
        // column_start 8 and column_end -4.
        final int column_start = 32 - cols - btxt.length();
        final int column_end = cols - column_start;

        int position_alignment = requested_position;
        if (requested_position == Integer.MIN_VALUE) { // AUTO
            // Only mode 2 chooses automatically between middle and right; any other mode, or a
            // mode-2 cue that fits neither test, is left-aligned.
            if (mode == 2
                    && (Math.abs(column_end) < 3 || column_start < 0)) {
                // centered alignment
                position_alignment = 1;
            } else if (mode == 2 && column_end > 0) {
                // right alignment
                position_alignment = 2;
            } else {
                // plain alignment
                position_alignment = 0;
            }
        }

        final float horizontal;
        switch (position_alignment) {   // X POSITION ALIGNMENT
            case 1: // MIDDLE
                horizontal = 0.5f;      // position centered
                break;
            case 2: // RIGHT
                // For cols 10 and 20 characters, column_start is 2, so horizontal is 0.1 + 30/32 *
                // 0.8 = 0.85.
                horizontal = 0.1f + (32 - column_start) / 32.0f * 0.8f;
                break;
            default: // LEFT
                // Columns 0..32 map onto 0.1..0.9 of the width; cols 4 gives 0.2.
                horizontal = 0.1f + cols / 32.0f * 0.8f;
                break;
        }

        final int line_anchor;
        // Rows above 7 give linePosition - 17, so the initial row 15 gives -2; in mode 1, lower
        // rows are shifted up by rowCount - 1.
        if (linePosition > 7) {
            line_anchor = linePosition - 17;
        } else if (mode == 1) {
            line_anchor = linePosition - (rowCount - 1);
        } else {
            line_anchor = linePosition;
        }

        return new CaptionCue(btxt,
                Layout.Alignment.ALIGN_NORMAL,
                null,
                null,
                line_anchor,
                1,
                Integer.MIN_VALUE,
                horizontal,
                position_alignment,
                Integer.MIN_VALUE,
                -3.4028235E38f,
                -3.4028235E38f,
                -3.4028235E38f,
                false,
                Color.BLACK,
                Integer.MIN_VALUE,
                0.0f,
                0);
    }
}
