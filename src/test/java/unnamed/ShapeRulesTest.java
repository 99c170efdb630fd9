/*
 * Checks a shape's gravity growth and background colour, and how ShareText writes the share
 * message and formats times.
 */
package unnamed;

import com.zentario.balanceit.data.ShapeData;
import com.zentario.balanceit.data.Tier;
import com.zentario.balanceit.data.Tiers;
import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;

public class ShapeRulesTest {
    static ShapeData shape(String key, int price, float pointsPerSecond, float gravity, float addGravity) {
        // All three tiers share one Tier, since these checks do not depend on tiers.
        Tier tier = new Tier(1000L, 1);
        return new ShapeData(key, "Big Box", "335577", 1f, price, pointsPerSecond, gravity, addGravity, "Easy",
                new Tiers(tier, tier, tier));
    }

    @Test
    public void gravityGrowsLinearlyAndPointsDownward() {
        ShapeData data = shape("box", 0, 1f, 2f, 0.5f);
        assertEquals(-2f, data.getAccumulatedGravity(0), 1e-6);
        // After 3000 ms the gravity is -(2 + 0.5 × 3) = -3.5, so addGravity is added once per
        // second.
        assertEquals(-3.5f, data.getAccumulatedGravity(3000), 1e-6);
        // The colour string is read as RGB hex with full alpha, giving 0x335577ff.
        assertEquals(0x335577ff, com.badlogic.gdx.graphics.Color.rgba8888(data.getBackgroundColor()));
    }

    @Test
    public void shareTextFormatsTheRound() {
        ScoreResult score = new ScoreResult(shape("box", 0, 1f, 2f, 0.5f), "00:01.50", 1500, 1);
        assertEquals("I've been balancing Big Box for 1.50 seconds! Try it yourself at https://app.example/get",
                ShareText.INSTANCE.buildShareMessage(score));
        // Minutes, seconds and hundredths, cut after the hundredths, in any time zone (the pom runs
        // the tests in one that is not UTC).
        assertEquals("01:02.34", ShareText.INSTANCE.formatTime(new Date(62345)));
        // 14090 ms gives 14 seconds and 9 hundredths, with the hundredths zero-padded.
        assertEquals("00:14.09", ShareText.INSTANCE.formatTime(new Date(14090)));
        assertEquals("01:02.00", ShareText.INSTANCE.formatTime(new Date(62005)));
        assertEquals("00:00.00", ShareText.INSTANCE.formatTime(new Date(0)));
    }
}
