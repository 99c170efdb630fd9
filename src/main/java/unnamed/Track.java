package unnamed;

/**
 * A track of FrameData.
 */
public class Track {
}
