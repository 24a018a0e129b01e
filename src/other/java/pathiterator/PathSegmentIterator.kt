/*
 * Walks an Android Path one segment at a time. The constructor picks a segment source by API
 * level. Each next() call has that source write one segment's floats into its shared buffer, maps
 * Done and Close to sentinel objects, and copies every other segment into a PathSegment built from
 * new PointF objects. hasNext() only asks the source.
 */
package pathiterator

import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import androidx.graphics.path.PathIteratorPreApi34Impl

internal class PathSegmentIterator(
    path: Path,
    conicEvaluation: Int,
    conicWeight: Float
) : Iterator<Any> {

    val source: PathSegmentSource

    override fun next(): Any {
        // The same buffer is overwritten by every read, so its values are copied into new PointF
        // objects before returning.
        val type = source.readSegment(source.points, 0)
        return when (type) {
            PathVerb.Done  -> PathSentinel.Done
            PathVerb.Close -> PathSentinel.Close
            else           -> {
                // A conic's three points fill indices 0 to 5, so index 6 holds its weight.
                val w = if (type == PathVerb.Conic) source.points[6] else 0f
                // The number of points follows the position of the segment type in PathVerb
                when (type.ordinal) {
                    0    -> arrayOf(PointF(source.points[0],source.points[1]))
                    1    -> arrayOf(PointF(source.points[0],source.points[1]),PointF(source.points[2],source.points[3]))
                    2, 3 -> arrayOf(PointF(source.points[0],source.points[1]),PointF(source.points[2],source.points[3]),PointF(source.points[4],source.points[5]))
                    4    -> arrayOf(PointF(source.points[0],source.points[1]),PointF(source.points[2],source.points[3]),PointF(source.points[4],source.points[5]),PointF(source.points[6],source.points[7]))
                    else -> emptyArray<PointF>()
                }.let { PathSegment(type,it, w) }
            }
        }
    }

    override fun hasNext(): Boolean {
        return source.hasMore()
    }

    init {
        source = if (Build.VERSION.SDK_INT >= 34) {
            PathIteratorApi34(path, conicEvaluation, conicWeight)
        } else {
            PathIteratorPreApi34Impl(path, conicEvaluation, conicWeight)
        }
    }
}
