/*
 * Action that carries one PermissionStatus value to be saved.
 */
package app.ui3

import app.prefs.PermissionStatus

data class SavePermission(val permission: PermissionStatus) : Action()
