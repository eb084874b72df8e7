/*
 * ServiceException subclass that only passes its message to the parent.
 */
package com.google.android.gms.auth;

import unnamed.ServiceException;

public class UserRecoverableAuthException extends ServiceException {
  public UserRecoverableAuthException(String message) {
    super(message);
  }
}
