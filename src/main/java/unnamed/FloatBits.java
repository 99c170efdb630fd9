/*
 * Static helpers that move between floats and their IEEE 754 bit patterns. toIntBits collapses
 * every NaN to one canonical pattern, the raw variants keep the bits exactly, and
 * toFloatClearingBit24 masks off bit 24 before reinterpreting.
 */
package unnamed;

public final class FloatBits {

    public static int toIntBits(float value) {
        return Float.floatToIntBits(value);
    }
        
    /** ORs the raw bits with their top byte scaled by about 255/254. */
    public static int toPackedAlphaBits (float a) {
        int rawBits = Float.floatToRawIntBits(a);
        return rawBits | (int) ((rawBits >>> 24) * 1.003937F) << 24;
    }
    
    public static int toRawIntBits(float value) {
        return Float.floatToRawIntBits(value);
    }
    
    public static float toFloatClearingBit24(int bits) {
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }
}
