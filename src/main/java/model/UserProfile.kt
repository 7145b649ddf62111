package model

/**
 * The user profile of the domain layer, written from its one maker (the tree's `AppUtils.toDomainModel`, which builds
 * it from `data.UserProfileEntity`'s fields in this order).
 */
data class UserProfile(
    val id: String,
    val userId: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: String?,
    val isSignedIn: Boolean,
    val lastUpdated: Long,
)
