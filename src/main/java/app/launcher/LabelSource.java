/*
 * A loader whose kind picks its behaviour. Kind 0 accepts only an empty query, and only while the
 * integration held in data is active; it produces its rows from a coroutine. Other kinds accept
 * nothing, and when asked they build three rows describing how a label is indexed: its section
 * label, its transliteration and its sort key.
 */
package app.launcher;

import java.util.List;

public final class LabelSource extends BaseLoader {
   public final int kind;
   public final Object source;
   public final Object data;

   public LabelSource(int kind, Object source, Object data) {
      super();
      this.kind = kind;
      this.source = source;
      this.data = data;
   }

   @Override
   public final boolean accepts(String s) {
      switch (kind) {
         case 0:
            // The length check runs first, so a non-empty query returns false without casting or
            // touching data.
            return s.length() == 0 && ((SesameManager) (Downloader) data).isIntegrationActive();
         default:
            return false;
      }
   }

   @Override
   public final DataFlow createLabels(String label, String query) {
      switch (kind) {
         case 0:
            LauncherCoroutine2 coroutine = new LauncherCoroutine2(this, null, 7);
            return new FlowCollector3(coroutine);
         default:
            AnimationHost3 host = (AnimationHost3) data;
            LabelIndexer indexer = (LabelIndexer) ((Formatter) source);
            ListRow sectionRow = AnimationHost3.create(host, 0, indexer.getSectionLabel(label), 0, 0, "section label",
                    0, 0, null, null, true, null, 0L, null, 7661);
            String transliterated = indexer.transliterate(label, false);
            // A null transliteration is shown as an empty row instead of failing.
            String normalized = transliterated == null ? "" : transliterated;
            // The sort key marks word breaks with a control character; they are shown as '|'.
            List rows = ListFactory.listOf(new ListRow[]{sectionRow, AnimationHost3.create(host, 0, normalized, 0, 0, "normalized label", 0, 0, null, null, true, null, 0L, null, 7661), AnimationHost3.create(host, 0, indexer.getSortKey(label).owner.replace('\u0017', '|'), 0, 0, "normalized; word breaks (\"|\")", 0, 0, null, null, true, null, 0L, null, 7661)});
            return new FlowCollector3(3, rows);
      }
   }
}
