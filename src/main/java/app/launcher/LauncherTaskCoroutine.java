/*
 * Holds a suspendable task whose body is fixed by label at construction. Label 0 deletes wallpaper
 * files whose names are not in a keep-set. Label 1 badges and compresses a drawable, and label 2
 * resolves an app for a package user. Labels 3, 4 and 6 geocode coordinates, label 5
 * forward-geocodes a place name, and any other label loads a widget preview. create clones the
 * task with the same receiver, param and label, and invoke runs that clone straight away with
 * Unit.
 */
package app.launcher;

import kotlin.Unit;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.usage.survey.UnwantedAppUseSurvey;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Suspendable task whose body is selected by {@code label}.
 */
public final class LauncherTaskCoroutine extends SuspendBlock implements BinaryFunction {
  public final int label;
  public final Object receiver;
  public final Object param;

  public LauncherTaskCoroutine(Object receiver, Object param, kotlin.coroutines.Continuation continuation, int label) {
    super(2, continuation);
    this.label = label;
    this.receiver = receiver;
    this.param = param;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    // The value argument is ignored; only the completion changes, so the clone runs the same
    // branch on the same inputs.
    return new LauncherTaskCoroutine(this.receiver, this.param, completion, this.label);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // The clone runs at once, and its invokeSuspend result is returned as it is.
    return ((LauncherTaskCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      // label never changes after construction, so each instance always takes the same branch.
      int i = this.label;
      if (i == 0) {
        ResultChecks.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        try {
          // listFiles returns null when the directory cannot be listed, and then the task returns
          // null instead of Unit. If a SecurityException is caught, Unit is still returned.
          File[] listFiles = ((WallpaperThemeManager) this.receiver).getWallpapersDir().listFiles();
          if (listFiles != null) {
            Set set = (Set) this.param;
            for (File file : listFiles) {
              // Only plain files are removed. For example, with files a.jpg and b.jpg and a
              // keep-set of {a.jpg}, only b.jpg is deleted, and subdirectories are left alone.
              if (file.isFile() && !set.contains(file.getName())) {
                file.delete();
              }
            }
          } else {
            unit = null;
          }
        } catch (SecurityException e) {
          ErrorLogger.log(e);
        }
        return unit;
      } else if (i == 1) {
        ResultChecks.throwOnFailure(obj);
        return BitmapUtils.compressIcon(LauncherUtils.createProfileBadge(((IconProvider) ((UsageBreakerNotifier) this.receiver).backgroundDispatcher).getOrCreateHelper(), (Drawable) this.param, null, false, 6), 0, 3);
      } else if (i == 2) {
        ResultChecks.throwOnFailure(obj);

        return ((UnwantedAppUseSurvey) this.receiver).job.resolveApp((PackageUser) this.param);
      } else if (i == 3) {
        ResultChecks.throwOnFailure(obj);

        return ((LocationSourceImpl) ((ServiceHost) this.receiver).locationSource).geocode((LatLng) this.param);
      } else if (i == 4) {
        ResultChecks.throwOnFailure(obj);

        return ((LocationSourceImpl) ((WeatherProvider) this.receiver).refresher).geocode((LatLng) this.param);
      } else if (i == 5) {
        ResultChecks.throwOnFailure(obj);

        LocationSourceImpl locationSource = (LocationSourceImpl) ((WeatherProvider) this.receiver).refresher;
        String str = (String) this.param;
        // The geocoder is asked for at most three matches. Its IOException escapes through the
        // catch below without being declared.
        Iterable iterable = new Geocoder(locationSource.context, Locale.getDefault()).getFromLocationName(str, 3);
        List list;
        if (iterable != null) {
          ArrayList arrayList = new ArrayList();
          list = arrayList;
          for (Object obj2 : iterable) {
            Address address = (Address) obj2;
            // An address is kept only if it has both a latitude and a longitude and its formatted
            // text is non-empty.
            if (address.hasLatitude() && address.hasLongitude()) {
              String addressText = AddressFormatter.formatAddress(address);
              if (!(addressText == null || addressText.length() == 0)) {
                arrayList.add(obj2);
              }
            }
          }
        } else {
          list = null;
        }
        // A null list falls back to EmptyLists.owner, and the first remaining match is used. For
        // example, if the first of three results lacks a latitude, the second one is picked.
        Address address2 = (Address) ListUtils.firstOf(list == null ? EmptyLists.owner : list);
        if (address2 != null) {
          // The double coordinates are narrowed to float for the LatLng, which is returned in a
          // ColorPicker together with the Address.
          return new ColorPicker(new LatLng((float) address2.getLatitude(), (float) address2.getLongitude()), address2);
        }
        return null;
      } else if (i == 6) {
        ResultChecks.throwOnFailure(obj);

        // The Location's double coordinates are narrowed to float before geocoding, the same as in
        // label 5.
        return ((LocationSourceImpl) ((WeatherProvider) this.receiver).refresher).geocode(new LatLng((float) ((Location) this.param).getLatitude(), (float) ((Location) this.param).getLongitude()));
      } else {
        // This else branch handles label 7 and any other label not matched above.
        ResultChecks.throwOnFailure(obj);
        WidgetSource widgetItem = (WidgetSource) this.receiver;
        AppWidgetProviderInfo appWidgetProviderInfo = widgetItem.providerInfo;
        Context context = widgetItem.getContext();
        Drawable loadPreviewImage = appWidgetProviderInfo.loadPreviewImage(context, 0);
        // The provider's preview image is preferred. Without one, the icon is badged for the
        // widget's user and wrapped with the Context from param. If there is neither, the result
        // is null.
        if (loadPreviewImage == null) {
          Drawable loadIcon = appWidgetProviderInfo.loadIcon(context, 0);
          if (loadIcon != null) {
            return new WidgetPreviewDrawable((Context) this.param, LauncherUtils.createProfileBadge(widgetItem.getIconFetcher().getOrCreateHelper(), loadIcon, widgetItem.userInfo.user, false, 4), appWidgetProviderInfo);
          }
          return null;
        }
        return loadPreviewImage;
      }
    } catch (Throwable thrown) {
      // Every Throwable, including checked ones, is rethrown unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as the geocoder's IOException) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as it is, and
    // this method never returns normally.
    throw (T) thrown;
  }
}
