// Stand-in for OneSignal's push SDK: the startInit builder takes its settings and init does
// nothing; no push service, no network.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Only Notification here; OneSignal's enum also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean value) {
            return this;
        }

        public void init() {
        }
    }
}
