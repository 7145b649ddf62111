@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.support

import data.UserProfileEntity
import model.UserProfile

// toDomainModel, moved as it stands out of the R8 merge app/support/AppUtils.kt (a member of its companion there).

        /** Convert data layer entity to domain model. */
        public fun toDomainModel(entity: UserProfileEntity): UserProfile {
            return UserProfile(
                entity.id,
                entity.userId,
                entity.email,
                entity.displayName,
                entity.photoUrl,
                entity.isSignedIn,
                entity.lastUpdated,
            )
        }
