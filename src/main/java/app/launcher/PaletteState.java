package app.launcher;

import androidx.lifecycle.MutableLiveData;

public class PaletteState extends MutableLiveData {
   @Override
   public void postValue(Object value) {
      // Only delegates, so behaviour is that of MutableLiveData.
      super.postValue(value);
   }

   public PaletteState() {
   }

   public PaletteState(Object value) {
      super(value);
   }
}
