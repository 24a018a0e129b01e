/*
 * Holds one path segment as its verb, its control points and a conic weight. It overrides
 * equality, hashing and text so the points array is compared, hashed and printed by its contents,
 * since a data class would otherwise use the array's identity.
 */
package pathiterator

import android.graphics.PointF
import androidx.graphics.path.PathSegment.Type as PathVerb

internal data class PathSegment(
        val type: PathVerb,
        val points: Array<PointF>,
        val weight: Float,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PathSegment

            if (type != other.type) return false
            if (!points.contentEquals(other.points)) return false
            if (weight != other.weight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // contentHashCode goes with the contentEquals check above, so two segments that
            // compare equal also hash alike.
            result = 31 * result + points.contentHashCode()
            result = 31 * result + weight.hashCode()
            return result
        }

        override fun toString(): String {
            return "PathSegment(type=$type, points=${points.contentToString()}, weight=$weight)"
        }
    }
