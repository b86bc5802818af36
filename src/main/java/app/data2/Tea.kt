/*
 * Holds one tea's stored attributes as a data class. Its equality and hash cover every constructor
 * field, and the image bytes are compared by content rather than by array identity. The `equals`
 * and `hashCode` overrides use the same fields, so two teas that compare equal also hash the same.
 */
package app.data2

import android.net.Uri
import java.util.Date

data class Tea(
    @JvmField val teaId: Int, 
    @JvmField var name: String,
    @JvmField val brewingTime: Float,
    @JvmField var brewingTimeMinutes: Int, 
    @JvmField var brewingTimeSeconds: Int,
    @JvmField var temperature: Int,
    @JvmField var shuffleWeight: Int,
    @JvmField var description: String,
    @JvmField var color: Int, 
    @JvmField var isActive: Boolean, 
    @JvmField var lastPickedDate: Date?,
    @JvmField var numberOfPicks: Int,
    @JvmField var imageUri: Uri?,
    @JvmField var imageData: ByteArray?,
    @JvmField var rating: Float
) {
    // imageData is compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other class, and null, are rejected here, because `null?.javaClass` is
        // null.
        if (javaClass != other?.javaClass) return false

        // A smart cast, so the checks below can read `other`'s fields directly.
        other as Tea

        if (teaId != other.teaId) return false
        if (name != other.name) return false
        if (brewingTime != other.brewingTime) return false
        if (brewingTimeMinutes != other.brewingTimeMinutes) return false
        if (brewingTimeSeconds != other.brewingTimeSeconds) return false
        if (temperature != other.temperature) return false
        if (shuffleWeight != other.shuffleWeight) return false
        if (description != other.description) return false
        if (color != other.color) return false
        if (isActive != other.isActive) return false
        if (lastPickedDate != other.lastPickedDate) return false
        if (numberOfPicks != other.numberOfPicks) return false
        if (imageUri != other.imageUri) return false
        // `contentEquals` on nullable arrays treats two nulls as equal and null against non-null
        // as unequal.
        if (!imageData.contentEquals(other.imageData)) return false
        if (rating != other.rating) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is seeded with the id, and each field is folded in with the multiplier 31. Int
        // overflow simply wraps around.
        var result = teaId
        result = 31 * result + name.hashCode()
        result = 31 * result + brewingTime.hashCode()
        result = 31 * result + brewingTimeMinutes
        result = 31 * result + brewingTimeSeconds
        result = 31 * result + temperature
        result = 31 * result + shuffleWeight
        result = 31 * result + description.hashCode()
        result = 31 * result + color
        result = 31 * result + isActive.hashCode()
        // A null date contributes 0, so nulls hash consistently.
        result = 31 * result + (lastPickedDate?.hashCode() ?: 0)
        result = 31 * result + numberOfPicks
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        // The hash uses the bytes' contents, matching the `contentEquals` check above; a null
        // array hashes to 0.
        result = 31 * result + imageData.contentHashCode()
        result = 31 * result + rating.hashCode()
        return result
    }
}
