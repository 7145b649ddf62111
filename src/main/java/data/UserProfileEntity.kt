package data

/**
 * The stored user profile, written from its one reader (the tree's `AppUtils.toDomainModel`, which maps it onto
 * `model.UserProfile` field by field): only the fields it reads.
 */
data class UserProfileEntity(
    val id: String,
    val userId: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: String?,
    val isSignedIn: Boolean,
    val lastUpdated: Long,
)
