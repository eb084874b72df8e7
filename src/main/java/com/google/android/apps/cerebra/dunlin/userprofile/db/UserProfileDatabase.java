/*
 * Abstract RoomDatabase for the user-profile store, declaring no members.
 */
package com.google.android.apps.cerebra.dunlin.userprofile.db;

import unnamed.RoomDatabase;

public abstract class UserProfileDatabase extends RoomDatabase {
}
