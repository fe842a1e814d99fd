/*
 * Gives each ApplyTiming constant a case number for switches, keyed by its ordinal: 1 for
 * IMMEDIATE, 2 for WEBAPP_RESTART and 3 for PEEL_RESTART.
 */
package unnamed;

import wtf.mazy.peel.model.ApplyTiming;

// Lookup table used by switch statements over ApplyTiming
public abstract class ApplyTimingMapping {
    public static final int[] $SwitchMap$wtf$mazy$peel$model$ApplyTiming;

    static {
        int[] table = new int[ApplyTiming.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, so no case matches it.
        try {
            table[ApplyTiming.IMMEDIATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ApplyTiming.WEBAPP_RESTART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ApplyTiming.PEEL_RESTART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$wtf$mazy$peel$model$ApplyTiming = table;
    }
}
