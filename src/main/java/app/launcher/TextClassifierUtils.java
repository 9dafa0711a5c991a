/*
 * Looks up the text classifier for a TextView's context; when the system service is missing, it
 * returns TextClassifier.NO_OP instead of null.
 */
package app.launcher;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierUtils {

    public static TextClassifier textClassifierFor(TextView textView) {
        TextClassificationManager classManager = textView.getContext().getSystemService(TextClassificationManager.class);

        // getSystemService can return null when the service is absent, and calling
        // getTextClassifier on that null would throw.
        if (classManager != null) {
            TextClassifier classifier = classManager.getTextClassifier();
            return classifier;
        } else {
            return TextClassifier.NO_OP;
        }
    }
}
