package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * The result of a successful login.
 * @property accessToken The access token for the logged in account.
 * @property authenticationToken The authentication token, if one was returned.
 * @property recentlyGrantedPermissions The permissions that were recently granted.
 * @property recentlyDeniedPermissions The permissions that were recently denied.
 */
data class LoginResult(
  val accessToken: AccessToken,
  val authenticationToken: AuthenticationToken? = null,
  val recentlyGrantedPermissions: Set<String>,
  val recentlyDeniedPermissions: Set<String>
) {
  constructor(
    accessToken: AccessToken,
    recentlyGrantedPermissions: Set<String>,
    recentlyDeniedPermissions: Set<String>
  ) : this(
    accessToken = accessToken,
    authenticationToken = null,
    recentlyGrantedPermissions = recentlyGrantedPermissions,
    recentlyDeniedPermissions = recentlyDeniedPermissions
  )
}
