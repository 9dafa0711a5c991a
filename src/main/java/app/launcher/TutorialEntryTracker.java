/*
 * Tracks the tutorial events whose providers say their tip should show, and mirrors that list onto
 * the host HomeScreenFragment's tiles. updateEntry asks a provider, then adds or removes the entry
 * and sets the matching tip tile to state 1 or 2; register re-runs that check for every entry, and
 * the two-argument unregister removes an entry outright. After a change, when the host shows the
 * most-used tutorial, its screenHolder re-evaluates the most-used explanation event.
 */
package app.launcher;

import java.util.ArrayList;

public final class TutorialEntryTracker implements ScreenChangeListener {
  public final ArrayList entries=new ArrayList();
  public HomeScreenFragment host;

  public TutorialEntryTracker(PermissionNavigator fragmentManager){
    // Registers itself in the navigator's owner list at construction.
    fragmentManager.owner.add(this);
  }

  @Override
  public final void register() {
    if (!entries.isEmpty()) {
      // Iterates over a copy because updateEntry may remove entries from the list during the loop.
      ArrayList temp=new ArrayList(entries);
      for (Object item : temp) {
        EntryRecord candidate = (EntryRecord) item;
        updateEntry(candidate.event,candidate.provider);
      }
    }
  }

  @Override
  public final void unregister() {
  }

  /**
   * Drops the entry for this event when its provider goes away, and takes its tip off the host
   * the same way updateEntry does when the tip should no longer show.
   */
  public final void unregister(BatchEvent event, SurveyPromptProvider provider) {
    for (int i = 0; i < entries.size(); i++) {
      if (((EntryRecord) entries.get(i)).event == event) {
        entries.remove(i);
        HomeScreenFragment fragment = host;
        if (fragment != null) {
          for (Object fragmentItem : fragment.items) {
            if (fragmentItem instanceof TipResult && ((TipResult) fragmentItem).event == event) {
              fragment.setTileState((EventHandler) fragmentItem, 2);
              break;
            }
          }
        }
        return;
      }
    }
  }

  public final void updateEntry(BatchEvent event,final SurveyPromptProvider provider) {
    boolean shouldShow=provider.check(event);
    // When the tip should not show and nothing is tracked, there is nothing to remove, so the
    // lookup is skipped.
    if (!shouldShow&&entries.isEmpty()) {
    }
    else {
      int count;
      int locationIndex;
      int index=0;
      locationIndex=-1;
      count=entries.size();
      for (int i=0;i<count;i++){
        //找到结果
        if (((EntryRecord)entries.get(i)).event!=event){
          index++;
          continue;
        }
        locationIndex=index;
        break;
      }
      // Acts only when the answer differs from the current state: show with no entry adds one, and
      // hide with an entry removes it.
      if (shouldShow==(locationIndex!=-1)) {
      }
      else {
        EntryRecord candidate=new EntryRecord(event,provider);
        BatchEvent mostUsedEvent=BatchEvent.MOST_USED_EXPLANATION;
        if (shouldShow) {
          entries.add(candidate);
          HomeScreenFragment fragment=host;
          if (fragment!=null) {
            fragment.setTileState((EventHandler) provider.resolve(candidate.event,new BatchEventArgs(fragment.context,candidate,fragment.tipFactory,22)),1);
            if (fragment.showMostUsedTutorial) {
              fragment.screenHolder.updateEntry(mostUsedEvent,fragment);
            }
          }
        }
        else {
          entries.remove(locationIndex);
          HomeScreenFragment fragment=host;
          if (fragment!=null) {
            EventHandler tip=null;
            for (Object fragmentItem : fragment.items) {
              EventHandler handler=(EventHandler)fragmentItem;
              if (handler instanceof TipResult) {
                TipResult tipResult=(TipResult)handler;
                if (tipResult.event==event) {
                  tip=(EventHandler)fragmentItem;
                  break;
                }
              }
            }
            // If no matching tip tile is found, the most-used explanation is not re-evaluated.
            if (tip!=null) {
              fragment.setTileState(tip,2);
              if (fragment.showMostUsedTutorial) {
                fragment.screenHolder.updateEntry(mostUsedEvent,fragment);
              }
            }
          }
        }
      }
    }
  }
}
