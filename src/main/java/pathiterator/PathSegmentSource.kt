package pathiterator

import android.graphics.Path
import androidx.graphics.path.PathSegment.Type as PathVerb

internal abstract class PathSegmentSource constructor(
    val path: Path,
    val conicEvaluation: Int,
    val conicWeight: Float
) {

    companion object {
        init {

            // This runs when the class is first initialized, so the native library is loaded
            // before any subclass instance exists.
            System.loadLibrary("androidx.graphics.path")
        }

    }

    /**
     * Buffer that receives the floats of a single segment; 8 floats fit the largest one.
     */
    val points = FloatArray(8)

    abstract fun pointCount(closed: Boolean): Int

    /**
     * Returns true if more segments are available to fetch
     */
    abstract fun hasMore(): Boolean

    /**
     * Reads the next segment into [pointsOut], starting at [offset], and returns its [PathVerb].
     */
    abstract fun readSegment(pointsOut: FloatArray, offset: Int): PathVerb
}
