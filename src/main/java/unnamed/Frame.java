package unnamed;

/**
 * A frame of FrameData.
 */
public class Frame {
}
