/*
 * An immutable pair of recipe counts, one for phase 1 and one for phase 2, fixed by the
 * constructor.
 */
package q2;

/** How many recipes each keto phase has. */
public class KetoCounts {

    private final int phase1Count;
    private final int phase2Count;

    public KetoCounts(int phase1Count, int phase2Count) {
        this.phase1Count = phase1Count;
        this.phase2Count = phase2Count;
    }

    public int getPhase1Count() {
        return phase1Count;
    }

    public int getPhase2Count() {
        return phase2Count;
    }
}
