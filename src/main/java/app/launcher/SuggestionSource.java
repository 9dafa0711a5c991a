package app.launcher;

import java.util.List;

/**
 * Gives search suggestions for what the user typed, at most maxCount of them.
 */
public interface SuggestionSource {
    List fetchSuggestions(String query, int maxCount);
}
