/*
 * Holds an item with an id, a row index, a value and a growable list of dependents that are told
 * when it changes. addDependent and removeDependent keep the list free of duplicates.
 * setFinalValue and updateDependents push a change to every listed dependent and then empty the
 * list, and reset restores the default field values. Items sort by id.
 */
package app.launcher;

import java.util.Arrays;

public final class RenderItem implements Comparable {
   public float endWidth;
   public boolean marked;
   public int id = -1;
   public int rowIndex = -1;
   public int priority = 0;
   public boolean hasFinalValue = false;
   public final float[] weights = new float[9];
   public final float[] pendingWeights = new float[9];
   /**
    * Starts with 16 slots and doubles when full; only the first dependentCount slots are in use.
    */
   public Dependent[] dependents = new Dependent[16];
   public int dependentCount = 0;
   public int usageCount = 0;
   public int type;

   public RenderItem(int type) {
      this.type = type;
   }

   public final void updateDependents(LayerContext context, Dependent source) {
      int count = this.dependentCount;
      // The count is read once, so dependents added during the callbacks are not visited and are
      // then dropped when the count is cleared.
      for(int i = 0; i < count; i++) {
         this.dependents[i].mergeDependent(context, source, false);
      }
      this.dependentCount = 0;
   }

   public final void reset() {
      this.type = 5;
      this.priority = 0;
      this.id = -1;
      this.rowIndex = -1;
      this.endWidth = 0.0F;
      this.hasFinalValue = false;
      int count = this.dependentCount;
      // Only the used slots are nulled, so the item stops holding those dependents while the array
      // keeps its grown capacity.
      for(int i = 0; i < count; i++) {
         this.dependents[i] = null;
      }
      this.dependentCount = 0;
      this.usageCount = 0;
      this.marked = false;
      Arrays.fill(this.pendingWeights, 0.0F);
   }

   @Override
   public final int compareTo(Object other) {
      RenderItem otherItem = (RenderItem)other;
      return this.id - otherItem.id;
   }

   public final void removeDependent(Dependent dependent) {
      int count = this.dependentCount;
      for(int i = 0; i < count; i++) {
         if(this.dependents[i] == dependent) {
            // shift the remaining entries down by one
            int next;
            for(; i < count - 1; i = next) {
               Dependent[] items = this.dependents;
               next = i + 1;
               items[i] = items[next];
            }
            this.dependentCount--;
            return;
         }
      }
   }

   @Override
   public final String toString() {
      return "" + this.id;
   }

   public final void addDependent(Dependent dependent) {
      int i = 0;
      int count;
      while(true) {
         count = this.dependentCount;
         if(i >= count) {
            break;
         }
         if(this.dependents[i] == dependent) {
            return;
         }
         i++;
      }
      Dependent[] items = this.dependents;
      // When every slot is full, the array is copied into one twice as long; e.g. the 17th
      // dependent moves the 16 slots into 32.
      if(count >= items.length) {
         this.dependents = Arrays.copyOf(items, items.length * 2);
      }
      Dependent[] grown = this.dependents;
      int index = this.dependentCount;
      grown[index] = dependent;
      this.dependentCount = index + 1;
   }

   public final void setFinalValue(LayerContext context, float endWidth) {
      this.endWidth = endWidth;
      this.hasFinalValue = true;
      int count = this.dependentCount;
      // rowIndex is cleared to -1 before the dependents are told of the final value, so they see
      // it already cleared.
      this.rowIndex = -1;
      for(int i = 0; i < count; i++) {
         this.dependents[i].applyFinalValue(context, this, false);
      }
      this.dependentCount = 0;
   }
}
