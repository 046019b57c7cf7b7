// Stand-in for the GuoPan SDK's sign-in result (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public class GPUserResult {
}
