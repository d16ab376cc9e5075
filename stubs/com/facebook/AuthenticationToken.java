// Stand-in for Facebook Login's AuthenticationToken (com.facebook.android:facebook-login, sign-in not served here): a type only, never created.
package com.facebook;

public final class AuthenticationToken {
}
