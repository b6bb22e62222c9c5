/*
 * Three action types implement this interface: the ResetSetting singleton, which carries no data,
 * and ShowDetailSetting and ShowSimpleSetting, which each carry a possibly null PriceSetting and
 * compare and hash by that setting alone.
 */
package app.settings;

import app.setting.PriceSetting;

import kotlin.jvm.internal.Intrinsics;

public interface MidaNoSettingAction {

   public static final class ResetSetting implements MidaNoSettingAction {
      /**
       * The private constructor keeps INSTANCE the only ResetSetting.
       */
      public static final MidaNoSettingAction.ResetSetting INSTANCE = new MidaNoSettingAction.ResetSetting();

       @Override
       public boolean equals(Object other) {
           if (this == other) {
               return true;
           }
           // Any ResetSetting counts as equal, so a constant hash code stays consistent with
           // equals.
           return other instanceof MidaNoSettingAction.ResetSetting;
       }

       private ResetSetting() {
      }

      @Override
      public int hashCode() {
         return -1940955702;
      }

      @Override
      public String toString() {
         return "ResetSetting";
      }
   }

   public static final class ShowDetailSetting implements MidaNoSettingAction {
      /**
       * May be null; Intrinsics.areEqual in equals treats two nulls as equal.
       */
      private final PriceSetting setting;

      public ShowDetailSetting(PriceSetting setting) {
         super();
         this.setting = setting;
      }

      public final PriceSetting getSetting() {
         return this.setting;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MidaNoSettingAction.ShowDetailSetting)) {
            return false;
         } else {
            MidaNoSettingAction.ShowDetailSetting that = (MidaNoSettingAction.ShowDetailSetting)other;
            if (!Intrinsics.areEqual(this.setting, that.setting)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         int result = 0;
         PriceSetting current = this.setting;
         // A null setting hashes to 0, so ShowDetailSetting(null) and ShowSimpleSetting(null)
         // share a hash code, yet they are not equal because equals checks the class first.
         if (current != null) {
            result = current.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "ShowDetailSetting(setting=" + this.setting + ')';
      }
   }

   /**
    * Mirrors ShowDetailSetting field for field; because equals checks the class, the two never
    * compare equal even when they carry the same setting.
    */
   public static final class ShowSimpleSetting implements MidaNoSettingAction {
      private final PriceSetting setting;

      public ShowSimpleSetting(PriceSetting setting) {
         super();
         this.setting = setting;
      }

      public final PriceSetting getSetting() {
         return this.setting;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MidaNoSettingAction.ShowSimpleSetting)) {
            return false;
         } else {
            MidaNoSettingAction.ShowSimpleSetting that = (MidaNoSettingAction.ShowSimpleSetting)other;
            if (!Intrinsics.areEqual(this.setting, that.setting)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         int result = 0;
         PriceSetting current = this.setting;
         if (current != null) {
            result = current.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return "ShowSimpleSetting(setting=" + this.setting + ')';
      }
   }
}
