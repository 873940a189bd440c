// Stand-in for the update checker's ways to show an update.
package com.github.javiersantos.appupdater.enums;

public enum Display {
    /**
     * Only SNACKBAR here; the library also has DIALOG and NOTIFICATION.
     */
    SNACKBAR
}
