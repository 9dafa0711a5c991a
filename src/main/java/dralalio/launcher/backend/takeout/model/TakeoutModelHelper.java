package dralalio.launcher.backend.takeout.model;

import app.launcher.ItemList;
import app.launcher.ListHolder;
import app.launcher.Callbacks;


public class TakeoutModelHelper {
    // The gesture dependencies the section scrollbar of the app list takes.
    public static Object takeoutSettingsOf(Object holder) {
        return ((ListHolder) holder).gestureDeps;
    }

    // The nodes' lazily resolved navigator (ResultHolder3), which HomeActivity builds at start.
    public static Object primaryEngineOf(Object settings) {
        return ((Callbacks) settings).stateLazy;
    }

    // The listeners of the section model, which the section scrollbar joins.
    public static ItemList getData(Object sectionModel) {
        return ((app.launcher.FavoritesPaddingController) sectionModel).itemList;
    }
}
