package unnamed;

/**
 * Holds no fields; the constructor only builds an opaque white Color.
 */
public class ColorHolder {

    public ColorHolder() {
        new Color(1f, 1f, 1f, 1f);
    }
}
