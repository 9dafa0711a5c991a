/*
 * Builds a TextClassifier.EntityConfig from fixed settings, where all three type lists are the
 * same empty list and classifier types are included. API 29 and later use the builder; older
 * versions use create, or an explicit entity list when classifier types are excluded.
 */
package app.launcher;

import android.os.Build;
import android.view.textclassifier.TextClassifier;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextClassifierConfig {
    public final List<String> includedTypes = Collections.EMPTY_LIST;
    /**
     * excludedTypes and hints are the same list object as includedTypes.
     */
    public final List<String> excludedTypes = this.includedTypes;
    public final List<String> hints = this.excludedTypes;
    public final boolean includeClassifierTypes = true;

    public final TextClassifier.EntityConfig toEntityConfig() {
        if (Build.VERSION.SDK_INT >= 29) {
            return new TextClassifier.EntityConfig.Builder().setIncludedTypes(this.includedTypes)
                    .setExcludedTypes(this.excludedTypes).setHints(this.hints)
                    .includeTypesFromTextClassifier(this.includeClassifierTypes).build();
        } else if (this.includeClassifierTypes) {
            return TextClassifier.EntityConfig.create(this.hints, this.includedTypes, this.excludedTypes);
        } else {
            List<String> included = this.includedTypes;
            List<String> excluded = this.excludedTypes;
            // The ArraySet drops duplicates from the included types; a null included list leaves
            // the set empty.
            ArraySet<String> entities = new ArraySet<>(0);
            if (included != null) {
                entities.addAll(included);
            }
            // Removing the excluded types leaves the explicit entity list as included minus
            // excluded.
            entities.removeAll(excluded);
            return TextClassifier.EntityConfig.createWithExplicitEntityList(new ArrayList(entities));
        }
    }
}
