/*
 * Base for transforms that write into a destination matrix and path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathMatrixTransform {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix dstMatrix, Path dstPath);
}
