package app.launcher;

import java.util.Comparator;

/**
 * One comparator class serving several unrelated orderings, chosen by kind (the callers build
 * it with their kind): 0 = tracks by bitrate, highest first (TrackSelection); 15 = entries by
 * usage, most used first (their usage rank, the App row's usage column MostUsedAppsTask writes),
 * then by label (AppEntry.stateLoading: the app selection's "sort apps by usage" row, the
 * suggestion lists); 13 = the hide-apps suggestions by label (SettingsAction); 16 = entries by
 * their sort key (the normalized label LabelIndexer.getSortKey makes), then by label (the smart
 * sort, AppEntry.stateLoaded); 17 = entries by label (the plain sort, AppEntry.stateError);
 * 18 = widgets by their key, for LauncherModel's binary search; 25 = sized entries by size
 * (SizedEntry.Companion).
 */
public final class IntConstant implements Comparator<Object> {
    public final int kind;

    public IntConstant(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return Integer.compare(bitrate((CodecBuffer) b), bitrate((CodecBuffer) a));
            case 13:
            case 17:
                return byLabel((AppEntry) a, (AppEntry) b);
            case 15: {
                int c = Integer.compare(((AppEntry) b).getRankOrZero(), ((AppEntry) a).getRankOrZero());
                return c != 0 ? c : byLabel((AppEntry) a, (AppEntry) b);
            }
            case 16: {
                int c = ((AppEntry) a).getCategory().owner.compareTo(((AppEntry) b).getCategory().owner);
                return c != 0 ? c : byLabel((AppEntry) a, (AppEntry) b);
            }
            case 18:
                return ((AppEntry) a).componentKey.compareTo(((AppEntry) b).componentKey);
            case 25:
                return Integer.compare(((SizedEntry) a).size, ((SizedEntry) b).size);
            default:
                throw new IllegalStateException("no ordering of kind " + this.kind);
        }
    }

    private static int bitrate(CodecBuffer format) {
        // A format's bitrate is its peak rate when known (not -1), else its average rate.
        return format.peakRate != -1 ? format.peakRate : format.averageRate;
    }

    private static int byLabel(AppEntry a, AppEntry b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a.label, b.label);
    }
}
