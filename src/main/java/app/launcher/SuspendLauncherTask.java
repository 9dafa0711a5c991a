/*
 * Runs one of thirty small coroutine bodies, chosen by a fixed label, for launcher work that must
 * not block the caller. The bodies build icons and widget previews, query databases and contacts,
 * decode stored user data, export and restore encrypted backups, and parse search suggestions. A
 * call goes through invoke, then create, then invokeSuspend. create copies the captured receiver
 * and argument into a fresh task with the same label, or with label 29 from the default branch,
 * and invokeSuspend casts them to the types its branch expects. Any throwable from a body is
 * rethrown unchanged through sneakyThrow.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import dralalio.launcher.theming.WallpaperThemeManager;
import app.launcher.DBUtil;
import kotlin.text.Charsets;

import org.koin.core.context.GlobalContext;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PermissionInfo;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.UserHandle;
import android.provider.ContactsContract;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backup.BackupException;
import dralalio.launcher.backup.BackupFileInfo;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.text.FontManager;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.DecException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.Unit;
import org.koin.core.scope.Scope;

/**
 * Each instance is a two-argument suspend lambda. invokeSuspend runs labels 0 to 28 as their own
 * cases, and every other label, including the 29 that create assigns in its default branch, runs
 * the icon-badging default body.
 */
public final class SuspendLauncherTask extends SuspendLambda implements SuspendFunction2 {

	/**
	 * The label is fixed at construction. create passes it on unchanged for 0 to 28, so the copy
	 * it builds runs the same body as the instance it was created from.
	 */
	public final int label;
	public final Object argument;
	/**
	 * Not final because create sets it after construction for labels 11, 12, 18, 20, 23, 26 and
	 * 27. For those labels it holds the first value passed to invoke, not a captured object.
	 */
	public Object receiver;

	/**
	 * Captures both the object the body works on and its input. The arity of 2 given to
	 * SuspendLambda matches invoke's two parameters.
	 */
	public SuspendLauncherTask(Object receiver, Object argument, Continuation continuation, int label) {
		super(2, continuation);
		this.label = label;
		this.receiver = receiver;
		this.argument = argument;
	}

