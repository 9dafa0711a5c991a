/*
 * Binds a target package name to a payload and a kind, and dispatch marks the state handled before
 * pushing to that payload. A KustomVariableBridge takes its kind from extensionType and gets the
 * widget package when that is 1, the wallpaper package otherwise; a SesameManager gets kind 2.
 */
package app.launcher;

public final class OfferState {
  public final String packageName;
  public int kind;
  public Object payload;
  public boolean handled;

  public OfferState(KustomVariableBridge widgetVariableExtension, int extensionType) {
    this(extensionType == 1 ? "org.kustom.widget" : "org.kustom.wallpaper");
    this.kind = extensionType;
    this.payload = widgetVariableExtension;
  }

  public OfferState(SesameManager shortcutExtension) {
    this("ninja.sesame.app.edge");
    this.kind = 2;
    this.payload = shortcutExtension;
  }

  /**
   * Used alone, this leaves kind at 0 and payload null.
   */
  public OfferState(String packageName) {
    this.packageName = packageName;
  }

  public final void dispatch() {
    // Kinds 0 and 1 cast the payload to KustomVariableBridge and every other kind casts it to
    // SesameManager, so the payload type must match the kind.
    switch(this.kind) {
      case 0: {
        this.handled = true;
        KustomVariableBridge extension = (KustomVariableBridge)this.payload;
        KustomVariableBridge.pushAll(extension);
        return;
      }
      case 1: {
        this.handled = true;
        KustomVariableBridge widgetVariableExtension = (KustomVariableBridge)this.payload;
        KustomVariableBridge.pushAll(widgetVariableExtension);
        return;
      }
      default: {
        this.handled = true;
        ((SesameManager)this.payload).updateConnection();
        return;
      }
    }
  }

}
