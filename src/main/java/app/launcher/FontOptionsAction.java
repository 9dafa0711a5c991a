/*
 * Runs one of five callbacks chosen by kind, using the captured owner, item, extra and holder
 * values plus the two call arguments. Kind 0 adds an entry to a list and launches a tile-collector
 * coroutine. Kind 1 fills a ConstraintLayout with one preview card per font and registers the
 * cards with a Flow. Kind 2 launches a support-mail coroutine, and kind 3 wires a bottom-sheet
 * button. Kind 4 and any other kind parse zip extra fields (extended timestamps and NTFS times)
 * into ValueHolder6 boxes, throwing IOException on malformed lengths.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;
import dralalio.launcher.text.ClockFontListLoader;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.text.RemoteFont;

import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class FontOptionsAction implements SuspendFunction {
    /**
     * The meaning and runtime type of the four Object fields depend entirely on kind; each branch
     * casts them to what it expects, so a mismatched constructor call fails with
     * ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object holder;
    public final Object extra;

    /**
     * Always builds the kind 0 callback.
     */
    public FontOptionsAction(ListTriple group, AppEntry entry, TileCollector tileCollector, AppEntry extraEntry) {
        this.kind = 0;
        this.owner = group;
        this.item = entry;
        this.holder = tileCollector;
        this.extra = extraEntry;
    }

    /**
     * The parameter order is owner, item, extra, holder, which differs from the field order, so
     * callers must pass extra before holder.
     */
    public FontOptionsAction(Object ownerValue, Object itemValue, Object extraValue, Object holderValue, int i) {
        this.kind = i;
        this.owner = ownerValue;
        this.item = itemValue;
        this.extra = extraValue;
        this.holder = holderValue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    CalendarEventsView view = (CalendarEventsView) first;
                    View targetView = (View) second;
                    ((ListTriple) this.owner).third.add((AppEntry) this.item);
                    TileCollector tileCollector = (TileCollector) this.holder;
                    CoroutineLauncher.launch(tileCollector.getScope(), null, 0, new StateMachineLambda(tileCollector, (AppEntry) this.extra, null, 1), 3);
                    return unit;
                case 1:
                    List fonts = (List) this.owner;
                    RemoteFont font = (RemoteFont) this.item;
                    ClockFontListLoader loader = (ClockFontListLoader) this.extra;
                    ActionDialog dialog = (ActionDialog) this.holder;
                    ActivityHolder2 dialogHolder = (CalendarEventsView) first;
                    View root = (View) second;
                    Context context = dialogHolder.activity;
                    ConstraintLayout layout = (ConstraintLayout) root;
                    Flow resetButton = layout.findViewById(R.id.grid_flow);
                    // Holds one generated view id per font, in list order, so the Flow lays the
                    // cards out in the same order as the fonts list.
                    int[] references = new int[fonts.size()];
                    Iterator it = fonts.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // Guards against the index wrapping negative after more than
                        // Integer.MAX_VALUE elements.
                        if (index < 0) {
                            ListFactory.throwOverflow();
                            throw null;
                        }
                        FontEntry entry = (FontEntry) next;
                        View itemView = LayoutInflater.from(layout.getContext()).inflate(R.layout.clock_style_item, layout, false);
                        int generateViewId = View.generateViewId();
                        itemView.setId(generateViewId);
                        references[index] = generateViewId;
                        MaterialCardView card = (MaterialCardView) itemView;
                        FrameLayout resetButton2 = itemView.findViewById(R.id.textContainer);
                        TextView timeView = itemView.findViewById(R.id.timeTextView);
                        // A null entry compares as a null font, so it is highlighted when the
                        // selected font is also null; a highlighted card gets an outline drawable
                        // and the secondary background tint.
                        if (Checks.areEqual(entry != null ? entry.font : null, font)) {
                            resetButton2.setBackground(context.getDrawable(R.drawable.card_outline_highlight));
                            ColorStateList tint = ColorStateList.valueOf(ThemeAttrs.resolveAttr$default(context, R.attr.backgroundColorSecondary, null, 6));
                            ViewCompatTags.applyTint(card, tint);
                        }
                        Theme theme;
                        // A real entry previews its own typeface and scale, while a null entry
                        // previews the theme from the manager's current font state.
                        if (entry != null) {
                            theme = new Theme(entry.typeface, entry.metrics.scale);
                        } else {
                            FontState fontState = ((FontManager) loader.getSettingsHolder()).state;
                            theme = (fontState != null ? fontState : null).theme;
                        }
                        Typeface resetButton3 = theme.typeface;
                        float scale = theme.scale;
                        timeView.setTypeface(resetButton3, resetButton3.getStyle());
                        // Unit 0 is pixels, so the scale multiplies the inflated pixel size: for
                        // example, 40px at scale 1.5 becomes 60px. A scale of exactly 1 skips the
                        // call.
                        if (scale != 1.0f) {
                            timeView.setTextSize(0, timeView.getTextSize() * scale);
                        }
                        timeView.setText(((DateTimeDisplay) loader.dispatcher).formattedText);
                        card.setOnClickListener(new ClickListener(loader, dialogHolder, dialog, entry, 0));
                        layout.addView(itemView);
                        index = nextIndex;
                    }
                    // The ids are handed to the Flow only after every card has been added to the
                    // layout.
                    resetButton.setReferencedIds(references);
                    return unit;
                case 2:
                    PurchaseBannerOverlay overlay = (PurchaseBannerOverlay) first;
                    View resetButton4 = (View) second;
                    // The coroutine runs in the error-handling context derived from the overlay's
                    // context and receives the overlay, the tapped view and the captured
                    // collaborators.
                    CoroutineLauncher.launch(ErrorLogger.getErrorContext(overlay.context), null, 0, new SuspendFlowCoroutine((SupportMailComposer) this.owner, overlay, resetButton4, (Analytics2) this.item, (Animator2) this.extra, (ErrorHandler) this.holder, null, 6), 3);
                    return unit;
                case 3:
                    ComponentBundle bundle = (ComponentBundle) this.owner;
                    androidx.media3.common.MediaItem settingsItem = (androidx.media3.common.MediaItem) this.item;
                    SimpleBottomSheet bottomSheet = (SimpleBottomSheet) first;
                    View resetButton5 = (View) second;
                    // The click listener is set before the ScopeHolder is constructed with the
                    // sheet's scope, the media item, the logo drawable and the five bundle values.
                    resetButton5.setOnClickListener(new ClickListener(bottomSheet, (String) this.extra, (VideoPlayListener) this.holder, resetButton5, 3));
                    kotlinx.coroutines.CoroutineScope dayState = bottomSheet.scope;
                    new ScopeHolder(bottomSheet, resetButton5, dayState, settingsItem, true, Integer.valueOf(R.drawable.logo_youtube_color), bundle.primary, bundle.secondary, bundle.tertiary, bundle.quaternary, bundle.quinary);
                    return unit;
                case 4:
                    okio.BufferedSource key = (okio.BufferedSource) this.owner;
                    ValueHolder6 extendedFirst = (ValueHolder6) this.item;
                    ValueHolder6 extendedSecond = (ValueHolder6) this.extra;
                    ValueHolder6 extendedThird = (ValueHolder6) this.holder;
                    int tag = (Integer) first;
                    long size = (Long) second;
                    // Only the extended-timestamp extra is parsed; other tags are ignored without
                    // reading from the source.
                    if (tag == 21589) {
                        // At least the flags byte must be present before it is read.
                        if (size < 1) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        byte flags = key.readByte();
                        int firstPresent = flags & 1;
                        int secondPresent = (flags & 2) != 0 ? 1 : 0;
                        int thirdPresent = (flags & 4) != 0 ? 1 : 0;
                        // The required size counts the flags byte plus four bytes for each value
                        // whose flag bit is set: flags 0b011 needs 1 + 4 + 4 = 9, so a size of 8
                        // throws.
                        long requiredSize = firstPresent != 0 ? 5L : 1L;
                        if (secondPresent != 0) {
                            requiredSize += 4;
                        }
                        if (thirdPresent != 0) {
                            requiredSize += 4;
                        }
                        if (size < requiredSize) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        if (firstPresent != 0) {
                            // Each present value is read as a 32-bit little-endian int in bit
                            // order 0, 1, 2, so the holders receive them in the order they appear
                            // in the field.
                            extendedFirst.value = key.readIntLe();
                        }
                        if (secondPresent != 0) {
                            extendedSecond.value = key.readIntLe();
                        }
                        if (thirdPresent != 0) {
                            extendedThird.value = key.readIntLe();
                        }
                    }
                    return unit;
                default:
                    ValueHolder6 ntfsFirst = (ValueHolder6) this.owner;
                    okio.BufferedSource reader = (okio.BufferedSource) this.item;
                    ValueHolder6 ntfsSecond = (ValueHolder6) this.extra;
                    ValueHolder6 ntfsThird = (ValueHolder6) this.holder;
                    int ntfsTag = (Integer) first;
                    long ntfsSize = (Long) second;
                    if (ntfsTag == 1) {
                        // A non-null first holder means tag 0x0001 was already parsed for this
                        // entry, so a second occurrence is rejected.
                        if (ntfsFirst.value != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        // The attribute must hold exactly three 8-byte little-endian longs (3 × 8
                        // = 24).
                        if (ntfsSize != 24) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        ntfsFirst.value = reader.readLongLe();
                        ntfsSecond.value = reader.readLongLe();
                        ntfsThird.value = reader.readLongLe();
                    }
                    return unit;
            }
        } catch (Throwable error) {
            // Any failure, including a checked IOException from the zip parsing, is rethrown
            // unchanged; the throw keyword only ends the block, because sneakyThrow itself always
            // throws.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
