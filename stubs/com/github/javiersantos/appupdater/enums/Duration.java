// Stand-in for the update checker's display durations.
package com.github.javiersantos.appupdater.enums;

public enum Duration {
    /**
     * Only NORMAL here; the library also has INDEFINITE.
     */
    NORMAL
}
