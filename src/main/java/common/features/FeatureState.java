package common.features;

/**
 * The switch of the fixed recording folder: when on, the recording dialog shows where recordings
 * are saved instead of offering to change the folder. Off in this build.
 */
public class FeatureState {
    /**
     * Nothing here writes this field, so isEnabled returns false.
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
