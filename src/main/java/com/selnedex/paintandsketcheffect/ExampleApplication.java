/*
 * Sets up process-wide state when the application starts. It installs a VM policy and initialises
 * OneSignal push notifications, and each step's exceptions are printed so startup continues.
 */
package com.selnedex.paintandsketcheffect;

import android.app.Application;
import android.os.StrictMode;

import com.onesignal.OneSignal;

public class ExampleApplication extends Application {

   @Override
   public void onCreate() {
      super.onCreate();

      // Install an empty VM policy
      try {
         StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
         // A builder with no detections enabled produces a policy that flags nothing and replaces
         // any earlier VM policy.
         StrictMode.setVmPolicy(builder.build());
      } catch(Exception e) {
         e.printStackTrace();
      }

      try {
         // OneSignal Initialization
         OneSignal.startInit(this)
                 .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                 .unsubscribeWhenNotificationsAreDisabled(true)
                 .init();
      } catch(Exception e) {
         e.printStackTrace();
      }
   }

}
