package app.launcher;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

/**
 * An element of an animation that a key path can reach (lottie's KeyPathElement): it adds itself
 * to the matches of a key path and takes value callbacks for its animated properties.
 */
public interface ContractBase {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(Listener4 callback, Object property);
}
