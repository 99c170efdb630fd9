/*
 * Plain data holder for three public arrays: durations, tracks and frames.
 */
package unnamed;

public class FrameData {
    public float[] durations;
    public Track[] tracks;
    public Frame[] frames;
}
