/*
 * Mapper whose kind picks one of two jobs over a shared LinkedHashMap keyed by domain. Kind 0
 * folds a DomainEntry into that domain's stats, and any other kind shows a dialog listing the
 * map's contents.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;
import kotlin.Unit;

public final class DomainStatusFunction implements Mapper {

    public final LinkedHashMap domainStatuses;

    public final int kind;

    public DomainStatusFunction(LinkedHashMap map, int t) {
        kind = t;
        domainStatuses = map;
    }

    @Override
    public final Object apply(Object p1) {
        switch(kind) {
        case 0:
            DomainEntry entry = (DomainEntry) p1;
            String domain = entry.domain;
            DomainStats stats = (DomainStats) domainStatuses.get(domain);

            if (stats == null) {
                long start;
                long end;
                // A first sighting stores the entry's span as totalTime, so firstSeen 100 and
                // lastSeen 160 give 60.
                domainStatuses.put(domain, new DomainStats(domain, start = entry.firstSeen, end = entry.lastSeen, end - start));
            } else {
                // Later entries widen the bounds and add their own span: stats 100–160 (total 60)
                // plus an entry 150–200 become 100–200 with total 110, so totalTime can exceed
                // lastSeen minus firstSeen.
                stats.firstSeen = Math.min(stats.firstSeen, entry.firstSeen);
                stats.lastSeen = Math.max(stats.lastSeen, entry.lastSeen);
                long previousTotal = stats.totalTime;
                stats.totalTime = previousTotal + (entry.lastSeen - entry.firstSeen);
            }

            return Unit.INSTANCE;
        default:
            DialogBuilder builder = (DialogBuilder) p1;
            builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
            StringBuilder sb = new StringBuilder("Verification status for domains: ");
            // The map is appended through its toString, which lists each domain with its stats in
            // insertion order.
            sb.append(domainStatuses);
            DialogHelpers.setMessage(builder, sb.toString(), 2);
            DialogHelpers.setTitleAndOptions(builder, "Change open by default", null, false, false, new ErrorAction(3, 0, null), 30);
            builder.show(null);
            return Unit.INSTANCE;
        }
    }
}
