package unnamed;

public class WhiteColorHolder {
    public WhiteColorHolder() {
        new Color(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
