/*
 * Builds the credits page. The node is registered as PageType.CREDITS, keeps a row builder and one
 * haptic effect made in the constructor, and starts a setup coroutine when its scope is
 * initialised. addSections turns lists of strings into a header item followed by one row per
 * entry. Rows are numbered through the shared itemCounter, so the numbers keep rising across all
 * sections added to the same page.
 */
package app.launcher;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;

public final class CreditsRequest extends BaseNode {

    public static final CreditsRequestCompanion Companion = new CreditsRequestCompanion();
    public final RemoteSettings host;
    public int itemCounter;
    public final ViewUpdater mutationEffect;
    public ConfettiColorResolver parentSection;
    public final WidgetRegistry rowBuilder;

    public CreditsRequest(Callbacks contentHost, RemoteSettings pageHost, WidgetRegistry rowBuilder, AnimationEffect mutationEffectBuilder) {
        super(contentHost, PageType.CREDITS, null, 24);
        this.host = pageHost;
        this.rowBuilder = rowBuilder;
        BillingActionRunner credits1 = new BillingActionRunner(21);
        // mutationEffectBuilder must be a Registry or the cast throws. The single effect made here
        // is passed to every row that addSections creates.
        this.mutationEffect = ((Registry) mutationEffectBuilder).createHapticEffect(1, credits1);
    }

    @Override
    public final void initScope() {
        super.initScope();
        BindingHolder bindingHolder = this.binding;
        // If there is no binding yet, the setup coroutine is launched with a null holder.
        CoroutineLauncher.launch$default(bindingHolder == null ? null : bindingHolder, null, 0, new LauncherSetupCoroutine(this, null, 23), 3);
    }

    // Adds a titled section, then one row per "name;value" entry (the value part is optional).
    public static final void addSections(CreditsRequest pageState, ArrayList items, int nameRes, List entries) {
        if (!entries.isEmpty()) {
            // An empty entry list adds nothing at all, not even the section header.
            items.add(new SummaryItem(new TitledSizeItem(0, pageState.context.getResources().getString(nameRes), 0L, 0, 29)));

            for (Object next : entries) {
                String entryString = (String) next;
                // Splits at the first semicolon only. "Lib;MIT" gives ("Lib", "MIT"), "Lib" gives
                // ("Lib", null), and "a;b;c" gives ("a", "b;c").
                int semicolonIndex = CharSequences.indexOf(entryString, ';', 0, 6);
                Pair bracketingPoints = semicolonIndex == -1 ? new Pair(entryString, null)
                        : new Pair(entryString.substring(0, semicolonIndex), entryString.substring(semicolonIndex + 1));

                String firstString = (String) bracketingPoints.getFirst();
                String secondString = (String) bracketingPoints.getSecond();

                WidgetRegistry rowBuilder = pageState.rowBuilder;
                ConfettiColorResolver parentSection = pageState.parentSection;
                // parentSection may still be null here. The post-increment gives each row the
                // current counter value, so the first row of a fresh page gets 0.
                items.add(WidgetRegistry.createItem$default(rowBuilder, firstString, parentSection == null ? null : parentSection,
                        pageState.itemCounter++, null, secondString,
                        pageState.mutationEffect, 8));
            }
        }
    }
}
