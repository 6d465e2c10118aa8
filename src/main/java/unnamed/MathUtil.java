/*
 * Euclidean distance between two positions; both arrays need at least three entries.
 */
package unnamed;

public final class MathUtil
{
    /** @return the distance between two positions (x, y, z) */
    static public float distance(float[] a, float[] b)
    {
	float x = a[0] - b[0];
	float y = a[1] - b[1];
	float z = a[2] - b[2];
	return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