	/**
	 * Leaves receiver null. create assigns it straight after this constructor, and it must be set
	 * before invokeSuspend runs, because those bodies cast and dereference it.
	 */
	public SuspendLauncherTask(Object argument, Continuation continuation, int label) {
		super(2, continuation);
		this.label = label;
		this.argument = argument;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			switch (this.label) {
				case 0: {
					CoroutineUtils.throwOnFailure(result);
					AddItemActivity addItemActivity = (AddItemActivity) this.receiver;
					int defaultFlags = AddItemActivity.DEFAULT_FLAGS;
					// Label 0 badges a shortcut's icon for the profile that owns it. The profile
					// handle is looked up from the shortcut's user serial number through the
					// lazily created profile manager.
					Object profileManager = ((LazyValue) addItemActivity.shortcutDataSource).getValue();
					ShortcutItem shortcutItem = (ShortcutItem) this.argument;
					long userId = shortcutItem.getUserId();
					FeatureFlags3 userProfileManager = (FeatureFlags3) ((ExtraMarker) profileManager);
					UserHandle userHandle = userProfileManager.getUserHandleForSerial(userId);
					Object badge = null;
					// If the shortcut has no icon, badge stays null and the task returns null
					// rather than a default drawable.
					Drawable loadIcon = shortcutItem.loadIcon(0);
					if (loadIcon != null) {
						Object providerHost = ((LazyValue) addItemActivity.iconProviderSource).getValue();
						IconProvider iconProvider = (IconProvider) providerHost;
						IconFactory iconHelper = iconProvider.getOrCreateHelper();
						badge = BitmapUtils.createProfileBadge(iconHelper, loadIcon, userHandle, false, 4);
					}
					return badge;
				}

				case 1: {
					// Label 1 builds a preview and a label for a widget being pinned. It tries a
					// live render of the widget's RemoteViews first, then the provider's preview
					// image, then the provider's icon.
					AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) this.argument;
					CoroutineUtils.throwOnFailure(result);
					AddItemActivity addItemActivity2 = (AddItemActivity) this.receiver;
					LauncherApps.PinItemRequest pinItemRequest = addItemActivity2.pinItemRequest;
					if (pinItemRequest == null) {
						pinItemRequest = null;
					}
					RemoteViews widgetPreview = AddItemActivity.getWidgetPreview(addItemActivity2, pinItemRequest);
					Bitmap bitmap = null;
					if (widgetPreview != null) {
						int minWidth = appWidgetProviderInfo.minWidth;
						int minHeight = appWidgetProviderInfo.minHeight;
						View apply = null;
						int measuredWidth = 0;
						int measuredHeight = 0;
						boolean measured;
						// apply, measure and layout all run inside one try block. If any of them
						// throws, the live preview is treated as unusable and the fallbacks are
						// used, so the task itself does not fail.
						try {
							apply = widgetPreview.apply(addItemActivity2, new FrameLayout(addItemActivity2));
							// The view is measured at the provider's minWidth and minHeight. For
							// example, 180 by 110 gives a 180 by 110 bitmap only if the view
							// reports exactly those sizes back.
							apply.measure(View.MeasureSpec.makeMeasureSpec(minWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(minHeight, 1073741824));
							measuredWidth = apply.getMeasuredWidth();
							measuredHeight = apply.getMeasuredHeight();
							apply.layout(0, 0, measuredWidth, measuredHeight);
							// A zero measured width or height would make Bitmap.createBitmap
							// throw, so this check is also what sends a zero-sized result to the
							// fallback.
							measured = measuredWidth > 0 && measuredHeight > 0;
						} catch (Exception unused) {
							measured = false;
						}
						if (measured) {
							bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(bitmap);
							canvas.scale(1.0f, 1.0f);
							apply.draw(canvas);
							// Detaching the bitmap from the canvas leaves the drawn pixels owned
							// only by the bitmap that gets wrapped below.
							canvas.setBitmap(null);
						}
					}
					Object preview = null;
					if (bitmap != null) {
						preview = new BitmapIconDrawable(bitmap);
					}
					// The fallback is used both when there is no RemoteViews preview and when
					// rendering failed. loadIcon is tried only when loadPreviewImage returns null.
					if (preview == null) {
						Drawable drawable = appWidgetProviderInfo.loadPreviewImage(addItemActivity2, 0);
						if (drawable == null) {
							drawable = appWidgetProviderInfo.loadIcon(addItemActivity2, 0);
						}
						preview = drawable;
					}
					String label = appWidgetProviderInfo.loadLabel(addItemActivity2.getPackageManager());
					// The first element of the pair can still be null if neither the preview image
					// nor the icon loads.
					return new Pair(preview, label);
				}

				case 2: {
					CoroutineUtils.throwOnFailure(result);
					// Label 2 reports whether the app in the argument has any launcher items in
					// the private-space profile.
					TileCollector tileCollector = (TileCollector) this.receiver;
					FeatureFlags3 profileManager = (FeatureFlags3) tileCollector.host;
					UserHandle userHandle = profileManager.getPrivateSpaceHandle();
					Boolean hasItems;
					// Without a private-space handle, for example on a device with no such
					// profile, the answer is false and the model is not queried.
					if (userHandle == null) {
						hasItems = Boolean.FALSE;
					}
					else {
						PackageUser packageUser = new PackageUser(((AppEntry) this.argument).userInfo.packageName, userHandle);
						LauncherModel launcherModel = (LauncherModel) tileCollector.itemSource;
						hasItems = !launcherModel.getItemsForUser(packageUser).isEmpty();
					}
					return hasItems;
				}

				case 3: {
					CoroutineUtils.throwOnFailure(result);
					// Label 3 passes the card, with a null second argument, to the feed manager's
					// hasOtherItems check and returns its result unchanged.
					FeedManager feedManager = (FeedManager) ((TileCollector) this.receiver).matcher;
					Card card = (Card) this.argument;
					return feedManager.hasOtherItems(card, null);
				}

				case 4: {
					CoroutineUtils.throwOnFailure(result);
					// Label 4 sends the request through the repository's HTTP scope with a
					// Diagnostics(21) decoder and drops the response, so only failures are seen,
					// and they come back as thrown exceptions.
					AnyconVotingRepository anyconVotingRepository = (AnyconVotingRepository) this.receiver;
					Request request = (Request) this.argument;
					RequestBodyKt.encodeBody(anyconVotingRepository.scope, request, new Diagnostics(21));
					return Unit.INSTANCE;
				}

				case 5: {
					CoroutineUtils.throwOnFailure(result);
					// Label 5 wraps the drawable through the shared icon helper with no user
					// handle, so no profile-specific badge is requested.
					IconPackLoader4 iconPackLoader = (IconPackLoader4) this.receiver;
					IconProvider iconProvider = (IconProvider) iconPackLoader.context;
					IconFactory iconHelper = iconProvider.getOrCreateHelper();
					Drawable drawable = (Drawable) this.argument;
					return BitmapUtils.createProfileBadge(iconHelper, drawable, null, false, 6);
				}

				case 6: {
					CoroutineUtils.throwOnFailure(result);
					IconPackLoader4 iconPackLoader = (IconPackLoader4) this.receiver;
					// Label 6 prefers the currently selected icon pack when it is itself an
					// IconResolver2; otherwise it falls back to the resolver passed in as the
					// argument.
					IconPackManager iconPackManager = (IconPackManager) iconPackLoader.dispatcher;
					IconProvider2 iconPack = iconPackManager.getCurrentIconPack();
					IconResolver2 resolver = null;
					if (iconPack instanceof IconResolver2) {
						resolver = (IconResolver2) iconPack;
					}
					return resolver == null ? (IconResolver2) this.argument : resolver;
				}

				case 7: {
					CoroutineUtils.throwOnFailure(result);
					// Label 7 runs a blocking count through DBUtil with a BackupTask built from
					// the key and the value 1.
					ActivityDataSource activityDataSource = ((ProfileAppsController) this.receiver).dispatcher;
					String key = (String) this.argument;
					Number count = (Number) DBUtil.performBlocking(activityDataSource.database, true, false, new BackupTask(key, 1));
					// Only a count of exactly 1 gives true; 0 or 2 both give false.
					return count.intValue() == 1;
				}

				case 8: {
					CoroutineUtils.throwOnFailure(result);
					// Label 8 runs a blocking BackupTask with the value 5 on the session DAO's
					// database, using the opposite pair of flags to label 7, and returns Unit.
					Database database = (Database) ((IconCacheUpdater) this.receiver).database;
					HandlerRef sessionDao = database.getSessionDao();
					String key = (String) this.argument;
					DBUtil.performBlocking(((ProfileSource) sessionDao).database, false, true, new BackupTask(key, 5));
					return Unit.INSTANCE;
				}

				case 9: {
					CoroutineUtils.throwOnFailure(result);
					// Label 9 compares the host's current notification list with the new one by
					// position using isSameEntry. It returns null when they match entry for entry.
					NotificationBatchHost notificationBatchHost = (NotificationBatchHost) this.receiver;
					Object current = notificationBatchHost.notifications;
					List list = (List) this.argument;
					// Lists of different length skip the comparison entirely and go straight to
					// rebuilding.
					if (((List) current).size() == list.size()) {
						int index = 0;
						Iterator it = ((Iterable) current).iterator();
						while (true) {
							if (!it.hasNext()) {
								// nothing changed
								return null;
							}
							Object next = it.next();
							int nextIndex = index + 1;
							// The index only goes negative if the int counter overflows after more
							// than Integer.MAX_VALUE elements; throwIndexOverflow handles that
							// case.
							if (index < 0) {
								ListFactory.throwIndexOverflow();
								throw null;
							}
							NotificationEntry newNotification = (NotificationEntry) list.get(index);
							NotificationEntry oldNotification = (NotificationEntry) next;
							// The first position whose entries differ stops the comparison; later
							// positions are not checked.
							if (!oldNotification.isSameEntry(newNotification)) {
								break;
							}
							index = nextIndex;
						}
					}
					// sizeOrDefault supplies the initial capacity, with 10 as the fallback value.
					ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault((Iterable) current, 10));
					for (Iterator it2 = ((Iterable) current).iterator(); it2.hasNext();) {
						NotificationEntry entry = (NotificationEntry) it2.next();
						arrayList.add(new NotificationItem(entry));
					}
					// Both parts of the pair come from the host's current list: the raw entries,
					// and one NotificationItem wrapper per entry in the same order.
					return new Pair(current, arrayList);
				}

				case 10: {
					CoroutineUtils.throwOnFailure(result);
					// Label 10 reads and decodes a stored user-data file. Every outcome is wrapped
					// in a Result: null when the file is absent, the decoded value on success, or
					// an ErrorResult carrying the cause.
					Context context = (Context) this.receiver;
					File file = new File(context.getFilesDir(), "niagarald_data");
					// The key is built from the context and the initializer's preferences before
					// any file check, so it is created even when the file turns out to be missing.
					UserDataKey userDataKey = UserDataKey.create(context, ((AppInitializer) this.argument).preferences);
					Object decoded = null;
					readData: {
						try {
							// A missing file is not an error: decoded stays null and the task
							// returns Result(null).
							if (!file.exists()) {
								break readData;
							}
							if (!file.canRead()) {
								FileNotFoundException fileNotFoundException = new FileNotFoundException("Cannot read Niagarald user data");
								decoded = new ErrorResult(fileNotFoundException);
								break readData;
							}
						} catch (SecurityException e) {
							decoded = new ErrorResult(e);
							break readData;
						}
						String text;
						try {
							// keeps the IOException catch valid: readText declares no checked exception
							if (false) {
								throw (IOException) null;
							}
							text = FileUtils.readText(file);
						} catch (IOException e) {
							// The original IOException is kept as the cause of the wrapper, so the
							// underlying reason survives in the ErrorResult.
							IOException iOException = new IOException("Failed to read Niagarald user data", e);
							decoded = new ErrorResult(iOException);
							break readData;
						}
						try {
							// A DecException from decoding, for example a key that does not match,
							// becomes an ErrorResult. Other exceptions propagate.
							decoded = UserDataDecoder.decode(text, userDataKey);
						} catch (DecException e) {
							decoded = new ErrorResult(e);
						}
					}
					return new Result(decoded);
				}

				case 11: {
					// Label 11 forwards a tap at a screen point to the live wallpaper through the
					// window token of the activity that invoke passed in.
					BaseActivity baseActivity = (BaseActivity) this.receiver;
					CoroutineUtils.throwOnFailure(result);
					// peekDecorView does not create the decor view, so before the window exists
					// there is no token and nothing is sent.
					View decorView = baseActivity.getWindow().peekDecorView();
					IBinder windowToken = null;
					if (decorView != null) {
						windowToken = decorView.getWindowToken();
					}
					if (windowToken != null) {
						TapTarget tapTarget = (TapTarget) this.argument;
						WallpaperThemeManager themeManager = tapTarget.store;
						Point point = tapTarget.point;
						// The command goes to the wallpaper of the window owning the token, with
						// the point's x and y, z set to 0 and no extras.
						themeManager.getWallpaperManager().sendWallpaperCommand(windowToken, "android.wallpaper.tap", point.x, point.y, 0, null);
					}
					return Unit.INSTANCE;
				}

				case 12: {
					// Label 12 starts a drag on the given holder by driving the ItemTouchHelper
					// through reflection on its private fields and its select method.
					BaseActivity baseActivity2 = (BaseActivity) this.receiver;
					CoroutineUtils.throwOnFailure(result);
					// Only a HomeActivity has a layoutHolder; for any other activity, or a null
					// holder, the task does nothing.
					HomeActivity homeActivity = baseActivity2 instanceof HomeActivity ? (HomeActivity) baseActivity2 : null;
					androidx.recyclerview.widget.ItemTouchHelper layoutHolder = null;
					if (homeActivity != null) {
						layoutHolder = homeActivity.layoutHolder;
					}
					if (layoutHolder != null) {
						ViewHolder sectionTileHolder = (ViewHolder) this.argument;
						androidx.recyclerview.widget.ItemTouchHelper recyclerHost = layoutHolder;
						androidx.recyclerview.widget.ItemTouchHelper.Callback callback = LibraryInternals.get(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "mCallback");
						RecyclerView recyclerView = LibraryInternals.get(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "mRecyclerView");
						int movementFlags = callback.getMovementFlags(recyclerView, sectionTileHolder);
						int layoutDirection = recyclerView.getLayoutDirection();
						// The movement flags are converted using the recycler's layout direction
						// before the mask test, so direction-relative flags are resolved first.
						int absoluteDirection = ItemTouchCallback.convertToAbsoluteDirection(movementFlags, layoutDirection);
						// The drag is started only when some bit of the absolute flags falls
						// inside this mask.
						if ((16711680 & absoluteDirection) != 0) {
							// The holder's view must be a direct child of this RecyclerView,
							// otherwise the helper's state is left unchanged.
							if (sectionTileHolder.owner.getParent() == recyclerView) {
								// The old tracker is recycled before a fresh one is stored, and
								// mDx and mDy are zeroed, so movement left over from an earlier
								// gesture does not carry into this one.
								VelocityTracker velocityTracker = LibraryInternals.get(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "mVelocityTracker");
								if (velocityTracker != null) {
									velocityTracker.recycle();
								}
								LibraryInternals.set(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "mVelocityTracker", VelocityTracker.obtain());
								LibraryInternals.set(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "mDx", 0.0f);
								LibraryInternals.set(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "mDy", 0.0f);
								// select is called reflectively with the holder and the
								// action-state value 2, because the helper does not expose it.
								LibraryInternals.call(recyclerHost, androidx.recyclerview.widget.ItemTouchHelper.class, "select", new Class<?>[]{RecyclerView.ViewHolder.class, int.class}, sectionTileHolder, 2);
							}
						}
					}
					return Unit.INSTANCE;
				}

				case 13: {
					CoroutineUtils.throwOnFailure(result);
					// Label 13 searches contacts for the query in the personal profile and, when
					// more than one profile exists, also in the work profile.
					TaskDispatcher taskDispatcher = (TaskDispatcher) this.receiver;
					String query = (String) this.argument;
					List contacts = TaskDispatcher.searchContacts(taskDispatcher, query, false);
					if (((FeatureFlags3) taskDispatcher.appSettings).hasMultipleProfiles()) {
						List workContacts = TaskDispatcher.searchContacts(taskDispatcher, query, true);
						// The two result lists are combined with ListUtils.merge, personal results
						// first in the call.
						return ListUtils.merge(contacts, workContacts);
					}
					return contacts;
				}

				case 14: {
					CoroutineUtils.throwOnFailure(result);
					// Label 14 builds a contact's icon. It uses the contact photo when one is
					// available, otherwise a text avatar or a generic user icon, and adds a
					// briefcase badge for work-profile contacts.
					ContactQuickContactAction action = (ContactQuickContactAction) this.receiver;
					int contactId = action.position;
					ConfettiColorResolver contactRef = action.contactRef;
					Context context3 = (Context) this.argument;
					ContactSource contactSource = action.contactSource;
					Drawable drawable = null;
					// Photos are read only for personal-profile contacts; work contacts always go
					// to the fallback below.
					if (!contactSource.workProfile) {
						String lookupKey = action.lookupKey;
						ContentResolver contentResolver = action.context.getContentResolver();
						ValueHolder6 valueHolder = new ValueHolder6();
						// The photo bytes come from the data15 column of the contact's lookup URI
						// extended with the photo path, collected into valueHolder by
						// PhotoCursorCallback.
						LazyFactory.query(contentResolver, ContactsContract.Contacts.CONTENT_LOOKUP_URI.buildUpon().appendEncodedPath(lookupKey).appendPath("photo").build(), new String[]{"data15"}, null, new PhotoCursorCallback(valueHolder, 0));
						Drawable photo = Drawable.createFromStream((ByteArrayInputStream) valueHolder.value, null);
						if (photo != null) {
							drawable = new IconDrawable(photo, null, false, 10);
						}
					}
					// The fallback runs when no photo bytes were found, when they could not be
					// decoded into a drawable, or when the contact is in the work profile.
					if (drawable == null) {
						ThemeColorPair colors = contactRef.resolve(context3, contactId);
						TextAvatarCompanion avatarCompanion = EmojiDrawable.Companion;
						String text = TextAvatarCompanion.airing(contactSource.displayName);
						// If no text can be derived from the display name, the generic user
						// drawable is used, tinted with the colours resolved for this contact id.
						drawable = text == null
								? new BadgedDrawable(context3.getDrawable(R.drawable.ic_ip_act_user_circled), colors, 0.0f, null, 12)
								: TextAvatarCompanion.create(avatarCompanion, text, colors, null, 12);
					}
					IconProvider iconProvider2 = (IconProvider) action.resolver;
					IconFactory iconHelper2 = iconProvider2.getOrCreateHelper();
					Drawable badged = BitmapUtils.createProfileBadge(iconHelper2, drawable, null, false, 4);
					if (contactSource.workProfile) {
						// The briefcase badge is drawn with the same resolved colours at ratio
						// 0.6666667 and layered over the wrapped avatar.
						BadgeDrawable badgeDrawable = new BadgeDrawable(BitmapUtils.toBitmap(context3.getDrawable(R.drawable.ic_ip_act_briefcase)), contactRef.resolve(context3, contactId), 0.6666667f);
						return new LayeredIcon(badged, badgeDrawable);
					}
					return badged;
				}

				case 15: {
					// Label 15 builds a title icon and an optional label icon from text avatars,
					// both tinted with the given colour pair.
					ThemeColorPair themeColorPair = (ThemeColorPair) this.argument;
					CoroutineUtils.throwOnFailure(result);
					ViewRotationAction viewRotationAction = (ViewRotationAction) this.receiver;
					Object host = viewRotationAction.host;
					String label = viewRotationAction.label;
					BitmapIconDrawable labelIcon;
					// Without a label, the second element of the returned pair is null; the title
					// icon is always built.
					if (label != null) {
						EmojiDrawable textAvatar = new EmojiDrawable(label, themeColorPair, null, 52);
						labelIcon = BitmapUtils.createProfileBadge(((IconProvider) host).getOrCreateHelper(), textAvatar, null, false, 4);
					}
					else {
						labelIcon = null;
					}
					EmojiDrawable titleAvatar = TextAvatarCompanion.create(EmojiDrawable.Companion, viewRotationAction.title, themeColorPair, null, 12);
					BitmapIconDrawable titleIcon = BitmapUtils.createProfileBadge(((IconProvider) host).getOrCreateHelper(), titleAvatar, null, false, 4);
					return new Pair(titleIcon, labelIcon);
				}

				case 16: {
					CoroutineUtils.throwOnFailure(result);
					// Label 16 wraps a dot in the theme colour through the icon helper and returns
					// the resulting icon.
					TextChangeAction textChangeAction = (TextChangeAction) this.receiver;
					IconProvider iconProvider5 = textChangeAction.textListener;
					IconFactory iconHelper5 = iconProvider5.getOrCreateHelper();
					ThemeColorPair themeColorPair2 = (ThemeColorPair) this.argument;
					DotIcon dotIcon = new DotIcon(themeColorPair2.color);
					return iconHelper5.wrapIcon(dotIcon, null, false);
				}

				case 17: {
					CoroutineUtils.throwOnFailure(result);
					// Label 17 finds every custom icon whose source pack is in the given
					// collection and resolves those rows to launcher items.
					CustomIconResetter customIconResetter = (CustomIconResetter) this.receiver;
					HandlerRef logDao = customIconResetter.logDao;
					Collection packNames = (Collection) this.argument;
					ProfileSource profileSource = (ProfileSource) logDao;
					StringBuilder stringBuilder = DatabaseUtilsKt.startBuilder("\n        SELECT item_id AS id, item_type AS type FROM CustomIcon\n        WHERE source_ippn IN (");
					int size = packNames.size();
					// appendPlaceholders receives the number of pack names, and the same
					// collection is handed to DialogLambda together with the finished query text
					// for binding.
					CachePolicy.appendPlaceholders(size, stringBuilder);
					stringBuilder.append(")");
					stringBuilder.append("\n");
					stringBuilder.append("        ");
					String query = stringBuilder.toString();
					DialogLambda lambda = new DialogLambda(14, query, packNames);
					Object itemsWithIcon = DBUtil.performBlocking(profileSource.database, true, false, lambda);
					LauncherModel launcherModel2 = (LauncherModel) customIconResetter.iconFileDao;
					// The id and type rows from the query are resolved through the launcher model
					// with the flag false.
					return launcherModel2.resolveItems((List) itemsWithIcon, false);
				}

				case 18: {
					CoroutineUtils.throwOnFailure(result);
					// Label 18 is true only for a SuccessState whose version is not newer than the
					// argument's. For example, 3 against 5 gives true, 6 against 5 gives false,
					// and a non-success state always gives false.
					StoreResult storeResult = (StoreResult) this.receiver;
					if (storeResult instanceof SuccessState && storeResult.version <= ((StoreResult) this.argument).version) {
						return Boolean.TRUE;
					}
					return Boolean.FALSE;
				}

				case 19: {
					CoroutineUtils.throwOnFailure(result);
					// Label 19 resolves the IconProvider from the Koin root scope at call time
					// instead of from a field; the collector object cast here is not used further.
					DeviceReportCollector collector = (DeviceReportCollector) this.receiver;
					Scope injector = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
					IconProvider providerHost = (IconProvider) injector.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null);
					IconProvider iconProvider6 = (IconProvider) providerHost;
					IconFactory iconHelper6 = iconProvider6.getOrCreateHelper();
					Drawable channelHandle = (Drawable) this.argument;
					return BitmapUtils.createProfileBadge(iconHelper6, channelHandle, null, false, 4);
				}

