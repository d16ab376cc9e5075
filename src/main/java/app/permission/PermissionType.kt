/*
 * Kinds of permission that PermissionController can request; DISPLAY is the only one.
 */
package app.permission

enum class PermissionType {
    DISPLAY
}
