/*
 * Decorates a list item binding with notification-dot data. It looks up the item's dot info,
 * unwraps wrapped bindings, and collects entries of other users from the item's feed that carry
 * their own dot info. A non-empty collection yields an expandable group, dot info alone yields a
 * plain resolved item, and with neither the unwrapped binding is returned.
 */
package app.launcher;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;

public final class ItemResolver implements SubscriptionFilter {
   public final MarkerType connector;
   public final Cache source;
   public final WidgetPanelPresenter builder;

   public ItemResolver(Cache source, MarkerType connector, WidgetPanelPresenter builder) {
      this.source = source;
      this.connector = connector;
      this.builder = builder;
   }

   public final ItemBinding resolveItem(ItemBinding binding) {
      AppEntry item = binding.entry;
      Cache source = this.source;
      // The cache is assumed to be a NotificationDotsController; any other type fails this cast.
      NotificationDotsController dots = (NotificationDotsController)source;
      NotificationEntry dotInfo = dots.getDotInfo(item);
      ItemBinding target;
      // Wrapped bindings are unwrapped, so even the fallback return gives the inner binding.
      if (binding instanceof ItemWrapper) {
         target = ((ItemWrapper)binding).unwrap();
      } else {
         target = binding;
      }

      // Passing true asks for the feed to be created if absent; a null result skips grouping.
      AppSet appSet = ((FeedManager)this.connector).getOrCreateFeed(item, true);
      WidgetPanelPresenter builder = this.builder;
      if (appSet != null) {
         ArrayList list = new ArrayList<>();

         // Collect category entries of other users that have dot info.
         for(int index = 0; index < appSet.items.size(); ++index) {
            List items = appSet.items;
            AppEntry entry = (AppEntry)items.get(index);
            Pair usage = null;
            if (entry instanceof CategoryItem) {
               NotificationEntry entryInfo = dots.getDotInfo(entry);
               // Entries whose userInfo equals the item's are skipped, so only other users' copies
               // are grouped.
               if (entryInfo != null && !StringUtils.areEqual(entry.userInfo, item.userInfo)) {
                  usage = new Pair(entry, entryInfo);
               }
            }

            if (usage != null) {
               list.add(usage);
            }
         }

         if (!list.isEmpty()) {
            // Ranked bindings keep their rank and depth; others use rank 1 and depth 0.
            if (target instanceof Ranked) {
               Ranked spanned = (Ranked)target;
               return new ExpandableGroupItem(target, dotInfo, list, spanned.rank(), spanned.depth(), source, builder);
            }

            return new ExpandableGroupItem(target, dotInfo, list, 1, 0, source, builder);
         }
      }

      if (dotInfo != null) {
         // As in the group case, Ranked targets keep rank and depth, others get 1 and 0.
         if (target instanceof Ranked) {
            Ranked spanned = (Ranked)target;
            return new PlainResolvedItem(target, dotInfo, spanned.rank(), spanned.depth(), source, builder);
         }

         return new PlainResolvedItem(target, dotInfo, 1, 0, source, builder);
      } else {
         return target;
      }
   }
}
