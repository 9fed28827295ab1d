/*
 * Declares one callback that receives a window-focus change as a boolean.
 */
package com.draberel.ss.utlis;

public interface fOnFocusListenable {
    void onWindowFocusChanged(boolean hasFocus);
}
