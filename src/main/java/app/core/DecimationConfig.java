package app.core;

/** How many captured samples make one 8 kHz sample: the capture rate divided by 8000. */
public final class DecimationConfig {
    /**
     * The default of 1 means capture at 8000 Hz. At 48000 Hz the factor is 6.
     */
    public int factor = 1;
}
