/*
 * Runs one of several unrelated small tasks, chosen by selector, behind the single compute method
 * of Provider. Each branch casts target and ctx to the types it needs, so the selector given to
 * the constructor must match the objects passed with it or the casts throw ClassCastException.
 * Tasks include building a map from app category flags to package lists, building serialization
 * descriptors and a JSON alternative-name map, computing text marker positions, and updating
 * wallpaper and theme views. Branches that only cause side effects return Unit.INSTANCE; the
 * others return the value they build, through result or directly.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonNames;

import kotlin.Unit;
import kotlin.Pair;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

public final class LauncherTask2 implements Provider {

    /**
     * Fixed at construction; any value from 0 to 14 picks its own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int selector;
    public final Object target;
    public final Object ctx;

    public LauncherTask2(int selector, Object target, Object ctx) {
        this.selector = selector;
        this.target = target;
        this.ctx = ctx;
    }

    /**
     * Dispatches on selector, so each call repeats the same branch with the same two objects.
     */
    @Override
    public final Object compute() {
        Object result = null;
        switch (this.selector) {
            case 0: {
                IntentCatalog catalog = (IntentCatalog) target;
                Context context = (Context) ctx;

                // Map each app category flag to the packages that handle it.
                LinkedHashMap<Long, List<String>> pkgsMap = new LinkedHashMap<>();

                // Browser applications
                Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://example.org/"));
                // The http URI makes the query match only activities that handle web links, not
                // every ACTION_VIEW handler.
                IntentCatalog.putIntents(pkgsMap, 64L, catalog.queryActivities(browserIntent));

                // Gallery applications
                List<String> galleryApps = catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_GALLERY));
                IntentCatalog.putIntents(pkgsMap, 512L, galleryApps);

                // Camera applications
                IntentCatalog.putIntents(pkgsMap, 256L, catalog.queryActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));

                // Messaging applications
                IntentCatalog.putIntents(pkgsMap, 4096L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_MESSAGING)));

                // Alarm clock applications
                IntentCatalog.putIntents(pkgsMap, 32768L, catalog.queryActivities(new Intent(AlarmClock.ACTION_SHOW_ALARMS)));

                // Email applications
                IntentCatalog.putIntents(pkgsMap, 8192L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_EMAIL)));

                // Phone applications
                IntentCatalog.putIntents(pkgsMap, 1024L, catalog.queryActivities(new Intent(Intent.ACTION_DIAL)));

                // Calendar applications
                IntentCatalog.putIntents(pkgsMap, 16384L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_CALENDAR)));

                // Music applications
                IntentCatalog.putIntents(pkgsMap, 16L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_MUSIC)));

                // Maps applications
                IntentCatalog.putIntents(pkgsMap, 524288L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_MAPS)));

                // Market applications
                IntentCatalog.putIntents(pkgsMap, 2097152L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_MARKET)));

                // Contacts applications
                IntentCatalog.putIntents(pkgsMap, 2048L, catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_APP_CONTACTS)));

                // Note taking applications
                IntentCatalog.putIntents(pkgsMap, 1048576L, catalog.queryActivities(new Intent("com.google.android.gms.actions.CREATE_NOTE")));

                // Wallpaper setting applications
                IntentCatalog.putIntents(pkgsMap, 262144L, catalog.queryActivities(new Intent(Intent.ACTION_SET_WALLPAPER)));

                // Icon pack applications
                List<String> iconPackLaunchers = Arrays.asList(context.getResources().getStringArray(R.array.icon_pack_launchers));

                // Sizes the list to the number of icon pack actions in the resource array, with
                // one query intent built for each action.
                List<Intent> iconPackIntents = new ArrayList<>(CollectionUtils.sizeOrDefault(iconPackLaunchers, 10));
                for (String launcher : iconPackLaunchers) {
                    iconPackIntents.add(new Intent(launcher));
                }

                List<String> iconPackApps = new ArrayList<>();
                // Appends each query's packages in the array's order, so a package that answers
                // several actions can appear more than once.
                for (Intent queryIntent : iconPackIntents) {
                    CollectionUtils.addAll(iconPackApps, catalog.queryActivities(queryIntent));
                }
                IntentCatalog.putIntents(pkgsMap, 131072L, iconPackApps);

                // Keyboard applications
                Intent keyboardIntent = new Intent(new Intent(InputMethod.SERVICE_INTERFACE));
                // Keyboards are services, not activities, so they are found through a service
                // query and their package names are read from serviceInfo.
                List<ResolveInfo> keyboardApps = PlatformCompat.queryServicesCompat(catalog.packageManager, keyboardIntent);
                List<String> keyboardAppsString = new ArrayList<>();
                for (ResolveInfo keyboardApp : keyboardApps) {
                    ServiceInfo serviceInfo = keyboardApp.serviceInfo;
                    // A ResolveInfo without serviceInfo, or with a null package name, is skipped
                    // instead of adding null to the list.
                    String pkg = (serviceInfo != null ? serviceInfo.packageName : null);
                    if (pkg != null) {
                        keyboardAppsString.add(pkg);
                    }
                }

                IntentCatalog.putIntents(pkgsMap, 8388608L, keyboardAppsString);

                // Settings applications
                List<String> settingsApps = catalog.queryActivities(new Intent(Settings.ACTION_SETTINGS));
                IntentCatalog.putIntents(pkgsMap, 4194304L, settingsApps);

                // Launcher applications
                List<String> launcherApps = catalog.queryActivities(IntentCatalog.categoryIntent(Intent.CATEGORY_HOME));
                // The launcher category gets the home activities followed by a copy of the
                // settings packages; settings was already stored under its own flag just above, so
                // it appears under both keys.
                launcherApps = ListUtils.plus(launcherApps, ListUtils.copyOf(settingsApps));
                IntentCatalog.putIntents(pkgsMap, 65536L, launcherApps);

                // A LinkedHashMap, so iterating it gives the categories in the order they were
                // queried above.
                return pkgsMap;
            }
            case 1: {
                coil3.fetch.Fetcher.Factory uStatsManager = (coil3.fetch.Fetcher.Factory) target;
                kotlin.reflect.KClass event = (kotlin.reflect.KClass) ctx;
                // Wraps the two objects as one Pair in a single-element list.
                result = Collections.singletonList(new Pair(uStatsManager, event));
                break;
            }
            case 2: {
                IconPack iconPack = (IconPack) target;
                Context context = (Context) ctx;
                // Builds the pack's default icon from its factory for the given context.
                result = (Drawable) iconPack.defaultIconFactory.create(context);
                break;
            }
            case 3: {
                EnumDescriptorImpl enumDescriptor = (EnumDescriptorImpl) target;
                kotlinx.serialization.internal.EnumDescriptor cachedDescriptor = (kotlinx.serialization.internal.EnumDescriptor) enumDescriptor.cache;
                // A descriptor is built only when the cache field is null; it gets one element per
                // enum constant, named by name(), in the order of the values array.
                if (cachedDescriptor == null) {
                    Enum[] values = (Enum[]) enumDescriptor.values;
                    kotlinx.serialization.internal.EnumDescriptor newDescriptor = new kotlinx.serialization.internal.EnumDescriptor((String) ctx, values.length);
                    for (Enum element : values) {
                        newDescriptor.addElement(element.name(), false);
                    }
                    cachedDescriptor = newDescriptor;
                }
                result = cachedDescriptor;
                break;
            }
            case 4: {
                LauncherActivityInfo shortcutInfo = (LauncherActivityInfo) target;
                int iconDpi = ((IconFactory) ctx).iconDpi;
                try {
                    // Loading the icon at the factory's density can throw; these three exception
                    // types give a null result instead of propagating.
                    result = shortcutInfo.getIcon(iconDpi);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                    result = null;
                }
                break;
            }
            case 5: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                Drawer builder = (Drawer) ctx;
                LinkedHashMap namesMap = new LinkedHashMap();
                JsonSettings settings = builder.configuration;
                // Names are registered with the builder before the element annotations are
                // scanned.
                JsonNameRegistry.registerNames(builder, descriptor);
                int i = 0;
                // Walks every element index of the descriptor, so each alternative name is
                // recorded against the element that declares it.
                for (int elementsCount = descriptor.getElementsCount(); i < elementsCount; i++) {
                    List annotations = descriptor.getElementAnnotations(i);

                    List<JsonNames> filterIsInstance = new ArrayList<>();
                    Iterator iterator = annotations.iterator();

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof JsonNames) {
                            filterIsInstance.add((JsonNames) next);
                        }
                    }

                    // Only the first JsonNames annotation on an element is used; an element
                    // without one adds nothing.
                    JsonNames jsonNames = ListUtils.firstOrNull(filterIsInstance);
                    if (jsonNames != null) {
                        String[] strings = jsonNames.names();
                        if (strings != null) {
                            String[] names = strings;
                            String kindName = null;
                            for (String str : names) {
                                // The wording only picks the error text: enum descriptors report
                                // an enum value, all others a property.
                                kindName = StringUtils.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // An alternative name may belong to only one element; for example,
                                // if element 0 has names a and b and element 1 also has b,
                                // reaching b on element 1 throws with both element names.
                                if (namesMap.containsKey(str)) {
                                    throw new JsonException("The suggested name '" + str + "' for " + kindName + ' ' + descriptor.getElementName(i) + " is already one of the names for " + kindName + ' ' + descriptor.getElementName(((Number) kotlin.collections.MapsKt.getValue(namesMap, (Object) str)).intValue()) + " in " + descriptor);
                                }
                                // Maps the alternative name to its element index, which the
                                // duplicate check above reads back.
                                namesMap.put(str, i);
                            }
                        }
                    }

                }
                // Returns the shared empty map when no element had alternative names, otherwise
                // the filled map.
                result = namesMap.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : namesMap;
                break;
            }
            case 6: {
                // Builds an error message from the owner's digit count and the parse operation's
                // text; the string is returned, not thrown.
                CalendarController precondition = (CalendarController) target;
                kotlinx.datetime.internal.format.parser.NumberSpanParserOperation parseSource = (kotlinx.datetime.internal.format.parser.NumberSpanParserOperation) ctx;
                // The operation's text is what it expects to parse.
                result = ("Only found " + precondition.owner + " digits in a row, but need to parse " + parseSource.toString());
                break;
            }
            case 7: {
                EnumDescriptorImpl factory = (EnumDescriptorImpl) ctx;
                kotlinx.serialization.descriptors.SerialKind kind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // Rejects a blank serial name before any builder is created.
                if (CharSequences.isBlank((String) target))
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                if (kind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE))
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder((String) target);
                // The annotations come from the factory's cache field.
                builder.setAnnotations((List) factory.cache);
                // The element count comes from the builder, and the list of type parameters is
                // empty.
                result = new kotlinx.serialization.descriptors.SerialDescriptorImpl((String) target, kind, builder.getElementNames$kotlinx_serialization_core().size(), HashUtil.asList(typeParameters), builder);
                break;
            }
            case 8: {
                EmailPatternHolder emailPatternHolder = (EmailPatternHolder) target;
                CharSequence input = (CharSequence) ctx;
                // Searches input from index 0 and returns the first match, or null when the
                // pattern does not occur.
                result = new kotlin.text.Regex(emailPatternHolder.pattern).find(input, 0);
                break;
            }
            case 9: {
                FloatingActionButton fab = (FloatingActionButton) target;
                ThemeViewModel viewModel = (ThemeViewModel) ctx;
                // The drawable is set first, then the tint from the current theme palette is
                // applied to the same button.
                fab.setImageDrawable(viewModel.drawable);
                viewModel.applyTint(fab, ((WallpaperThemeManager) viewModel.holder).getThemePalette());
                return Unit.INSTANCE;
            }
            case 10: {
                String serialName = (String) target;
                BuilderAction builderAction = (BuilderAction) ctx;
                // Builds a sealed polymorphic descriptor with no type parameters; the builder
                // action is wrapped in a BuilderLambda with mode 0.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new BuilderLambda(builderAction, 0));
            }
            case 11: {
                TileItemConsumer consumer = (TileItemConsumer) target;
                TileItem item = (TileItem) ctx;
                // Passes the item to the consumer and returns nothing useful.
                consumer.accept(item);
                return Unit.INSTANCE;
            }
            case 12: {
                TileSheetFactory sheetFactory = (TileSheetFactory) target;
                Object sheetResult = ctx;
                // Hands ctx unchanged to the factory's listener as the sheet result.
                sheetFactory.listener.onResult(sheetResult);
                return Unit.INSTANCE;
            }
            case 13: {
                List countGraphemeIndexes = (List) target;
                FontDescriptor category = (FontDescriptor) ctx;
                // A non-null list in target is returned as it is; only a null list makes the text
                // be scanned.
                if (countGraphemeIndexes == null) {
                    String text = category.owner;
                    // Positions of U+0017 markers in the text as if the markers were removed
                    List<Integer> markerIndexes = new ArrayList<>();
                    int markersSeen = 0;
                    int codePoint;
                    // Steps by code point, not by char, so surrogate pairs are skipped as a single
                    // unit.
                    for (int i = 0; i < text.length(); i += Character.charCount(codePoint)) {
                        codePoint = Character.codePointAt(text, i);
                        // Code point 23 is U+0017, the marker character.
                        if (codePoint == 23) {
                            // Subtracting markersSeen gives the index the marker would have with
                            // earlier markers removed; for text a, marker, b, marker, c, the raw
                            // indexes 1 and 3 become 1 and 2.
                            markerIndexes.add(Integer.valueOf(i - markersSeen));
                            markersSeen++;
                        }
                    }
                    countGraphemeIndexes = markerIndexes;
                }
                result = countGraphemeIndexes;
                break;
            }
            case 14: {
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) target;
                Job job = (Job) ctx;
                WallpaperCollectionActivity.Companion companion = WallpaperCollectionActivity.Companion;
                // Tells the activity loading has finished, passing whether the job completed.
                wallpaperCollectionActivity.finishLoading(job.isCompleted());
                return Unit.INSTANCE;
            }
            // Handles a server connection failure: reports it, then starts a refresh.
            default: {
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) target;
                ServerConnectionException exception = (ServerConnectionException) ctx;
                WallpaperCollectionActivity.Companion companion = WallpaperCollectionActivity.Companion;
                // Reads the collection's lazy value, which is then used as the error reporter.
                ErrorHandler errorHandler = (ErrorHandler) wallpaperCollectionActivity.getCollectionLazy().getValue();
                ErrorReporter callback = (ErrorReporter) errorHandler;
                // Reported with null as the first argument and the exception as the second.
                callback.report(null, exception);

                kotlinx.coroutines.CoroutineScope dispatcher = ErrorLogger.scopeOf(wallpaperCollectionActivity);
                // Launches a WallpaperRefresher in the activity's coroutine scope, so the refresh
                // is tied to that activity rather than run on this call.
                CoroutineLauncher.launch(dispatcher, null, 0,
                        new WallpaperRefresher(wallpaperCollectionActivity, null, 3), 3);
                return Unit.INSTANCE;
            }
        }
        return result;
    }

}
