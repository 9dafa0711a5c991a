/*
 * Adapts the platform TextClassifier, taken from the text classification system service, to the
 * app's classifier base. classify and generateLinks each call ensureAvailable first, then turn
 * platform results into ClassificationResult and LinkResult. On API 28 and newer both use the
 * platform request builders. One FallbackClassifier, held in a static field and built on the
 * application context, is shared by every instance and answers link requests on older releases.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannedString;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import androidx.collection.ArrayMap;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SystemTextClassifier extends ClassifierBase {

    public final Context appContext;
    public final TextClassifier textClassifier;
    public final FallbackClassifier fallbackClassifier;

    public SystemTextClassifier(Context appContext, TextClassifier textClassifier) {
        this.appContext = appContext;
        this.textClassifier = textClassifier;
        // The first instance creates the fallback on the application context and stores it in the
        // static field. Later instances reuse that stored fallback instead of building their own.
        FallbackClassifier sharedInstance = FallbackClassifier.sharedInstance;
        if (sharedInstance == null) {
            sharedInstance = new FallbackClassifier(new AppContextWrapper(appContext.getApplicationContext()));
            FallbackClassifier.sharedInstance = sharedInstance;
        }
        this.fallbackClassifier = sharedInstance;
    }

    public static SystemTextClassifier create(Context appContext) {
        // This is the value of Context.TEXT_CLASSIFICATION_SERVICE. If the service is missing, the
        // null result throws when getTextClassifier is called on it.
        Object service = appContext.getSystemService("textclassification");

        return new SystemTextClassifier(appContext, ((TextClassificationManager) service).getTextClassifier());
    }

    // Uses the platform request builder on API 28+, the legacy classifyText overload otherwise.
    @Override
    public final ClassificationResult classify(CallbackRegistry request) {
        // request.start serves as the end offset, so the classified span always runs from 0 to
        // this index. For example, start 5 on "hello world" classifies "hello".
        int index = request.start;
        CharSequence contentText = (CharSequence) request.text;
        ensureAvailable();

        if (Build.VERSION.SDK_INT >= 28) {
            TextClassification.Request.Builder builder = new TextClassification.Request.Builder(contentText, 0, index)
                    .setDefaultLocales(null);

            // request.extra must be a Long of epoch milliseconds, or the cast throws. It becomes
            // the request's reference time in UTC, which the platform uses to resolve relative
            // dates and times.
            TextClassification.Request classificationRequest = SwitchableHelper.withReferenceTime(builder,
                    ZonedDateTime.ofInstant(Instant.ofEpochMilli(((Long) request.extra).longValue()),
                            ZoneOffset.UTC)).build();

            return ClassificationResult.of(this.appContext, textClassifier.classifyText(classificationRequest));
        } else {
            // The older overload takes the same 0 to index range with null locales but has no
            // reference time, so request.extra is not read on this path.
            return ClassificationResult.of(this.appContext, textClassifier.classifyText(contentText, 0, index, null));
        }
    }

    // Below API 28 link generation is delegated to the shared fallback classifier.
    @Override
    public final LinkResult generateLinks(TaskQueue request) {
        SpannedString text = (SpannedString) request.environment;
        ensureAvailable();

        if (Build.VERSION.SDK_INT >= 28) {
            TextLinks.Request.Builder builder = new TextLinks.Request.Builder(text).setDefaultLocales(null);
            LinkOptions options = (LinkOptions) request.options;
            // A null LinkOptions passes a null entity config, leaving the choice of entity types
            // to the platform.
            TextLinks textLinks = textClassifier.generateLinks(builder
                    .setEntityConfig(options != null ? options.toEntityConfig() : null).build());

            int flags = LinkResult.flags;
            Collection links = textLinks.getLinks();
            String textString = text.toString();
            ArrayList links2 = new ArrayList();

            Iterator iterator = links.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();

                // Each platform link is copied into a TimedItem that holds its start and end
                // offsets in text. It also holds a map from each of the link's entity types to
                // that type's confidence score.
                TextLinks.TextLink link = (TextLinks.TextLink) next;
                int start = link.getStart();
                int end = link.getEnd();
                int size = link.getEntityCount();
                ArrayMap scores = new ArrayMap(size);

                for (int i = 0; i < size; i++) {
                    String type = link.getEntity(i);
                    scores.put(type, link.getConfidenceScore(type));
                }
                TimedItem timedItem = new TimedItem(start, end, scores);
                links2.add(timedItem);
            }
            Bundle empty_bundle = Bundle.EMPTY;
            return new LinkResult(textString, links2);
        }
        // The fallback receives the original request unchanged, including its options.
        return this.fallbackClassifier.generateLinks(request);
    }
}
