package app.launcher;

public class PaletteState extends LiveDataHolder {
   @Override
   public void postValue(Object value) {
      // Only delegates, so behaviour is that of LiveDataHolder.
      super.postValue(value);
   }

   public PaletteState() {
   }

   public PaletteState(Object value) {
      super(value);
   }
}
