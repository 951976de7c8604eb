/*
 * Stand-in for MaterialShowcaseView's ShowcaseConfig (uk.co.deanwild.materialshowcaseview, served
 * from JitPack only). Holds what the callers set.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    long delay;

    /** The wait before each tip shows, in ms. */
    public void setDelay(long delay) {
        this.delay = delay;
    }
}
