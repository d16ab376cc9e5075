/*
 * Maps its one constant to PermissionType.DISPLAY for PermissionController.
 */
package app.kit.core.common.lib.permission

import app.permission.PermissionType

enum class DisplayPermissionType(val type: PermissionType) {
    DEFAULT(PermissionType.DISPLAY)
}
