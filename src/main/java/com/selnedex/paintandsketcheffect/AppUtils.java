/*
 * Both types are empty, so an AppHelper instance carries no state or behaviour.
 */
package com.selnedex.paintandsketcheffect;

/**
 * Holder of the helper that MainScreen creates; neither has members yet.
 */
class AppUtils {
    static class AppHelper {
    }
}
