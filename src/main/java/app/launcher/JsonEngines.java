/*
 * Gives each JsonSettings a Json engine that copies its four flags onto Json.Default, and caches
 * that engine so repeat calls share it.
 */
package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * kotlinx-serialization's Json for a Drawer's settings (unknown keys, leniency, special floating
 * values, array polymorphism), built once per settings object.
 */
public final class JsonEngines {
    /**
     * Entries are never removed, so every settings object ever passed keeps its engine for the
     * life of the process.
     */
    private static final ConcurrentHashMap<JsonSettings, Json> ENGINES = new ConcurrentHashMap<>();

    private JsonEngines() {
    }

    public static Json forSettings(JsonSettings settings) {
        Json engine = ENGINES.get(settings);
        if (engine == null) {
            engine = JsonKt.Json(Json.Default, builder -> {
                builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
                builder.setLenient(settings.isLenient);
                builder.setAllowSpecialFloatingPointValues(settings.allowSpecialFloatingPointValues);
                builder.setUseArrayPolymorphism(settings.useArrayPolymorphism);
                return Unit.INSTANCE;
            });
            // Two threads that both miss may each build an engine. putIfAbsent keeps whichever was
            // stored first, and the loser returns that one, so all callers end up with the same
            // instance.
            Json previous = ENGINES.putIfAbsent(settings, engine);
            if (previous != null) {
                engine = previous;
            }
        }
        return engine;
    }
}