				case 20: {
					// Label 20 copies a file into the output stream that invoke passed in.
					OutputStream outputStream = (OutputStream) this.receiver;
					CoroutineUtils.throwOnFailure(result);
					File file2 = (File) this.argument;
					FileInputStream fileInputStream = new FileInputStream(file2);
					try {
						StreamUtils.copy(fileInputStream, outputStream);
					} catch (Throwable t) {
						try {
							throw t;
						} finally {
							// closeFinally closes the input and keeps the original throwable as
							// the one that propagates.
							kotlin.io.CloseableKt.closeFinally(fileInputStream, t);
						}
					}
					// Only the file input is closed; the output stream belongs to the caller and
					// stays open.
					fileInputStream.close();
					return Unit.INSTANCE;
				}

				case 21: {
					CoroutineUtils.throwOnFailure(result);
					// Label 21 wraps the queried usage intervals in a Result.
					Serializable intervals = UsageEventsReader.queryIntervals((UsageEventsReader) this.receiver, (DateRange) this.argument);
					return new Result(intervals);
				}

				case 22:
					CoroutineUtils.throwOnFailure(result);
					// Label 22 delegates to updateValueIfChanged and returns whatever it yields.
					return Analytics.updateValueIfChanged((StateStore) this.receiver, (BaseTitleProvider) this.argument, false, null, 4);

