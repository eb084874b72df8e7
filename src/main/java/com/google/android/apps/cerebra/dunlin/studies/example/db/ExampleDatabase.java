/*
 * Abstract Room database type that declares no DAO accessors of its own.
 */
package com.google.android.apps.cerebra.dunlin.studies.example.db;

import unnamed.RoomDatabase;

public abstract class ExampleDatabase extends RoomDatabase {
}
