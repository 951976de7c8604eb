/*
 * Stand-in for MaterialShowcaseView's ShowcaseConfig (uk.co.deanwild.materialshowcaseview, served
 * from JitPack only). Holds what the callers set, under the short names they call: j = setDelay.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    long delay;

    /** The wait before each tip shows, in ms. */
    public void j(long delay) {
        this.delay = delay;
    }
}