				case 23: {
					// Label 23 launches a ripple-reveal coroutine on the given view in the scope
					// that invoke passed in, then returns at once without waiting for it.
					kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.receiver;
					CoroutineUtils.throwOnFailure(result);
					View view = (View) this.argument;
					// The ripple size comes from a dimension resource and is passed to
					// RippleRevealContinuation together with 750L.
					float rippleSize = DimensionUtils.dimenToFloat(view.getContext(), R.dimen.apply_fab_ripple_size);
					kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers2.Main;
					CoroutineLauncher.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 0, new RippleRevealContinuation(view, rippleSize, 750L, 2, null), 2);
					return Unit.INSTANCE;
				}

				case 24: {
					CoroutineUtils.throwOnFailure(result);
					// Label 24 exports a backup. It writes an info file and copies the database,
					// preferences and fonts into the backup directory, zips that directory into
					// the cache, then streams the zip encrypted into the caller's output.
					VarintCodec codec2 = new VarintCodec(2, false);
					Migrator migrator2 = (Migrator) this.receiver;
					Database database2 = migrator2.database;
					File backupDir2 = Migrator.getBackupDir(migrator2);
					File infoFile = new File(backupDir2, "backup_info.json");
					BackupFileInfo backupInfo = new BackupFileInfo(System.currentTimeMillis());
					// The info file records only the creation time, serialized as JSON through the
					// migrator's storage format.
					String encoded = migrator2.storage.encodeToString(BackupFileInfo.Companion.serializer(), backupInfo);
					Charset charset = Charsets.UTF_8;
					FileOutputStream fos = new FileOutputStream(infoFile);
					try {
						FileUtils.writeText(fos, encoded, charset);
					} catch (Throwable t) {
						try {
							throw t;
						} finally {
							kotlin.io.CloseableKt.closeFinally(fos, t);
						}
					}
					fos.close();
					try {
						// The checkpoint runs before the database file is copied, and a
						// SQLException from it is reported as a BackupException.
						database2.getNotificationDao().checkpoint();
					} catch (SQLException e) {
						throw new BackupException(null, e, 0, 5);
					}
					String dbPath = database2.getOpenHelper().getWritableDatabase().getPath();
					// A database with no file path cannot be copied, so the export stops here.
					if (dbPath == null) {
						throw new IllegalStateException("Database path is null");
					}
					File dbFile = new File(dbPath);
					File launcherDbTarget = new File(backupDir2, "launcher.db");
					Migrator.copyFiles(dbFile, launcherDbTarget, false);
					// checkDatabase runs on the live database file after it has been copied into
					// the backup directory.
					Migrator.checkDatabase(migrator2, dbFile);
					SharedPreferences prefsEditor = migrator2.preferences;
					SharedPreferences.Editor edit = prefsEditor.edit();
					edit.putLong("dralalio.launcher.key.BACKUP_TIMESTAMP", System.currentTimeMillis());
					// commit writes synchronously, so the preferences file copied just below
					// already contains the new backup timestamp; apply could leave it unwritten at
					// copy time.
					edit.commit();
					File prefsFile = Migrator.getPreferencesFile(migrator2);
					File prefsBackup = new File(backupDir2, "preferences.xml");
					Migrator.copyFiles(prefsFile, prefsBackup, false);
					FontManager fontManager = (FontManager) migrator2.handler;
					File fontsDir = fontManager.fontsDir;
					// Fonts are optional; when the fonts directory does not exist, the backup
					// simply has no fonts folder.
					if (fontsDir.exists()) {
						File fontsBackup = new File(backupDir2, "fonts");
						FileUtils.copyRecursively(fontsDir, fontsBackup);
					}
					Context context2 = migrator2.context;
					File cacheDir = context2.getCacheDir();
					File zipFile = new File(cacheDir, "backup.zip");
					// deleteOnExit only marks the staging zip for deletion when the process exits;
					// it stays in the cache until then.
					zipFile.deleteOnExit();
					try {
						ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(zipFile));
						try {
							Migrator.zipDirectory(backupDir2, zipStream, null);
						} catch (Throwable t) {
							try {
								throw t;
							} finally {
								kotlin.io.CloseableKt.closeFinally(zipStream, t);
							}
						}
						zipStream.close();
					} catch (ZipException e) {
						throw new BackupException(null, e, 0, 5);
					} catch (IOException e) {
						throw new BackupException(null, e, 0, 5);
					} catch (SecurityException e) {
						throw new BackupException(null, e, 0, 5);
					}
					OutputStream output2 = (OutputStream) this.argument;
					try {
						FileInputStream fileInputStream2 = new FileInputStream(zipFile);
						try {
							Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
							cipher.init(1, Migrator.createKey(codec2));
							// header: magic bytes, IV length, IV
							output2.write("nlb".getBytes(charset));
							byte[] iv = cipher.getIV();
							// write(int) stores only the low 8 bits. An AES-CBC IV is 16 bytes
							// long, so this single byte holds the value 16.
							output2.write(iv.length);
							output2.write(iv);
							CipherOutputStream cipherOutputStream = new CipherOutputStream(output2, cipher);
							try {
								StreamUtils.copy(fileInputStream2, cipherOutputStream);
							} catch (Throwable t) {
								try {
									throw t;
								} finally {
									kotlin.io.CloseableKt.closeFinally(cipherOutputStream, t);
								}
							}
							// Closing the cipher stream writes the final padded block and also
							// closes output2, the stream it wraps.
							cipherOutputStream.close();
						} catch (Throwable t) {
							try {
								throw t;
							} finally {
								kotlin.io.CloseableKt.closeFinally(fileInputStream2, t);
							}
						}
						fileInputStream2.close();
						return Unit.INSTANCE;
					} catch (GeneralSecurityException e) {
						throw new BackupException(null, e, 0, 5);
					} catch (IOException e) {
						throw new BackupException(null, e, 0, 5);
					}
				}

				case 25: {
					CoroutineUtils.throwOnFailure(result);
					VarintCodec codec = new VarintCodec(2, false);
					// Label 25 restores a backup. It decrypts the chosen file into the cache zip,
					// unpacks it into the backup directory, validates it, then overwrites
					// preferences, fonts and the database.
					Migrator migrator = (Migrator) this.receiver;
					Context context2 = migrator.context;
					File cacheDir = context2.getCacheDir();
					File zipFile = new File(cacheDir, "backup.zip");
					zipFile.deleteOnExit();
					Uri uri = (Uri) this.argument;
					try {
						ContentResolver resolver = migrator.context.getContentResolver();
						InputStream inputStream = resolver.openInputStream(uri);
						// The content resolver can return null for a URI it cannot open; that case
						// stops the restore with an IllegalStateException.
						if (inputStream == null) {
							throw new IllegalStateException("Required value was null.");
						}
						try {
							CipherInputStream cipherInputStream = Migrator.openDecryptingStream(codec, inputStream);
							try {
								FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
								try {
									StreamUtils.copy(cipherInputStream, fileOutputStream);
								} catch (Throwable t) {
									try {
										throw t;
									} finally {
										kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);
									}
								}
								fileOutputStream.close();
							} catch (Throwable t) {
								try {
									throw t;
								} finally {
									kotlin.io.CloseableKt.closeFinally(cipherInputStream, t);
								}
							}
							cipherInputStream.close();
						} catch (Throwable t) {
							try {
								throw t;
							} finally {
								kotlin.io.CloseableKt.closeFinally(inputStream, t);
							}
						}
						inputStream.close();
					} catch (GeneralSecurityException e) {
						throw new BackupException(null, e, 0, 5);
					} catch (IOException e) {
						throw new BackupException(null, e, 0, 5);
					}
					File restoreDir = Migrator.getBackupDir(migrator);
					try {
						// Canonical paths resolve any dot-dot segments and links, so the prefix
						// test below compares the real target locations.
						String root = restoreDir.getCanonicalPath();
						ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFile));
						try {
							ZipEntry entry = zipIn.getNextEntry();
							while (entry != null) {
								File itemFile = new File(restoreDir, entry.getName());
								// An entry named "../x" resolves outside root, fails this test,
								// and the whole restore is stopped.
								if (!StringUtils.startsWith(itemFile.getCanonicalPath(), root, false)) {
									throw new BackupException(null, new SecurityException("Zip entry is outside of target folder"), 0, 5);
								}
								if (entry.isDirectory()) {
									// Directory entries are created directly. For files, parent
									// directories are created first, because zips need not list
									// directories before their contents.
									itemFile.mkdirs();
								}
								else {
									File parentDir = itemFile.getParentFile();
									if (parentDir != null) {
										parentDir.mkdirs();
									}
									FileOutputStream fileOutputStream2 = new FileOutputStream(itemFile);
									try {
										// Reading from a ZipInputStream stops at the end of the
										// current entry, so each copy writes exactly one entry's
										// bytes.
										StreamUtils.copy(zipIn, fileOutputStream2);
									} catch (Throwable t) {
										try {
											throw t;
										} finally {
											kotlin.io.CloseableKt.closeFinally(fileOutputStream2, t);
										}
									}
									fileOutputStream2.close();
								}
								entry = zipIn.getNextEntry();
							}
						} catch (Throwable t) {
							try {
								throw t;
							} finally {
								kotlin.io.CloseableKt.closeFinally(zipIn, t);
							}
						}
						zipIn.close();
					} catch (ZipException e) {
						throw new BackupException(null, e, 0, 5);
					} catch (IOException e) {
						throw new BackupException(null, e, 0, 5);
					}
					File infoFile = new File(restoreDir, "backup_info.json");
					BackupFileInfo backupInfo2;
					try {
						if (false) {
							throw (FileNotFoundException) null;
						}
						// A missing info file surfaces as FileNotFoundException. The dead branch
						// above lets that catch compile, so a missing file is reported as a
						// BackupException.
						String infoText = FileUtils.readText(infoFile);
						backupInfo2 = (BackupFileInfo) migrator.storage.decode(infoText, (KSerializer) BackupFileInfo.Companion.serializer());
					} catch (SerializationException e) {
						throw new BackupException(null, e, 0, 5);
					} catch (FileNotFoundException e) {
						throw new BackupException(null, e, 0, 5);
					}
					// Backups recording a version code above 1408 are rejected: 1409 fails here,
					// while 1408 or lower continues.
					if (backupInfo2.launcherVersionCode > 1408) {
						throw new BackupException(null, null, 2, 3);
					}
					File backupDbFile = new File(restoreDir, "launcher.db");
					File backupPrefsFile = new File(restoreDir, "preferences.xml");
					// Both required files are checked before anything installed is touched, so an
					// incomplete backup leaves the current data intact.
					if (!backupDbFile.exists()) {
						throw new BackupException("Database file doesn't exist", null, 0, 6);
					}
					if (!backupPrefsFile.exists()) {
						throw new BackupException("Preferences file doesn't exist", null, 0, 6);
					}
					// The backup database is checked before any installed file is overwritten; a
					// failure here changes only the extracted backup directory.
					Migrator.checkDatabase(migrator, backupDbFile);
					String originalPath = migrator.database.getOpenHelper().getWritableDatabase().getPath();
					if (originalPath == null) {
						throw new IllegalStateException("Database path is null");
					}
					File originalDatabase = new File(originalPath);
					Migrator.copyFiles(backupPrefsFile, Migrator.getPreferencesFile(migrator), true);
					FontManager fontManager = (FontManager) migrator.handler;
					File fontsDir = fontManager.fontsDir;
					// The fonts directory is reset even when the backup has no fonts, so after the
					// restore it is left empty in that case.
					FileUtils.resetDirectory(fontsDir);
					File backupFontsDir = new File(restoreDir, "fonts");
					if (backupFontsDir.exists()) {
						FileUtils.copyRecursively(backupFontsDir, fontsDir);
					}
					// RoomDatabase.close() runs the database's close barrier: the compareAndSet means only
					// the first caller goes on to close the database, once no operation is using it any
					// more. A later caller skips the wait and the close, but still deletes
					// the journal files and copies the database.
					migrator.database.close();
					// The journal files are deleted so that SQLite does not apply the old
					// database's write-ahead log to the restored file.
					new File(DatabaseUtilsKt.concat(originalDatabase.getPath(), "-wal")).delete();
					new File(DatabaseUtilsKt.concat(originalDatabase.getPath(), "-shm")).delete();
					// The database file is copied last, after the database has been closed.
					Migrator.copyFiles(backupDbFile, originalDatabase, true);
					return Unit.INSTANCE;
				}

				case 26: {
					// Label 26 writes the bitmap as PNG into the stream that invoke passed in; PNG
					// is lossless, so the quality value 100 has no effect on the output.
					OutputStream output = (OutputStream) this.receiver;
					CoroutineUtils.throwOnFailure(result);
					Bitmap bitmap3 = (Bitmap) this.argument;
					Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
					bitmap3.compress(compressFormat, 100, output);
					return Unit.INSTANCE;
				}

				case 27: {
					// Label 27 reports whether the extended-access permission exists and is
					// declared by the expected package.
					kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
					CoroutineUtils.throwOnFailure(result);
					Context context3 = (BaseActivity) this.argument;
					Object permissionResult;
					try {
						permissionResult = context3.getPackageManager().getPermissionInfo("org.microg.gms.EXTENDED_ACCESS", 0);
					} catch (Throwable t) {
						// Any throwable from the lookup, such as the permission not existing,
						// becomes an ErrorResult, which maps to null below.
						permissionResult = new ErrorResult(t);
					}
					PermissionInfo permissionInfo = (PermissionInfo) (permissionResult instanceof ErrorResult ? null : permissionResult);
					// A missing permission gives a null package name, so the comparison is false.
					return EqualityUtils.areEqual(permissionInfo != null ? permissionInfo.packageName : null, "com.google.android.gms");
				}

				case 28: {
					CoroutineUtils.throwOnFailure(result);
					// Label 28 fetches a suggestion response as a string and collects the data
					// attribute of every suggestion element, in document order.
					ApiClient owner = ((WebSearchEngine) this.receiver).httpClient;
					Request request = (Request) this.argument;
					BodyDecoder bodyDecoder = new BodyDecoder(1);
					String responseBody = (String) RequestBodyKt.encodeBody(owner, request, bodyDecoder);
					Object lines;
					try {
						XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
						XmlPullParser parser = factory.newPullParser();
						StringReader reader = new StringReader(responseBody);
						parser.setInput(reader);
						ArrayList list = new ArrayList();
						lines = list;
						// Parsing runs until the end-of-document event; only start tags named
						// suggestion are read, and all other events are skipped.
						while (parser.next() != 1) {
							if (parser.getEventType() == 2 && EqualityUtils.areEqual(parser.getName(), "suggestion")) {
								String attributeValue = parser.getAttributeValue(null, "data");
								if (attributeValue == null) {
									// A suggestion element without a data attribute is treated as
									// a format error: it is logged and the whole result becomes
									// the empty list.
									throw new XmlPullParserException("Custom exception: unexpected format");
								}
								list.add(attributeValue);
							}
						}
					} catch (XmlPullParserException e) {
						ErrorLogger.log(e, "Format of Google's suggestion API might have changed");
						// lines already pointed at the partly filled list; here it is replaced, so
						// partial results are never returned.
						lines = EmptyLists.owner;
					}
					return lines;
				}

				default: {
					CoroutineUtils.throwOnFailure(result);
					// The default body badges the drawable with the repository's own user handle,
					// using the repository's component as the helper.
					IconPackRepository repository4 = (IconPackRepository) this.receiver;
					BadgedDrawable avatarDrawable2 = (BadgedDrawable) this.argument;
					FeatureFlags3 userProfileManager2 = (FeatureFlags3) repository4.packageScanner;
					UserHandle userHandle2 = userProfileManager2.myHandle;
					return BitmapUtils.createProfileBadge(repository4.getComponent(), avatarDrawable2, userHandle2, false, 4);
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow's return value is only there to satisfy the compiler; the call itself
			// always throws.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.label) {
			case 0: {
				kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation = (Continuation) obj2;
				// For labels that capture their receiver, the scope passed in here reaches create
				// but is ignored there.
				SuspendLauncherTask task = (SuspendLauncherTask) create(scope, continuation);
				Unit unit = Unit.INSTANCE;
				return task.invokeSuspend(unit);
			}
			case 1: {
				kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation2 = (Continuation) obj2;
				SuspendLauncherTask task2 = (SuspendLauncherTask) create(scope2, continuation2);
				Unit unit2 = Unit.INSTANCE;
				return task2.invokeSuspend(unit2);
			}
			case 2: {
				kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation3 = (Continuation) obj2;
				SuspendLauncherTask task3 = (SuspendLauncherTask) create(scope3, continuation3);
				Unit unit3 = Unit.INSTANCE;
				return task3.invokeSuspend(unit3);
			}
			case 3: {
				kotlinx.coroutines.CoroutineScope scope4 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation4 = (Continuation) obj2;
				SuspendLauncherTask task4 = (SuspendLauncherTask) create(scope4, continuation4);
				Unit unit4 = Unit.INSTANCE;
				return task4.invokeSuspend(unit4);
			}
			case 4: {
				kotlinx.coroutines.CoroutineScope scope5 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation5 = (Continuation) obj2;
				SuspendLauncherTask task5 = (SuspendLauncherTask) create(scope5, continuation5);
				Unit unit5 = Unit.INSTANCE;
				// The body's return value is discarded; only its side effects and any thrown
				// exception reach the caller.
				task5.invokeSuspend(unit5);
				return unit5;
			}
			case 5: {
				kotlinx.coroutines.CoroutineScope scope6 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation6 = (Continuation) obj2;
				SuspendLauncherTask task6 = (SuspendLauncherTask) create(scope6, continuation6);
				Unit unit6 = Unit.INSTANCE;
				return task6.invokeSuspend(unit6);
			}
			case 6: {
				kotlinx.coroutines.CoroutineScope scope7 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation7 = (Continuation) obj2;
				SuspendLauncherTask task7 = (SuspendLauncherTask) create(scope7, continuation7);
				Unit unit7 = Unit.INSTANCE;
				return task7.invokeSuspend(unit7);
			}
			case 7: {
				kotlinx.coroutines.CoroutineScope scope8 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation8 = (Continuation) obj2;
				SuspendLauncherTask task8 = (SuspendLauncherTask) create(scope8, continuation8);
				Unit unit8 = Unit.INSTANCE;
				return task8.invokeSuspend(unit8);
			}
			case 8: {
				kotlinx.coroutines.CoroutineScope scopeObj = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation9 = (Continuation) obj2;
				SuspendLauncherTask task9 = (SuspendLauncherTask) create(scopeObj, continuation9);
				Unit unit9 = Unit.INSTANCE;
				task9.invokeSuspend(unit9);
				return unit9;
			}
			case 9: {
				kotlinx.coroutines.CoroutineScope scope10 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation10 = (Continuation) obj2;
				SuspendLauncherTask task10 = (SuspendLauncherTask) create(scope10, continuation10);
				Unit unit10 = Unit.INSTANCE;
				return task10.invokeSuspend(unit10);
			}
			case 10: {
				kotlinx.coroutines.CoroutineScope scope11 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation11 = (Continuation) obj2;
				SuspendLauncherTask task11 = (SuspendLauncherTask) create(scope11, continuation11);
				Unit unit11 = Unit.INSTANCE;
				return task11.invokeSuspend(unit11);
			}
			case 11: {
				// For this label the first invoke argument is the activity itself, which create
				// stores as the receiver.
				BaseActivity activity = (BaseActivity) obj;
				Continuation continuation12 = (Continuation) obj2;
				SuspendLauncherTask task12 = (SuspendLauncherTask) create(activity, continuation12);
				Unit unit12 = Unit.INSTANCE;
				task12.invokeSuspend(unit12);
				return unit12;
			}
			case 12: {
				BaseActivity activity2 = (BaseActivity) obj;
				Continuation continuation13 = (Continuation) obj2;
				SuspendLauncherTask task13 = (SuspendLauncherTask) create(activity2, continuation13);
				Unit unit13 = Unit.INSTANCE;
				task13.invokeSuspend(unit13);
				return unit13;
			}
			case 13: {
				kotlinx.coroutines.CoroutineScope scope12 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation14 = (Continuation) obj2;
				SuspendLauncherTask task14 = (SuspendLauncherTask) create(scope12, continuation14);
				Unit unit14 = Unit.INSTANCE;
				return task14.invokeSuspend(unit14);
			}
			case 14: {
				kotlinx.coroutines.CoroutineScope scope13 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation15 = (Continuation) obj2;
				SuspendLauncherTask task15 = (SuspendLauncherTask) create(scope13, continuation15);
				Unit unit15 = Unit.INSTANCE;
				return task15.invokeSuspend(unit15);
			}
			case 15: {
				kotlinx.coroutines.CoroutineScope scope14 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation16 = (Continuation) obj2;
				SuspendLauncherTask task16 = (SuspendLauncherTask) create(scope14, continuation16);
				Unit unit16 = Unit.INSTANCE;
				return task16.invokeSuspend(unit16);
			}
			case 16: {
				kotlinx.coroutines.CoroutineScope scope15 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation17 = (Continuation) obj2;
				SuspendLauncherTask task17 = (SuspendLauncherTask) create(scope15, continuation17);
				Unit unit17 = Unit.INSTANCE;
				return task17.invokeSuspend(unit17);
			}
			case 17: {
				kotlinx.coroutines.CoroutineScope scope16 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation18 = (Continuation) obj2;
				SuspendLauncherTask task18 = (SuspendLauncherTask) create(scope16, continuation18);
				Unit unit18 = Unit.INSTANCE;
				return task18.invokeSuspend(unit18);
			}
			case 18: {
				// The first argument is the store result to compare, which create stores as the
				// receiver.
				StoreResult storeResult = (StoreResult) obj;
				Continuation continuation19 = (Continuation) obj2;
				SuspendLauncherTask task19 = (SuspendLauncherTask) create(storeResult, continuation19);
				Unit unit19 = Unit.INSTANCE;
				return task19.invokeSuspend(unit19);
			}
			case 19: {
				kotlinx.coroutines.CoroutineScope scope17 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation20 = (Continuation) obj2;
				SuspendLauncherTask task20 = (SuspendLauncherTask) create(scope17, continuation20);
				Unit unit20 = Unit.INSTANCE;
				return task20.invokeSuspend(unit20);
			}
			case 20: {
				OutputStream stream = (OutputStream) obj;
				Continuation continuation21 = (Continuation) obj2;
				SuspendLauncherTask task21 = (SuspendLauncherTask) create(stream, continuation21);
				Unit unit21 = Unit.INSTANCE;
				task21.invokeSuspend(unit21);
				return unit21;
			}
			case 21: {
				kotlinx.coroutines.CoroutineScope scope18 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation22 = (Continuation) obj2;
				SuspendLauncherTask task22 = (SuspendLauncherTask) create(scope18, continuation22);
				Unit unit22 = Unit.INSTANCE;
				return task22.invokeSuspend(unit22);
			}
			case 22: {
				kotlinx.coroutines.CoroutineScope scope19 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation23 = (Continuation) obj2;
				SuspendLauncherTask task23 = (SuspendLauncherTask) create(scope19, continuation23);
				Unit unit23 = Unit.INSTANCE;
				return task23.invokeSuspend(unit23);
			}
			case 23: {
				kotlinx.coroutines.CoroutineScope scope20 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation24 = (Continuation) obj2;
				SuspendLauncherTask task24 = (SuspendLauncherTask) create(scope20, continuation24);
				Unit unit24 = Unit.INSTANCE;
				task24.invokeSuspend(unit24);
				return unit24;
			}
			case 24: {
				kotlinx.coroutines.CoroutineScope scope21 = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation25 = (Continuation) obj2;
				SuspendLauncherTask task25 = (SuspendLauncherTask) create(scope21, continuation25);
				Unit unit25 = Unit.INSTANCE;
				task25.invokeSuspend(unit25);
				return unit25;
			}
			case 25: {
				kotlinx.coroutines.CoroutineScope scopeObj = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation continuation26 = (Continuation) obj2;
				SuspendLauncherTask task26 = (SuspendLauncherTask) create(scopeObj, continuation26);
				Unit unit26 = Unit.INSTANCE;
				task26.invokeSuspend(unit26);
				return unit26;
			}
			case 26: {
				OutputStream stream2 = (OutputStream) obj;
				Continuation continuation27 = (Continuation) obj2;
				SuspendLauncherTask task27 = (SuspendLauncherTask) create(stream2, continuation27);
				Unit unit27 = Unit.INSTANCE;
				task27.invokeSuspend(unit27);
				return unit27;
			}
			case 27: {
				kotlinx.coroutines.CoroutineScope firstArg = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation nextContinuation = (Continuation) obj2;
				SuspendLauncherTask launcherTask = (SuspendLauncherTask) create(firstArg, nextContinuation);
				Unit unit = Unit.INSTANCE;
				return launcherTask.invokeSuspend(unit);
			}
			case 28: {
				kotlinx.coroutines.CoroutineScope firstArg = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation nextContinuation = (Continuation) obj2;
				SuspendLauncherTask launcherTask = (SuspendLauncherTask) create(firstArg, nextContinuation);
				Unit unit = Unit.INSTANCE;
				return launcherTask.invokeSuspend(unit);
			}
			default: {
				kotlinx.coroutines.CoroutineScope firstArg = (kotlinx.coroutines.CoroutineScope) obj;
				Continuation nextContinuation = (Continuation) obj2;
				SuspendLauncherTask launcherTask = (SuspendLauncherTask) create(firstArg, nextContinuation);
				Unit unit = Unit.INSTANCE;
				return launcherTask.invokeSuspend(unit);
			}
		}
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		SuspendLauncherTask task;
		switch (this.label) {
			case 0:
				task = new SuspendLauncherTask((AddItemActivity) this.receiver, (ShortcutItem) this.argument, completion, 0);
				return task;
			case 1:
				task = new SuspendLauncherTask((AddItemActivity) this.receiver, (AppWidgetProviderInfo) this.argument, completion, 1);
				return task;
			case 2:
				task = new SuspendLauncherTask((TileCollector) this.receiver, (AppEntry) this.argument, completion, 2);
				return task;
			case 3:
				task = new SuspendLauncherTask((TileCollector) this.receiver, (Card) this.argument, completion, 3);
				return task;
			case 4:
				task = new SuspendLauncherTask((AnyconVotingRepository) this.receiver, (Request) this.argument, completion, 4);
				return task;
			case 5:
				task = new SuspendLauncherTask((IconPackLoader4) this.receiver, (Drawable) this.argument, completion, 5);
				return task;
			case 6:
				task = new SuspendLauncherTask((IconPackLoader4) this.receiver, (IconResolver2) this.argument, completion, 6);
				return task;
			case 7:
				task = new SuspendLauncherTask((ProfileAppsController) this.receiver, (String) this.argument, completion, 7);
				return task;
			case 8:
				task = new SuspendLauncherTask((IconCacheUpdater) this.receiver, (String) this.argument, completion, 8);
				return task;
			case 9:
				task = new SuspendLauncherTask((NotificationBatchHost) this.receiver, (List) this.argument, completion, 9);
				return task;
			case 10:
				task = new SuspendLauncherTask((Context) this.receiver, (AppInitializer) this.argument, completion, 10);
				return task;
			case 11:
				task = new SuspendLauncherTask((TapTarget) this.argument, completion, 11);
				// The value from invoke becomes the receiver, because this label captures only its
				// argument.
				task.receiver = value;
				return task;
			case 12:
				task = new SuspendLauncherTask((ViewHolder) this.argument, completion, 12);
				task.receiver = value;
				return task;
			case 13:
				task = new SuspendLauncherTask((TaskDispatcher) this.receiver, (String) this.argument, completion, 13);
				return task;
			case 14:
				task = new SuspendLauncherTask((ContactQuickContactAction) this.receiver, (Context) this.argument, completion, 14);
				return task;
			case 15:
				task = new SuspendLauncherTask((ViewRotationAction) this.receiver, (ThemeColorPair) this.argument, completion, 15);
				return task;
			case 16:
				task = new SuspendLauncherTask((TextChangeAction) this.receiver, (ThemeColorPair) this.argument, completion, 16);
				return task;
			case 17:
				task = new SuspendLauncherTask((CustomIconResetter) this.receiver, (Collection) this.argument, completion, 17);
				return task;
			case 18:
				task = new SuspendLauncherTask((StoreResult) this.argument, completion, 18);
				task.receiver = value;
				return task;
			case 19:
				task = new SuspendLauncherTask((DeviceReportCollector) this.receiver, (Drawable) this.argument, completion, 19);
				return task;
			case 20:
				task = new SuspendLauncherTask((File) this.argument, completion, 20);
				task.receiver = value;
				return task;
			case 21:
				task = new SuspendLauncherTask((UsageEventsReader) this.receiver, (DateRange) this.argument, completion, 21);
				return task;
			case 22:
				task = new SuspendLauncherTask((StateStore) this.receiver, (BaseTitleProvider) this.argument, completion, 22);
				return task;
			case 23:
				task = new SuspendLauncherTask((View) this.argument, completion, 23);
				task.receiver = value;
				return task;
			case 24:
				task = new SuspendLauncherTask((Migrator) this.receiver, (OutputStream) this.argument, completion, 24);
				return task;
			case 25:
				task = new SuspendLauncherTask((Migrator) this.receiver, (Uri) this.argument, completion, 25);
				return task;
			case 26:
				task = new SuspendLauncherTask((Bitmap) this.argument, completion, 26);
				task.receiver = value;
				return task;
			case 27:
				task = new SuspendLauncherTask((BaseActivity) this.argument, completion, 27);
				task.receiver = value;
				return task;
			case 28:
				task = new SuspendLauncherTask((WebSearchEngine) this.receiver, (Request) this.argument, completion, 28);
				return task;
			default:
				// The default branch always builds label 29, which invokeSuspend runs through its
				// own default branch.
				task = new SuspendLauncherTask((IconPackRepository) this.receiver, (BadgedDrawable) this.argument, completion, 29);
				return task;
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
