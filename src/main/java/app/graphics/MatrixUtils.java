package app.graphics;

/**
 * Small matrix helper: the offset that places a scaled length inside a view at a given fraction
 * (0.5f centres it), as CircularImageView uses to centre its cropped bitmap.
 */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    // For example, a 200 px bitmap scaled by 0.5 in a 150 px view at 0.5f gives (150 - 100) * 0.5 = 25.
    public static float computeOffset(int size, float scale, float viewSize, float fraction) {
        return (viewSize - size * scale) * fraction;
    }
}
