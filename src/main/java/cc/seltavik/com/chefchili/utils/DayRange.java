/*
 * Holds one lazily taken time in the app's zone, shared by every caller until reset clears it.
 */
package cc.seltavik.com.chefchili.utils;

import java.time.ZonedDateTime;

/**
 * The "now" a calories load counts its days back from. It holds one instant from the first
 * getNow() until reset(), so the dates of one load agree even across midnight.
 */
public class DayRange {

    private ZonedDateTime now;

    /**
     * Synchronized so that two threads asking at once get the same instant.
     */
    public synchronized ZonedDateTime getNow() {
        if (now == null) {
            now = ZonedDateTime.now(AppUtils.getDefaultZone());
        }
        return now;
    }

    /** The next load takes a fresh "now". */
    public synchronized void reset() {
        now = null;
    }
}
