package app.launcher;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builder for a ContentInfoCompat; the setters configure what build() assembles.
 */
public interface ShortcutBuilder {

  void setFlags(int flags);

  void setData(Uri uri);

  ContentInfoCompat build();

  void setExtras(Bundle extras);
}
