/*
 * Immutable snapshot of battery, proximity, orientation, RAM and disk readings, with equals,
 * hashCode and toString built from all six fields.
 */
package app.launcher;

public final class DeviceStatus extends Device {
   /**
    * Boxed so the battery level can be absent; equals and hashCode treat null as a value of its
    * own.
    */
   public final Double batteryLevel;
   public final int batteryVelocity;
   public final boolean proximityOn;
   public final int orientation;
   public final long ramUsed;
   public final long diskUsed;

   public DeviceStatus(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
      this.batteryLevel = batteryLevel;
      this.batteryVelocity = batteryVelocity;
      this.proximityOn = proximityOn;
      this.orientation = orientation;
      this.ramUsed = ramUsed;
      this.diskUsed = diskUsed;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         if (obj instanceof Device) {
            Device device = (Device)obj;
            Double batteryLevel = this.batteryLevel;
            // Two null levels match and go on to the primitive checks, while a null level against
            // a real one returns false.
            if (batteryLevel == null) {
               if (((DeviceStatus)device).batteryLevel != null) {
                  return false;
               }
            } else if (!batteryLevel.equals(((DeviceStatus)device).batteryLevel)) {
               return false;
            }

            DeviceStatus other = (DeviceStatus)device;
            if (this.batteryVelocity == other.batteryVelocity
                  && this.proximityOn == other.proximityOn
                  && this.orientation == other.orientation
                  && this.ramUsed == other.ramUsed
                  && this.diskUsed == other.diskUsed) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 1000003 and XOR, so equal snapshots always produce
      // equal hashes; a null level contributes 0.
      int hash = (this.batteryLevel == null ? 0 : this.batteryLevel.hashCode()) ^ 1000003;
      int value = this.batteryVelocity;
      // The boolean maps to 1231 or 1237, the same values Boolean.hashCode uses.
      hash = (hash * 1000003 ^ value) * 1000003 ^ (this.proximityOn ? 1231 : 1237);
      value = this.orientation;
      hash = hash * 1000003 ^ value;
      long ramUsed = this.ramUsed;
      // A long is folded to an int by XORing its high and low halves, as Long.hashCode does:
      // 0x100000002 gives 1 ^ 2 = 3.
      hash = (hash * 1000003 ^ (int)(ramUsed ^ ramUsed >>> 32)) * 1000003;
      long diskUsed = this.diskUsed;
      return hash ^ (int)(diskUsed ^ diskUsed >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Device{batteryLevel=");
      builder.append(this.batteryLevel).append(", batteryVelocity=").append(this.batteryVelocity).append(", proximityOn=").append(this.proximityOn).append(", orientation=").append(this.orientation).append(", ramUsed=").append(this.ramUsed).append(", diskUsed=");
      // MessagesKt.appendLong receives the builder, diskUsed and the closing brace and returns the
      // finished string.
      return MessagesKt.appendLong(builder, this.diskUsed, "}");
   }
}
